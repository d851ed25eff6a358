/*
 * Player driven by input on the board view: a turn starts by waiting for a ball, a successful
 * placement moves the game to waiting for a rotation, and rotations go straight to the game; after
 * a move the view is only redrawn.
 */
package com.jalvolio.pentago;

import com.jalvolio.pentago.analytics.AnalyticsManager;

public class HumanPlayer extends GamePlayer {
    private final BoardView view;


    public HumanPlayer(GameControl game, int number, BoardView view) {
        super(game, number);
        this.view = view;
    }

    @Override
    public void startTurn() {
        this.game.setState(GameState.WaitToHumanPutBall);
    }

    @Override
    public void onMoveMade(Winner winner, boolean gameEnd) {
        this.view.invalidate();
    }

    public void placeBall(Square location) {
        try {
            this.game.placeBall(location);
            this.game.setState(GameState.WaitToHumanRotateSquare);
        } catch (Exception e) {
            AnalyticsManager.getInstance().onException("HumanPlayer", e, null);
        }
    }

    public void rotateSquare(Square square, boolean clockWise) {
        this.game.rotateSquare(square, clockWise);
    }

    @Override
    public void onPlayerStateChanged(GameState state) {
        if ((state != GameState.WaitToHumanPutBall) && (state != GameState.WaitToHumanRotateSquare))
            startTurn();
    }
}
