/*
 * Scores a board from the side of sign for the computer search, with scores around 100 marking
 * decided positions. scoreBoardState checks for a present winner or a rotation that favours the
 * other side, scoreImmediateWin checks for an immediate win or an opponent win after a rotation,
 * and scoreMove falls back to a heuristic over all eight quadrant rotations when neither decides.
 * Every probe rotates the board and turns it back.
 */
package com.jalvolio.pentago.computer;

import com.android.internal.util.Predicate;
import com.jalvolio.pentago.Board;

class BoardEvaluator {
    public int scoreImmediateWin(Board board, int signs)
    {
        int result = 0;
        if (board.canWin(signs, true) == true) {
            result = 99;
        } else {
            // the opponent can win after one of the rotations
            Predicate pred = new OpponentWinPredicate(this, signs);
            boolean losingRotation = anyRotationMatches(board, pred);
            if (losingRotation) {
                result = -98;
            }
        }
        return result;
    }

    public int scoreMove(Board board, int sign, int level)
    {
        int score = scoreBoardState(board, sign);
        if (score == 0) {
            score = scoreImmediateWin(board, sign);
            // The heuristic also replaces scores equal to 99 - level or level - 98: at level 0
            // those are 99 and -98, the two nonzero values scoreImmediateWin returns, while at
            // level 1 they are 98 and -97, so only a zero score reaches it.
            if ((score == 0) || (score == 99 - level) || (score == level - 98))
            {
                // heuristic summed over every rotation of every quadrant
                boolean rotateCW = true;
                int value = 0;
                for (int quadrantX = 0; quadrantX < 2; quadrantX++) {
                    for (int quadrantY = 0; quadrantY < 2; quadrantY++) {
                        for (int i = 0; i < 2; i++)
                        {

                            board.rotate(quadrantX, quadrantY, rotateCW);
                            value += board.evaluate();
                            board.rotate(quadrantX, quadrantY, !rotateCW);
                            rotateCW = !rotateCW;
                        }
                    }
                }
                if (Math.abs(value) > 1000) {
                    value = value > 0 ? 1000 : -1000;
                }

                // The sum is clamped to plus or minus 1000 and scaled to plus or minus 90 with
                // truncation: 1500 clamps to 1000 and gives 90, 500 gives 45, and 7 gives 0.
                value = (int)(90.0D * 1.0D * value / 1000.0D);
                score = value * sign;
            }
        }
        return score;
    }

    boolean anyRotationMatches(Board board, Predicate pred) {
        boolean result = false;
        boolean rotateCW = true;
        for (int quadrantX = 0; quadrantX < 2; quadrantX++) {
            for (int quadrantY = 0; quadrantY < 2; quadrantY++) {
                // The flag flips twice per quadrant, so each quadrant is turned clockwise and then
                // counter-clockwise, eight probes in all, each undone before the next.
                for (int i = 0; i < 2; i++) {
                    board.rotate(quadrantX, quadrantY, rotateCW);
                    result |= pred.apply(board);
                    board.rotate(quadrantX, quadrantY, !rotateCW);
                    rotateCW = !rotateCW;
                }
            }
        }


        return result;

}

    public int scoreBoardState(Board board, int signs)
    {
        int score = 0;

        switch (board.getWinner())
        {
            // FIRST gives 100 times sign and SECOND its negation, so with sign -1 a FIRST win
            // scores -100.
            case FIRST:
                score = 100 * signs;
                break;
            case SECOND:
                score = -100 * signs;
                return score;
            // A draw scores 0, the same as an undecided board, so scoreMove still goes on to
            // scoreImmediateWin.
            case BOTH:
                score = 0;
                break;
            // No winner yet: any rotation that gives the other side a win scores -100; otherwise
            // any rotation that OpenLinePredicate flags scores -99.
            default:
                Predicate pred = new SignOwnedPredicate(this, signs);
                boolean match = anyRotationMatches(board, pred);

                if (match) {
                    score = -100;
                } else {
                    pred = new OpenLinePredicate(this, signs);
                    match = anyRotationMatches(board, pred);
                    if (match)
                        score = -99;
                }
                break;

        }
        return score;
    }
}
