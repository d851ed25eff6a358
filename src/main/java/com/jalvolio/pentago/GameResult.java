package com.jalvolio.pentago;

/**
 * Indicates state of the game after making a move
 */
public enum GameResult {
    /**
     * The result after a move: whose turn is next, or how the game ended.
     */
    Player1Turn, Player2Turn, Player1Win, Player2Win, Draw;
}
