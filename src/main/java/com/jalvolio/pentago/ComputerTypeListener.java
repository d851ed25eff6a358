/*
 * Handles the computer-level choice: the local viewer plays first, the computer second, and a game
 * starts with that pair.
 */
package com.jalvolio.pentago;

import android.content.DialogInterface;

class ComputerTypeListener  implements DialogInterface.OnClickListener{
	final MainActivity activity;
	final Player[] players;
	ComputerTypeListener(MainActivity activity, Player[] players) {
		this.activity = activity;
		this.players = players;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		players[0] = new ViewablePlayer();
		// Dialog items are zero-based, so the first item gives level 1.
		players[1] = new com.jalvolio.pentago.ComputerPlayer(which+1);
		activity.startNewGame(new PlayerPair(players[0], players[1]));
	}
}
