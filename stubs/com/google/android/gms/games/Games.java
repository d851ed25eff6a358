// Stand-in for Play Games' Games, which can't be had here: a plain in-process stand-in for the Play
// Games sign-in service and game server; the entry points to its players and turn-based matches.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;

public class Games {
	public static final Api API = new Api();
	public static final Players Players = new Players();
	public static final com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer TurnBasedMultiplayer =
			new com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer();
}
