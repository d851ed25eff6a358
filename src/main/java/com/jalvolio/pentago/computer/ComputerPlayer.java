/*
 * Computer player that searches for its move on a scratch copy of the game board. bestMove tries
 * both turns of each of the four quadrants, rotating the scratch board first, searching placements
 * on it and then mapping the chosen cell back, which matches placing before rotating.
 * bestMoveAtDepth grades each empty cell through searchScore, which uses BoardEvaluator or
 * recurses for the other sign one level shallower. Each probe restores the scratch board, which
 * all of these calls share.
 */
package com.jalvolio.pentago.computer;

import com.jalvolio.pentago.Board;
import com.jalvolio.pentago.GameControl;
import com.jalvolio.pentago.GamePlayer;
import com.jalvolio.pentago.GameState;
import com.jalvolio.pentago.PentagoTurn;
import com.jalvolio.pentago.Square;
import com.jalvolio.pentago.Winner;

import java.util.Random;

public class ComputerPlayer extends GamePlayer {
    private static final BoardEvaluator evaluator = new BoardEvaluator();
    /**
     * Used only to break exact ties in isBetterMove.
     */
    private static Random random = new Random(System.currentTimeMillis());
    /**
     * Indexed [y][x] by a cell's position inside its 3-by-3 quadrant, this table maps (x, y) to (2
     * - y, x); rotateBackward maps (x, y) to (y, 2 - x), which undoes it.
     */
    private static Square[][] rotateForward = { { new Square(2, 0), new Square(2, 1), new Square(2, 2) },
                                                { new Square(1, 0), new Square(1, 1), new Square(1, 2) },
                                                { new Square(0, 0), new Square(0, 1), new Square(0, 2) } };

    private static Square[][] rotateBackward = { { new Square(0, 2), new Square(0, 1), new Square(0, 0) },
                                                 { new Square(1, 2), new Square(1, 1), new Square(1, 0) },
                                                 { new Square(2, 2), new Square(2, 1), new Square(2, 0) } };

    private final int level;
    private final Board board;
    final int difficulty;
    /**
     * Raised once per turn and read by ComputeMoveTask to pick the search depth.
     */
    int moveCount;

    /**
     * difficulty serves both as the search depth after the opening moves and as level, which sets
     * the evaluator's score windows and the tie-break band.
     */
    public ComputerPlayer(GameControl game, int number, int difficulty) {
        super(game, number);
        this.difficulty = difficulty;
        this.moveCount = 0;

        this.level = difficulty;

        board = new Board();
    }

    private PentagoTurn tryPlacement(int sign, int depth, int quadrantX, int quadrantY, boolean clockwise, int bestSoFar) {
        this.board.rotate(quadrantX, quadrantY, clockwise);
        PentagoTurn move = this.bestMoveAtDepth(sign, depth, bestSoFar);
        // The opposite direction is passed because the cell was found on the rotated board and
        // must be carried back to where it sits before the rotation.
        adjustRotation(move, quadrantX, quadrantY, !clockwise);
        this.board.rotate(quadrantX, quadrantY, !clockwise);

        return move;
    }

    // maps the ball position back through the undone rotation of its quadrant
    private void adjustRotation(PentagoTurn move, int originalSquareX, int originalSquareY, boolean clockwise) {
        Square putBall = move.getPutLocation();

        // A ball outside the turned quadrant is not moved by the rotation, so it keeps its cell.
        if ((putBall.getX() / 3 != originalSquareX) || (putBall.getY() / 3 != originalSquareY)) {
            return;
        }

        Square local = new Square(putBall.getX() % 3, putBall.getY() % 3);

        Square afterRotation;
        if (clockwise) {
            afterRotation = rotateForward[local.getY()][local.getX()];
        } else {
            afterRotation = rotateBackward[local.getY()][local.getX()];
        }

        // Example: quadrant (1, 0), ball at (3, 0) and clockwise true: local is (0, 0) and
        // rotateForward[0][0] is (2, 0), so the ball moves to (5, 0).
        move.setPutLocation(putBall.getX() - local.getX() + afterRotation.getX(), putBall.getY() - local.getY() + afterRotation.getY());
    }

    /**
     * Grades the board just after sign's ball went in: a nonzero state or immediate-win score is
     * returned as it is; otherwise a deeper level takes the opponent's best reply, and the last
     * level uses the heuristic.
     */
    public int searchScore(int sign, int depth, int level, int currentBest)
    {
        int result = this.evaluator.scoreBoardState(this.board, sign);
        if (result == 0) {
            result = this.evaluator.scoreImmediateWin(this.board, sign);
            if (result == 0) {
                if (depth > 1) {
                    PentagoTurn reply = this.bestMoveAtDepth(sign * -1, depth - 1, currentBest);
                    int previousResult = reply.getGrade();

                    int grade = -previousResult;

                    // The reply is graded from the opponent's side, so it is negated: a reply
                    // grade of 99 becomes -99 and then -98, while grades from -1 to 1 are kept.
                    if ((grade > 98 - level) || (grade < level - 97) || (result == 0))
                    {
                        // one step closer to zero per ply, so earlier outcomes weigh more
                        if (grade > 1) {
                            result = grade - 1;
                        } else if (grade < -1)
                            result = grade + 1;
                        else
                            result = grade;
                    }
                }
                else if (result == 0) {
                    // Both earlier scores were 0, so scoreMove reduces to its rotation heuristic
                    // here.
                    result = this.evaluator.scoreMove(this.board, sign, level);
                }
            }
        }

        return result;
    }

