/*
 * Runs the computer's search on a background thread and applies the result on the UI thread:
 * doInBackground picks the depth and calls bestMove, then onPostExecute places the ball and
 * rotates the square. An exception there only prints a stack trace, and a failed placement skips
 * the rotation.
 */
package com.jalvolio.pentago.computer;

import android.os.AsyncTask;

import com.jalvolio.pentago.PentagoTurn;

class ComputeMoveTask extends AsyncTask
{
  final ComputerPlayer player;

  ComputeMoveTask(ComputerPlayer player)
  {
    super();
    this.player = player;
  }

  protected PentagoTurn computeMove(Void[] params)
  {
    // the first moves are searched only one level deep
    int difficulty = this.player.moveCount > 3 ? this.player.difficulty : 1;
    return this.player.bestMove(difficulty);
  }

  protected void applyResult(PentagoTurn move)
  {
    try {
      this.player.game.placeBall(move.getPutLocation());

      this.player.game.rotateSquare(move.getRotateLocation(), move.isClockWise());
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  @Override
  protected Object doInBackground(Object[] code)
  {
    return computeMove((Void[])code);
  }

  @Override
  protected void onPostExecute(Object result)
  {
    applyResult((PentagoTurn) result);
  }
}
