/*
 * Rotation probe for scoreImmediateWin: true when the opposite sign can win on the rotated board,
 * asked with canWin's second argument false.
 */
package com.jalvolio.pentago.computer;

import com.android.internal.util.Predicate;
import com.jalvolio.pentago.Board;

class OpponentWinPredicate implements Predicate {
    final BoardEvaluator evaluator;
    final int sign;

    OpponentWinPredicate(BoardEvaluator evaluator, int sign) {
        this.evaluator = evaluator;
        this.sign = sign;
    }
    @Override
    public boolean apply(Object object) {
        boolean res = ((Board)object).canWin(sign * -1, false);

        return res;
    }

}