    /**
     * The put location comes from the search, and the quadrant and direction of the winning
     * rotation are attached afterwards, matching ComputeMoveTask's place-then-rotate order.
     */
    public PentagoTurn bestMove(int depth) {
        PentagoTurn best = new PentagoTurn();
        this.board.copyFrom(this.game.getBoard());
        for (int quadrantX = 0; quadrantX < 2; quadrantX++) {
            for (int quadrantY = 0; quadrantY < 2; quadrantY++) {
                // playerNumber is used as the sign, the value this player's balls hold in board
                // cells.
                PentagoTurn move = this.tryPlacement(this.playerNumber, depth, quadrantX, quadrantY, true, best.getGrade());
                if (this.isBetterMove(move, best, this.playerNumber)) {
                    best = new PentagoTurn(move);
                    best.setRotateLocation(quadrantX, quadrantY);
                    best.setClockWise(true);
                }
                move = this.tryPlacement(this.playerNumber, depth, quadrantX, quadrantY, false, best.getGrade());
                if (this.isBetterMove(move, best, this.playerNumber)) {
                    best = new PentagoTurn(move);
                    best.setRotateLocation(quadrantX, quadrantY);
                    best.setClockWise(false);
                }
            }
        }
        return best;
    }

    public PentagoTurn bestMoveAtDepth(int sign, int depth, int currentBest) {
        PentagoTurn best = new PentagoTurn();
        PentagoTurn move = new PentagoTurn();
        // With no empty cell the loop does nothing, and this -100000 grade is returned with a
        // default placement.
        best.setGrade(-100000);

        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 6; j++) {
                if (this.board.getCell(i, j) == 0) {
                    move.setPutLocation(i, j);

                    this.board.setCell(move.getPutLocation(), sign);
                    move.setGrade(searchScore(sign, depth, this.level, best.getGrade()));

                    if (this.isBetterMove(move, best, sign)) {
                        // Copied because move is reused for the next cell.
                        best = new PentagoTurn(move);
                        // The heuristic is taken while the ball is still placed, for tie-breaks in
                        // isBetterMove.
                        best.setHGrade(this.evaluator.scoreMove(this.board, sign, this.level));
                    }

                    this.board.setCell(move.getPutLocation(), 0);
                }
            }
        }
        return best;
    }

    @Override
    public void onMoveMade(Winner winner, boolean gameEnd) {
    }

    @Override
    public void onPlayerStateChanged(GameState state) {
        startTurn();
    }

    /**
     * The higher grade wins; on equal grades the heuristics are compared only when the absolute
     * grade is at least 100 - 2 * level, and an exact tie is settled by a coin flip. With level 3
     * the band starts at 94, so ties between decided outcomes are split, while ties between
     * ordinary grades keep the current best.
     */
    public boolean isBetterMove(PentagoTurn candidateMove, PentagoTurn currentBest, int sign)
    {
        boolean isBetterMove = false;

        if (candidateMove.getGrade() > currentBest.getGrade())
            isBetterMove = true;
        else if (candidateMove.getGrade() < currentBest.getGrade())
            isBetterMove = false;
        else if (Math.abs(candidateMove.getGrade()) >= 100 - 2 * this.level)
        {
            // Computed on the current board, so only while the candidate ball is still placed; a
            // move that bestMove compares keeps the heuristic found in its search.
            if (this.board.getCell(candidateMove.getPutLocation().getX(), candidateMove.getPutLocation().getY()) == sign)
                candidateMove.setHGrade(this.evaluator.scoreMove(this.board, sign, this.level));

            if (candidateMove.getHGrade() > currentBest.getHGrade())
                isBetterMove = true;
            else if (candidateMove.getHGrade() == currentBest.getHGrade())
                isBetterMove = random.nextBoolean();
            else
                isBetterMove = false;
        }
        else {
            isBetterMove = false;
        }

        return isBetterMove;
    }

    @Override
    public void startTurn() {
        this.game.setState(GameState.WaitToOtherPlayer);
        // Counted before the task starts, so the search reads 1 to 3 on the first three turns,
        // which use depth 1.
        this.moveCount = (1 + this.moveCount);
        // A fresh task is made each turn, since an AsyncTask instance can be executed only once.
        ComputeMoveTask task = new ComputeMoveTask(this);
        task.execute(new Void[0]);
    }
}
