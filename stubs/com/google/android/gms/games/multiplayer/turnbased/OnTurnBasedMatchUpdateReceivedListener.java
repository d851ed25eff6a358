// Stand-in for Play Games' OnTurnBasedMatchUpdateReceivedListener, which can't be had here: a plain
// in-process stand-in for the Play Games sign-in service and game server; told when another
// participant changes a match.
package com.google.android.gms.games.multiplayer.turnbased;

public interface OnTurnBasedMatchUpdateReceivedListener {
	void onTurnBasedMatchReceived(TurnBasedMatch match);

	void onTurnBasedMatchRemoved(String matchId);
}
