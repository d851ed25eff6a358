/*
 * Builds the game screen from the player pair left in ComputerHolder: it inflates the layout,
 * creates a GameController and a BoardView that draws through it, and hands that view to each
 * ViewablePlayer in the pair. A fresh screen starts a new game, and a re-created one resumes from
 * the Bundle. onSaveInstanceState writes the board, game state, current player and shown result
 * under the same keys that onCreateView reads back. setStatus records the result, shows its text
 * and redraws the board.
 */
package com.jalvolio.pentago;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvolio.pentago.analytics.AnalyticsListener;
import com.jalvolio.pentago.analytics.AnalyticsManager;
import com.jalvolio.pentago.computer.ComputerHolder;

/**
 * The game screen: the board, the status line and a New game button, for the pair in
 * ComputerHolder. A re-created screen resumes the saved game.
 */
public class GameFragment extends Fragment {
	final AnalyticsListener analytics = AnalyticsManager.getInstance();
	public GameController controller;
	private BoardView board;
	private TextView status;
	private GameResult result;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.game_fragment, container, false);
		// The pair is read once here; if ComputerHolder.instance is null, the loop below throws a
		// NullPointerException on pair.first.
		PlayerPair pair = ComputerHolder.instance;
		controller = new GameController(this, analytics);
		board = new BoardView(getActivity(), controller);
		((ViewGroup) root.findViewById(R.id.board)).addView(board);
		status = (TextView) root.findViewById(R.id.status);
		root.findViewById(R.id.new_game).setOnClickListener(new NewGameClickListener(this));
		// Only ViewablePlayer seats get the board view; any other Player in the pair is left
		// untouched.
		for (Player player : new Player[] { pair.first, pair.second }) {
			if (player instanceof ViewablePlayer) {
				((ViewablePlayer) player).setView(board);
			}
		}
		// The "board" key is the signal that a game was saved; the keys here must stay in step
		// with onSaveInstanceState.
		if (savedInstanceState != null && savedInstanceState.containsKey("board")) {
			// The saved result is shown before resuming, so the status line matches the restored
			// position.
			setStatus((GameResult) savedInstanceState.getSerializable("result"));
			controller.resumeGame(pair, (Board) savedInstanceState.getSerializable("board"),
					(GameState) savedInstanceState.getSerializable("state"), savedInstanceState.getInt("player"));
		} else {
			setStatus(GameResult.Player1Turn);
			controller.startGame(pair);
		}
		return root;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("board", controller.getBoard());
		outState.putSerializable("state", controller.getState());
		outState.putInt("player", controller.getCurrentPlayer());
		outState.putSerializable("result", result);
	}

	void setStatus(GameResult result) {
		this.result = result;
		// The string array is indexed by the enum's ordinal, so R.array.game_results must list its
		// texts in GameResult's declaration order.
		status.setText(getResources().getStringArray(R.array.game_results)[result.ordinal()]);
		board.invalidate();
	}
}
