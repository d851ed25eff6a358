/*
 * Sets up an online match against one auto-matched opponent. onCreate starts connecting a
 * GoogleApiClient with the Games API. Once connected, it saves the player id and asks for a new
 * turn-based match, whose result comes back through InitiateMatchCallback to
 * handleInitiateMatchResult. That method seats the local player and the remote opponent in a
 * PlayerPair in ComputerHolder and only then shows the game layout. Match updates are kept in
 * match, and a removed match brings up a dialog.
 */
package com.jalvolio.pentago;

import android.app.AlertDialog;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.jalvolio.pentago.computer.ComputerHolder;

public class GooglePlayServiceGameActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, MatchListener {
	GoogleApiClient client;
	TurnBasedMatch match;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		client = new GoogleApiClient.Builder(this)
				.addConnectionCallbacks(this)
				.addApi(Games.API)
				.build();
		client.connect();
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		tracker.savePlayerId(client, this);
		TurnBasedMatchConfig config = TurnBasedMatchConfig.builder()
				.setAutoMatchCriteria(TurnBasedMatchConfig.createAutoMatchCriteria(1, 1, 0))
				.build();
		Games.TurnBasedMultiplayer.createMatch(client, config).setResultCallback(new InitiateMatchCallback(this));
	}

	static void handleInitiateMatchResult(GooglePlayServiceGameActivity activity, TurnBasedMultiplayer.InitiateMatchResult result) {
		TurnBasedMatch match = result.getMatch();
		// the opponent is the one who took the last turn, none yet in a new match
		TurnBasedMatchHolder opponent = new TurnBasedMatchHolder(activity.client, match, match.getLastUpdaterId(), activity);
		// A match with no data yet puts the local player first; if data is already present, the
		// opponent moves first and the local player second.
		if (match.getData() == null)
			ComputerHolder.instance = new PlayerPair(new ViewablePlayer(), opponent);
		else
			ComputerHolder.instance = new PlayerPair(opponent, new ViewablePlayer());
		// The layout is set only after ComputerHolder.instance holds the new pair, so anything the
		// layout creates that reads the holder sees this match's players.
		activity.setContentView(R.layout.game);
	}

	@Override
	public void onMatchUpdated(TurnBasedMatch match) {
		// Only keeps the latest match object; nothing else here reacts to the update.
		this.match = match;
	}

	@Override
	public void onMatchRemoved(TurnBasedMatch match) {
		new AlertDialog.Builder(this)
				.setMessage(R.string.match_canceled)
				.setPositiveButton(R.string.ok, new GameDialogClickListener(this))
				.show();
	}
}
