package com.jalvolio.pentago;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

/**
 * Touches a BoardView the way a finger would, at the board's own geometry: 27 units, squares 13
 * apart, cells 4 apart. The view is drawn first, as a device would, since drawing fills its hit
 * rectangles.
 */
class BoardTouches {
    final BoardView board;

    BoardTouches(BoardView board) {
        this.board = board;
    }

    /**
     * Units count from one unit in, with the board centred along the longer side. On a 540 by 810
     * view, y for 2 units is 135 + 20 * 3 = 195.
     */
    private float at(float units, int size, int other) {
        float scale = Math.min(board.getWidth(), board.getHeight()) / 27f;
        return Math.max(size - other, 0) / 2f + scale * (1 + units);
    }

    void draw() {
        board.draw(new Canvas(Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private void touch(float units, float unitsY, boolean longPress) {
        draw();
        float x = at(units, board.getWidth(), board.getHeight());
        float y = at(unitsY, board.getHeight(), board.getWidth());
        long down = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        if (longPress) {
            // Holding for a second outlasts the long-press timeout, so the long press fires before
            // the up event.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        board.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tapCell(int x, int y) {
        // Square, then the cell in it, then 2 to the cell's middle: x = 4 gives 13 + 4 + 2 = 19.
        touch(13 * (x / 3) + 4 * (x % 3) + 2, 13 * (y / 3) + 4 * (y % 3) + 2, false);
    }

    void selectSquare(int qx, int qy) {
        touch(13 * qx + 6, 13 * qy + 6, true);
    }

    /** The right arrow of the selected square turns it clockwise, the lower one counter-clockwise. */
    void tapArrow(int qx, int qy, boolean clockwise) {
        touch(13 * qx + (clockwise ? 9.75f : 3.25f), 13 * qy + (clockwise ? 3.25f : 9.75f), false);
    }

    void move(int x, int y, int qx, int qy, boolean clockwise) {
        tapCell(x, y);
        selectSquare(qx, qy);
        tapArrow(qx, qy, clockwise);
    }
}
