/*
 * Handles the opponent choice: item 0 starts a game between two local viewable players, item 1
 * shows the computer-level dialog, item 2 opens Google Play game services. Any other index does
 * nothing.
 */
package com.jalvolio.pentago;

import android.app.AlertDialog;
import android.content.DialogInterface;

class OpponentTypeListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	final Player[] players;
	final AlertDialog.Builder builder;

	OpponentTypeListener(MainActivity activity, Player[] players, AlertDialog.Builder builder) {
		this.activity = activity;
		this.players = players;
		this.builder = builder;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(which==0)
		{
			players[0] = new ViewablePlayer();
			players[1] = new ViewablePlayer();
			activity.startNewGame(new PlayerPair(players[0], players[1]));
		}
		else if (which==1)
		{
			// The level dialog's listener fills the players array later.
			builder.show();
		}
		else if(which==2)
		{
			activity.openGameServices();
		}
	}
}
