/*
 * Turns gestures on a BoardView into game moves, and the controller's game state decides what each
 * gesture means. While the game waits for a ball, a single tap is hit-tested against the ball
 * rectangles and placed. While it waits for a rotation, a long press picks a quadrant and a later
 * tap on one of the two arrows drawn beside it rotates that quadrant. The listener reads and
 * writes the view's package-visible selectedSquare, game and analytics fields, and it depends on
 * rectangles the view filled during its most recent draw.
 */
package com.jalvolio.pentago;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.HashMap;

class BoardGestureListener extends GestureDetector.SimpleOnGestureListener {
    final BoardView view;

    BoardGestureListener(BoardView boardView) {
        view = boardView;
    }

    /**
     * Returning true here makes the detector report the down event as handled, so the view keeps
     * receiving the rest of the gesture and long press and tap-up can fire.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        Log.d("GestureDetector", "user long press");
        if (view.game.getState() == GameState.WaitToHumanRotateSquare) {
            // The touch point is truncated to ints and wrapped in a Square, then passed to
            // squareAt, which tests its x and y as coordinates. A press outside every square sets
            // the selection to null.
            view.selectedSquare = view.squareAt(new Square((int) e.getX(), (int) e.getY()));
            // The listener is notified before the redraw is requested, so it sees the new
            // selection even when a press outside every quadrant set it to null.
            view.notifyListener();
            view.invalidate();
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (view.game.getState() == GameState.WaitToHumanPutBall) {
            // Pixel coordinates are passed as floats and compared with the screen-space ball
            // rectangles the view stored in its last onDraw.
            Square res = view.ballAt(e.getX(), e.getY());
            try {
                if (res != null) {
                    Log.d("HumanPutBall", String.format("user click on ball %s:%s", res.getX(), res.getY()));
                    view.game.humanPutBall(res);
                    view.invalidate();
                } else {
                    HashMap<String, Object> properties = new HashMap<String, Object>();
                    properties.put("x", e.getX());
                    properties.put("y", e.getY());
                    view.analytics.logEvent("HumanPutBall", "user click at point %s:%s that doesn't belong to any ball", properties);
                }
                // Any tap in this state that completes without an exception, hit or miss, drops a
                // quadrant selection left over from earlier.
                view.selectedSquare = null;
            } catch (Exception e1) {
                view.analytics.onException("HumanPutBall", e1, null);
            }
        } else {
            // Any state other than the two waiting states falls through both branches, and the tap
            // is consumed with no effect.
            boolean isSuccess = false;
            boolean inArrow = false;
            boolean isClockWise = false;
            if (view.game.getState() == GameState.WaitToHumanRotateSquare) {
                // A tap before any quadrant has been chosen by long press does nothing.
                if (view.selectedSquare == null) {
                    return true;
                }
                // The clockwise rectangle is tested first, so a point inside both counts as
                // clockwise. Both hold screen coordinates from the last time the selected quadrant
                // was drawn.
                if (view.clockwiseArrowRect.contains(e.getX(), e.getY())) {
                    inArrow = true;
                    isClockWise = true;
                } else if (view.counterClockwiseArrowRect.contains(e.getX(), e.getY())) {
                    inArrow = true;
                    isClockWise = false;
                }
                if (inArrow) {
                    // selectedSquare holds a quadrant index from squareAt, 0 or 1 on each axis,
                    // not a ball cell.
                    view.game.humanRotateSquare(view.selectedSquare, isClockWise);
                    view.selectedSquare = null;
                    view.invalidate();
                    isSuccess = true;
                }
                if (!isSuccess) {
                    HashMap<String, String> properties = new HashMap<String, String>();
                    properties.put("x", Float.toString(e.getX()));
                    properties.put("y", Float.toString(e.getY()));
                    view.analytics.logEvent("HumanPutBall", "user click at point that doesn't belong to any arrow", properties);
                }
            }
        }
        return true;
    }
}
