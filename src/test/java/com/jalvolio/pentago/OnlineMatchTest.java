package com.jalvolio.pentago;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.jalvolio.pentago.analytics.AnalyticsManager;
import com.jalvolio.pentago.analytics.DeviceIdStore;
import com.jalvolio.pentago.computer.ComputerHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OnlineMatchTest {
	@Before
	public void initializeAnalytics() {
		// Runs before every test, so each activity is built with AnalyticsManager already
		// initialized.
		AnalyticsManager.getInstance().initialize(RuntimeEnvironment.getApplication());
	}

	private static GooglePlayServiceGameActivity start() {
		return Robolectric.buildActivity(GooglePlayServiceGameActivity.class).setup().get();
	}

	private static GameController controller(BaseActivity device) {
		return ((GameFragment) device.getSupportFragmentManager().findFragmentById(R.id.game_fragment)).controller;
	}

	// every move turns the bottom right square, which stays empty
	private static void move(GooglePlayServiceGameActivity device, int x, int y) {
		// The put comes before the turn, as the controller expects within one move.
		controller(device).humanPutBall(new Square(x, y));
		controller(device).humanRotateSquare(new Square(1, 1), true);
	}

	private static String status(GooglePlayServiceGameActivity device) {
		return ((TextView) device.findViewById(R.id.status)).getText().toString();
	}

	@Test
	public void twoDevicesPlayAMatchToTheEnd() throws Exception {
		GooglePlayServiceGameActivity first = start();
		move(first, 0, 0);
		// The second device starts only after the first has moved, so it has to pick up that ball
		// and its own turn from the match.
		GooglePlayServiceGameActivity second = start();
		assertEquals(1, controller(second).getBoard().getCell(0, 0));
		assertEquals(GameState.WaitToHumanPutBall, controller(second).getState());
		assertEquals(Games.Players.getCurrentPlayer(second.client).getPlayerId(), new DeviceIdStore().readStoredValue(second, "g"));

		// Second plays (0..3, 2) and first plays (1..4, 0). First's fifth ball at (4,0) makes the
		// row (0..4, 0) while second's row stays at four, and none of these cells lie in square
		// (1,1).
		for (int x = 1; x < 5; x++) {
			move(second, x - 1, 2);
			move(first, x, 0);
		}
		assertEquals(GameState.Finished, controller(first).getState());
		assertEquals(GameState.Finished, controller(second).getState());
		for (int x = 0; x < 6; x++)
			for (int y = 0; y < 6; y++)
				assertEquals(controller(first).getBoard().getCell(x, y), controller(second).getBoard().getCell(x, y));
		// (3,2) is second's last ball, so first's board has taken in the other device's final
		// move.
		assertEquals(-1, controller(first).getBoard().getCell(3, 2));
		// The expected text is the game_results entry at Player1Win's ordinal, and both devices
		// must show it.
		assertEquals(first.getResources().getStringArray(R.array.game_results)[GameResult.Player1Win.ordinal()], status(first));
		assertEquals(status(first), status(second));
	}

	static class NewMatch implements ResultCallback<TurnBasedMultiplayer.InitiateMatchResult> {
		TurnBasedMatch match;

		@Override
		public void onResult(TurnBasedMultiplayer.InitiateMatchResult result) {
			match = result.getMatch();
		}
	}

	@Test
	public void aTurnInAnotherMatchOfTheSamePlayerLeavesThisGameAlone() {
		GooglePlayServiceGameActivity first = start();
		move(first, 0, 0);
		start();
		NewMatch other = new NewMatch();
		Games.TurnBasedMultiplayer.createMatch(first.client, TurnBasedMatchConfig.builder()
				.setAutoMatchCriteria(TurnBasedMatchConfig.createAutoMatchCriteria(1, 1, 0)).build()).setResultCallback(other);
		// A turn in the other match, sent with this match's data, and then a move from a newly
		// started device must not reach first's board: (1,1) stays empty and first still waits.
		Games.TurnBasedMultiplayer.takeTurn(first.client, other.match.getMatchId(), first.match.getData(), null);
		move(start(), 1, 1);
		assertEquals(0, controller(first).getBoard().getCell(1, 1));
		assertEquals(GameState.WaitToOtherPlayer, controller(first).getState());
	}

	@Test
	public void anOpponentToMoveFirstInAMatchWithoutDataIsWaitedFor() {
		start();
		// ComputerHolder.instance is replaced by a PlayerPair of its former second member and a
		// new ViewablePlayer before GameActivity is built, and the game must then wait for the
		// other player.
		ComputerHolder.instance = new PlayerPair(ComputerHolder.instance.second, new ViewablePlayer());
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		assertEquals(GameState.WaitToOtherPlayer, controller(game).getState());
	}

	@Test
	public void aMatchCanceledByTheOpponentShowsTheDialog() {
		GooglePlayServiceGameActivity first = start();
		move(first, 0, 0);
		GooglePlayServiceGameActivity second = start();
		// The dialog is read right after the cancel and must carry first's match_canceled text.
		Games.TurnBasedMultiplayer.cancelMatch(second.client, first.match.getMatchId());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(first.getString(R.string.match_canceled), shadowOf(dialog).getMessage().toString());
	}
}
