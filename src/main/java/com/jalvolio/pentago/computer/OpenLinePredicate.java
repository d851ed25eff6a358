/*
 * Rotation probe for scoreBoardState: true when the board's potential winner from
 * getPotentialWinner(false) is the side opposite to sign, or is BOTH while sign is positive.
 */
package com.jalvolio.pentago.computer;

import com.android.internal.util.Predicate;
import com.jalvolio.pentago.Board;
import com.jalvolio.pentago.Winner;

class OpenLinePredicate implements Predicate
{
  final BoardEvaluator evaluator;
  final int sign;

  OpenLinePredicate(BoardEvaluator evaluator, int sign) {
    this.evaluator = evaluator;
    this.sign = sign;
  }
  @Override
  public boolean apply(Object object) {
    Winner open = ((Board)object).getPotentialWinner(false);

    switch (open)
    {
      case SECOND:
        return sign > 0;
      case FIRST:
        return sign < 0;
      case BOTH:
        return sign > 0;
    }
    return false;
  }

}
