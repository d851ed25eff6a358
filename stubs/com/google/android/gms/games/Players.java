// Stand-in for Play Games' Players, which can't be had here: a plain in-process stand-in for the Play
// Games sign-in service and game server. Each client signs in as a new player of its own, held in
// memory for the life of this process.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;

public class Players {
	private static final HashMap<GoogleApiClient, Player> players = new HashMap<GoogleApiClient, Player>();

	/**
	 * Each new client is a new player, unlike Play Games.
	 */
	public Player getCurrentPlayer(GoogleApiClient client) {
		Player player = players.get(client);
		if (player == null) {
			player = new Player("player" + (players.size() + 1));
			players.put(client, player);
		}
		return player;
	}
}
