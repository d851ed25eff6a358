/*
 * Player for the help screen, built with a null game and player number 0; it registers as the
 * board view's listener, and both a finished move and a view update call the help activity's
 * onBoardChanged.
 */
package com.jalvolio.pentago;

public class HelpScreenPlayer extends GamePlayer
    implements PentagoViewListener {
    private final HelpActivity activity;
    private final BoardView view;

    public HelpScreenPlayer(HelpActivity activity, BoardView view) {
        super(null, 0);
        this.activity = activity;
        this.view = view;
        this.view.setPentagoViewListener(this);
    }

    @Override
    public void onPlayerStateChanged(GameState state) {
    }

    @Override
    public void startTurn() {
        // no-op
    }

    @Override
    public void onMoveMade(Winner winner, boolean gameEnd) {
        this.activity.onBoardChanged();
    }

    @Override
    public void onViewUpdated() {
        this.activity.onBoardChanged();
    }
}
