/*
 * Tests Board on small hand-built positions: placing a ball on a taken cell throws, a clockwise
 * turn moves cells as its documented mapping says, and turning back restores the board. It also
 * checks that turns completing fives report the right winner and highlight the right cells, and
 * that canWin and getPotentialWinner find open fours with and without a turn. The put helper
 * places one player's balls from a flat list of x, y pairs.
 */
package com.jalvolio.pentago;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BoardTest {

    /**
     * Reads xy as pairs (x0, y0, x1, y1, ...); an odd count throws on the missing y. It returns
     * the board so that calls can be nested.
     */
    private static Board put(Board board, int player, int... xy) {
        for (int i = 0; i < xy.length; i += 2) {
            board.putBall(new Square(xy[i], xy[i + 1]), player);
        }
        return board;
    }

    @Test(expected = IllegalArgumentException.class)
    public void placingOnATakenCellThrows() {
        put(new Board(), 1, 2, 3).putBall(new Square(2, 3), -1);
    }

    @Test
    public void clockwiseFollowsRotateForwardAndReverseRestores() {
        // square (1, 0): local (0, 0) goes to (2, 0), local (0, 1) to (1, 0), as rotateForward holds
        Board board = put(put(new Board(), 1, 3, 0), -1, 3, 1);
        // Square (1, 0) spans x 3..5 and y 0..2; (3, 0) is local (0, 0) and goes to (3 + 2 - 0, 0
        // + 0) = (5, 0), while (3, 1) is local (0, 1) and goes to (3 + 2 - 1, 0) = (4, 0).
        board.rotate(1, 0, true);
        assertEquals(1, board.getCell(5, 0));
        assertEquals(-1, board.getCell(4, 0));
        assertEquals(0, board.getCell(3, 0));
        board.rotate(1, 0, false);
        Board expected = put(put(new Board(), 1, 3, 0), -1, 3, 1);
        for (int x = 0; x < 6; x++) {
            for (int y = 0; y < 6; y++) {
                assertEquals(expected.getCell(x, y), board.getCell(x, y));
            }
        }
    }

    /** Turning square (1, 0) clockwise brings its left column into row 0 and its right column into row 2. */
    private static Board lineUp(boolean first, boolean second) {
        Board board = new Board();
        if (first) {
            // The first player's (3, 0), (3, 1) and (3, 2) turn into (5, 0), (4, 0) and (3, 0),
            // which with (1, 0) and (2, 0) fill row 0 from x 1 to 5.
            put(board, 1, 1, 0, 2, 0, 3, 0, 3, 1, 3, 2);
        }
        if (second) {
            // The second player's (5, 0), (5, 1) and (5, 2) turn into (5, 2), (4, 2) and (3, 2),
            // which with (1, 2) and (2, 2) fill row 2 from x 1 to 5.
            put(board, -1, 1, 2, 2, 2, 5, 0, 5, 1, 5, 2);
        }
        return board;
    }

    @Test
    public void rotationThatLinesUpFiveNamesTheWinnerAndHighlightsIt() {
        assertEquals(Winner.FIRST, lineUp(true, false).rotate(1, 0, true));
        assertEquals(Winner.SECOND, lineUp(false, true).rotate(1, 0, true));
        Board both = lineUp(true, true);
        // Before the turn, neither side has five, so nothing is highlighted yet.
        assertEquals(Winner.NONE, both.getWinner());
        assertFalse(both.isHighlighted(3, 0));
        assertEquals(Winner.BOTH, both.rotate(1, 0, true));
        for (int x = 1; x < 6; x++) {
            assertTrue(both.isHighlighted(x, 0));
            assertTrue(both.isHighlighted(x, 2));
        }
        // (0, 0) is empty and (3, 1) is emptied by the turn, since it takes the old (4, 2); empty
        // cells are never highlighted.
        assertFalse(both.isHighlighted(0, 0));
        assertFalse(both.isHighlighted(3, 1));
    }

    @Test
    public void fourWithAnOpenFifthCanWin() {
        // Row 5 holds x 0..3 for the first player, so the line x 0..4 has four balls and no
        // opponent ball.
        Board straight = put(new Board(), 1, 0, 5, 1, 5, 2, 5, 3, 5);
        assertTrue(straight.canWin(1, false));
        assertFalse(straight.canWin(-1, false));
        assertEquals(Winner.FIRST, straight.getPotentialWinner(false));
        straight.putBall(new Square(4, 5), -1);
        // With -1 on (4, 5), the line x 0..4 is blocked and the line x 1..5 holds both colours, so
        // no side is one ball away.
        assertEquals(Winner.NONE, straight.getPotentialWinner(false));

        // turning square (1, 0) clockwise moves (3, 2) and (3, 1) to (3, 0) and (4, 0)
        Board turned = put(new Board(), 1, 1, 0, 2, 0, 3, 1, 3, 2);
        assertFalse(turned.canWin(1, false));
        assertEquals(Winner.NONE, turned.getPotentialWinner(false));
        assertTrue(turned.canWin(1, true));
        assertFalse(turned.canWin(-1, true));
        assertEquals(Winner.FIRST, turned.getPotentialWinner(true));
        // The probe turns are undone, so (3, 1) still holds the ball and (3, 0) stays empty.
        assertEquals(1, turned.getCell(3, 1));
        assertEquals(0, turned.getCell(3, 0));
    }
}
