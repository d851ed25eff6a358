package com.jalvolio.pentago;

import android.os.Bundle;

/**
 * Shows the game screen for the pair that MainActivity left in ComputerHolder.
 */
public class GameActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ComputerHolder.instance must be set before this layout is inflated.
		setContentView(R.layout.game);
	}
}
