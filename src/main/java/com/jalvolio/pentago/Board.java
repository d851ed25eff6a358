package com.jalvolio.pentago;

import java.io.Serializable;

/**
 * The 6x6 board as four 3x3 squares: cell 0 is empty, 1 the first player, -1 the second. Cells are
 * read as (x, y), x to the right and y down.
 */
public class Board implements Serializable {
    /** Every line of five cells: rows, columns and both diagonal directions, as {x, y} pairs. */
    private static final int[][][] LINES = buildLines();
    /** Indexed by a bit set of sides: 1 for the first player, 2 for the second. */
    private static final Winner[] WINNERS = { Winner.NONE, Winner.FIRST, Winner.SECOND, Winner.BOTH };
    /** Heuristic weight of a line by the number of balls of the only side on it. */
    private static final int[] WEIGHTS = { 0, 1, 3, 9, 27, 81 };

    /**
     * Indexed [x][y], so the first index is the column.
     */
    private final int[][] cells = new int[6][6];

    /**
     * 32 lines: 12 rows, 12 columns and 4 in each diagonal direction, since a five can only start
     * at index 0 or 1 along each axis it runs.
     */
    private static int[][][] buildLines() {
        int[][][] lines = new int[32][5][2];
        int[][] directions = { { 1, 0 }, { 0, 1 }, { 1, 1 }, { 1, -1 } };
        int count = 0;
        for (int[] d : directions) {
            for (int x = 0; x < 6; x++) {
                for (int y = 0; y < 6; y++) {
                    int endX = x + 4 * d[0], endY = y + 4 * d[1];
                    // d[0] is never negative, so endX needs no lower bound; endY >= 0 matters for
                    // {1, -1}, whose fives start at y 4 or 5.
                    if (endX < 6 && endY >= 0 && endY < 6) {
                        for (int k = 0; k < 5; k++) {
                            lines[count][k][0] = x + k * d[0];
                            lines[count][k][1] = y + k * d[1];
                        }
                        count++;
                    }
                }
            }
        }
        return lines;
    }

    public int getCell(int x, int y) {
        return cells[x][y];
    }

    /**
     * Writes any value, with no occupied-cell check as in putBall.
     */
    public void setCell(Square location, int value) {
        cells[location.getX()][location.getY()] = value;
    }

    public void copyFrom(Board other) {
        // Copies values row by row into this board's own arrays, so later changes to other do not
        // reach this board.
        for (int x = 0; x < 6; x++) {
            System.arraycopy(other.cells[x], 0, cells[x], 0, 6);
        }
    }

    /**
     * Places the player's ball; an occupied cell throws, and so does an off-board one (through the
     * array bounds).
     */
    public void putBall(Square location, int player) {
        if (cells[location.getX()][location.getY()] != 0) {
            throw new IllegalArgumentException("cell taken: " + location);
        }
        setCell(location, player);
    }

    /**
     * Turns square (squareX, squareY) a quarter turn and returns the winner after it. Clockwise
     * moves local (lx, ly) to (2 - ly, lx), as ComputerPlayer.rotateForward does.
     */
    public Winner rotate(int squareX, int squareY, boolean clockwise) {
        turn(squareX, squareY, clockwise);
        return getWinner();
    }

    private void turn(int squareX, int squareY, boolean clockwise) {
        int left = squareX * 3, top = squareY * 3;
        // The square is copied first, because writing in place would overwrite cells not yet
        // moved.
        int[][] old = new int[3][3];
        for (int lx = 0; lx < 3; lx++) {
            for (int ly = 0; ly < 3; ly++) {
                old[lx][ly] = cells[left + lx][top + ly];
            }
        }
        for (int lx = 0; lx < 3; lx++) {
            for (int ly = 0; ly < 3; ly++) {
                if (clockwise) {
                    cells[left + 2 - ly][top + lx] = old[lx][ly];
                } else {
                    // Inverse of the clockwise map: (lx, ly) goes to (ly, 2 - lx), so a clockwise
                    // then an anticlockwise turn restores the square.
                    cells[left + ly][top + 2 - lx] = old[lx][ly];
                }
            }
        }
    }

    /** Number of the line's cells holding value. */
    private int count(int[][] line, int value) {
        int count = 0;
        for (int[] cell : line) {
            if (cells[cell[0]][cell[1]] == value) {
                count++;
            }
        }
        return count;
    }

    /**
     * Bit set of the sides holding at least needed balls on some line with no ball of the other
     * side: needed 5 finds fives, needed 4 finds lines that one more ball completes.
     */
    private int sidesWithLine(int needed) {
        int sides = 0;
        for (int[][] line : LINES) {
            int first = count(line, 1), second = count(line, -1);
            // At needed 4 a line already holding five also counts.
            if (first >= needed && second == 0) {
                sides |= 1;
            } else if (second >= needed && first == 0) {
                sides |= 2;
            }
        }
        return sides;
    }

    /**
     * Sides that one more ball gives five; with rotation, after any of the 8 single-square turns
     * (placing then turning equals turning then placing on the turned cell). The board is restored.
     */
    private int sidesOneBallAway(boolean withRotation) {
        if (!withRotation) {
            return sidesWithLine(4);
        }
        // Only the 8 turned boards are checked, not the board as it stands.
        int sides = 0;
        for (int squareX = 0; squareX < 2; squareX++) {
            for (int squareY = 0; squareY < 2; squareY++) {
                for (int i = 0; i < 2; i++) {
                    boolean clockwise = i == 0;
                    turn(squareX, squareY, clockwise);
                    sides |= sidesWithLine(4);
                    // Turned back before the next turn, so each turn starts from the caller's
                    // board.
                    turn(squareX, squareY, !clockwise);
                }
            }
        }
        return sides;
    }

    public Winner getWinner() {
        // A turn can complete fives for both sides at once, which gives index 3, Winner.BOTH.
        return WINNERS[sidesWithLine(5)];
    }

    public Winner getPotentialWinner(boolean withRotation) {
        return WINNERS[sidesOneBallAway(withRotation)];
    }

    public boolean canWin(int sign, boolean withRotation) {
        // Any sign not above 0, 0 included, is read as the second player.
        return (sidesOneBallAway(withRotation) & (sign > 0 ? 1 : 2)) != 0;
    }

    /**
     * Sum over the lines held by one side only, weighted by its ball count; positive favours the
     * first player.
     */
    public int evaluate() {
        int score = 0;
        for (int[][] line : LINES) {
            int first = count(line, 1), second = count(line, -1);
            // An empty line adds WEIGHTS[0] = 0 and a mixed line adds nothing. For example, three
            // first-player balls alone on a line add 9, and two second-player balls alone subtract
            // 3.
            if (second == 0) {
                score += WEIGHTS[first];
            } else if (first == 0) {
                score -= WEIGHTS[second];
            }
        }
        return score;
    }

    /**
     * True for a cell of a completed five.
     */
    public boolean isHighlighted(int x, int y) {
        int value = cells[x][y];
        // Empty cells return early, so a line of empty cells is never highlighted.
        if (value == 0) {
            return false;
        }
        for (int[][] line : LINES) {
            boolean five = true, holds = false;
            for (int[] cell : line) {
                five &= cells[cell[0]][cell[1]] == value;
                holds |= cell[0] == x && cell[1] == y;
            }
            if (five && holds) {
                return true;
            }
        }
        return false;
    }
}
