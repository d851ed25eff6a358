/*
 * Rotation probe for scoreBoardState: true when the rotated board already has a winner on the side
 * opposite to sign, FIRST for a negative sign and SECOND for a positive one; a zero sign never
 * matches.
 */
package com.jalvolio.pentago.computer;

import com.android.internal.util.Predicate;
import com.jalvolio.pentago.Board;
import com.jalvolio.pentago.Winner;

class SignOwnedPredicate implements Predicate {
    final BoardEvaluator evaluator;
    final int sign;

    SignOwnedPredicate(BoardEvaluator evaluator, int sign) {
        this.evaluator = evaluator;
        this.sign = sign;
    }

    @Override
    public boolean apply(Object object) {
        boolean res = false;
        Winner owner = ((Board)object).getWinner();
        if ((sign < 0) && (owner == Winner.FIRST)) { res = true;
        } else if ((sign > 0) && (owner == Winner.SECOND)) {
            res = true;
        }
        return res;

    }
}
