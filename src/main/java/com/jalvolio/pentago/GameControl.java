/*
 * Contract players use on a running game: read its board, state and last move, place a ball,
 * rotate a square and set the state.
 */
package com.jalvolio.pentago;

public abstract interface GameControl
{

  public abstract Board getBoard();

  public abstract void placeBall(Square location);

  public abstract void rotateSquare(Square square, boolean clockWise);

  public abstract void setState(GameState gameState);

  public abstract ProtoTurn getLastMove();

  public abstract GameState getState();
}
