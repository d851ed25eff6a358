// Stand-in for Play Games' Player, which can't be had here: a plain in-process stand-in for the Play
// Games sign-in service and game server; a signed-in player and its id.
package com.google.android.gms.games;

public class Player {
	private final String playerId;

	Player(String playerId) {
		this.playerId = playerId;
	}

	public String getPlayerId() {
		return playerId;
	}
}
