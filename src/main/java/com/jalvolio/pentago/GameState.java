package com.jalvolio.pentago;

/**
 * Indicates the state of the game
 */
public enum GameState {
    /**
     * Lifecycle of a game; user input is only acted on in the two WaitToHuman states.
     */
    NotStarted, WaitToHumanPutBall, WaitToHumanRotateSquare, WaitToOtherPlayer, Finished;
}
