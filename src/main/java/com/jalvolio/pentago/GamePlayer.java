package com.jalvolio.pentago;

/**
 * Base class for a game participant; each turn starts through startTurn.
 */
public abstract class Player2 {
    public final GameControl game;
    protected final int playerNumber;

    /**
     * game may be null, as HelpScreenPlayer passes null.
     */
    protected Player2(GameControl game, int playerNumber) {
        this.game = game;
        this.playerNumber = playerNumber;
    }

    public abstract void onMoveMade(Winner wonThisTurn, boolean keepPlaying);

    public abstract void onPlayerStateChanged(GameState currentMoveIsFor);

    public abstract void startTurn();
}
