/*
 * Tests of ComputerPlayer on fixed positions, with the computer playing side -1. TestGame is a
 * GameControl over a Board: put places balls for a side from x, y pairs, placeBall always puts -1,
 * and play applies a move, put first and then turn, before returning the board's winner. Each test
 * asks ComputerPlayer(game, -1, 2) for bestMove(2) and checks that the move wins.
 */
package com.jalvolio.pentago.computer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvolio.pentago.Board;
import com.jalvolio.pentago.GameControl;
import com.jalvolio.pentago.GameState;
import com.jalvolio.pentago.PentagoTurn;
import com.jalvolio.pentago.ProtoTurn;
import com.jalvolio.pentago.Square;
import com.jalvolio.pentago.Winner;

import org.junit.Test;

public class ComputerPlayerTest {

    /** The game as the computer sees it, playing the second side (-1) as GameController makes it. */
    static class TestGame implements GameControl {
        final Board board = new Board();
        GameState state;

        TestGame put(int player, int... xy) {
            // Coordinates come in pairs, so put(1, 0, 4, 1, 4) places side 1 at (0,4) and (1,4).
            // An odd count fails at xy[i + 1] with an index out of bounds.
            for (int i = 0; i < xy.length; i += 2) {
                board.putBall(new Square(xy[i], xy[i + 1]), player);
            }
            return this;
        }

        /** Plays the computer's move as ComputeMoveTask does. */
        Winner play(PentagoTurn move) {
            placeBall(move.getPutLocation());
            rotateSquare(move.getRotateLocation(), move.isClockWise());
            return board.getWinner();
        }

        public Board getBoard() { return board; }
        public void placeBall(Square location) { board.putBall(location, -1); }
        public void rotateSquare(Square square, boolean clockWise) { board.rotate(square.getX(), square.getY(), clockWise); }
        public void setState(GameState gameState) { state = gameState; }
        public ProtoTurn getLastMove() { return null; }
        public GameState getState() { return state; }
    }

    @Test
    public void completesAFiveThatIsThereForIt() {
        // both sides have four in a row; the computer wins rather than blocks
        TestGame game = new TestGame().put(1, 0, 4, 1, 4, 2, 4, 3, 4, 5, 0).put(-1, 0, 5, 1, 5, 2, 5, 3, 5);
        PentagoTurn move = new ComputerPlayer(game, -1, 2).bestMove(2);
        // A block alone would leave the game undecided, so Winner.SECOND shows that the computer
        // completed its own row.
        assertEquals(Winner.SECOND, game.play(move));
    }

    @Test
    public void ballInTheTurnedSquareLandsWhereAdjustRotationSays() {
        // only (3, 0) and then square (1, 0) clockwise makes five: (1..5, 0); (0, 0) is blocked
        TestGame game = new TestGame().put(1, 0, 0, 0, 3, 2, 4, 5, 5, 4, 3).put(-1, 1, 0, 2, 0, 3, 1, 3, 2);
        PentagoTurn move = new ComputerPlayer(game, -1, 2).bestMove(2);
        // Clockwise, the square's left column becomes its top row: (3,2) goes to (3,0), (3,1) to
        // (4,0) and the new ball at (3,0) to (5,0), joining (1,0) and (2,0).
        assertEquals(new Square(3, 0), move.getPutLocation());
        assertEquals(new Square(1, 0), move.getRotateLocation());
        assertTrue(move.isClockWise());
        assertEquals(Winner.SECOND, game.play(move));
    }
}
