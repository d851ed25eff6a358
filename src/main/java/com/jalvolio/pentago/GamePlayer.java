/*
 * Base for each participant: it holds the GameControl it acts on and its player number, and is
 * told of turn starts, finished moves and state changes.
 */
package com.jalvolio.pentago;

public abstract class GamePlayer {
    public final GameControl game;
    protected final int playerNumber;

    protected GamePlayer(GameControl game, int playerNumber) {
        this.game = game;
        this.playerNumber = playerNumber;
    }

    public abstract void onMoveMade(Winner winner, boolean gameEnd);

    public abstract void onPlayerStateChanged(GameState state);

    public abstract void startTurn();
}
