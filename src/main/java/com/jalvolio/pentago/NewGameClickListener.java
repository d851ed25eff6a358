/*
 * Handles a click by logging a NewGame analytics event and then asking the fragment's controller
 * to start a new game.
 */
package com.jalvolio.pentago;

import android.view.View;

class NewGameClickListener implements View.OnClickListener {
    final GameFragment fragment;

    NewGameClickListener(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.analytics.logEvent("NewGame", "user want to play again", null);
        fragment.controller.startNewGame();
    }
}
