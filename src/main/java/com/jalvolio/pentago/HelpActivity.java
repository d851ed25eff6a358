package com.jalvolio.pentago;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.amlcurran.showcaseview.targets.Target;
import com.jalvolio.pentago.computer.ComputerHolder;

/**
 * The tutorial: a game on the help board with three hints, each standing at its target: place a
 * ball, select a square, turn it. A hint wraps into the room right of its target. It ends after the
 * third step.
 */
public class HelpActivity extends BaseActivity {
	BoardView helpBoard;
	private final Target[] targets = { new HelpFirstPointProvider(this), new HelpSecondPointProvider(this),
			new HelpThirdPointProvider(this) };
	private TextView hint;
	private int step;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewablePlayer player = new ViewablePlayer();
		// Set before setContentView so that the help layout's game reads this pair.
		ComputerHolder.instance = new PlayerPair(player, new HelpHumanPlayer(this));
		setContentView(R.layout.help);
		helpBoard = player.getView();
		hint = (TextView) findViewById(R.id.hint);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Runs on focus because view sizes and target points are laid out by then. It shows the
		// current step again whenever focus returns.
		if (hasFocus) {
			showHint();
		}
	}

	private void showHint() {
		Point point = targets[step].getPoint();
		hint.setText(getResources().getStringArray(R.array.help_steps)[step]);
		// The hint gets only the width right of the target's x, so it stays inside its parent.
		hint.setMaxWidth(((View) hint.getParent()).getWidth() - point.x);
		hint.setX(point.x);
		hint.setY(point.y);
	}

	void onBoardChanged() {
		++step;
		// After the third step the tutorial closes.
		if (step < targets.length) {
			showHint();
		} else {
			finish();
		}
	}
}
