/*
 * Lays the board out in a 27-unit square logical space, centres it and scales it to the view, and
 * records where each ball, quadrant and rotation arrow lands on screen so touches can be
 * hit-tested. onDraw walks the four quadrants, and drawSquare paints each one and maps its
 * rectangles into screen coordinates through the matrix that MatrixCanvas tracks. Touches go from
 * onTouch into a GestureDetector whose BoardGestureListener reads the game state, updates
 * selectedSquare and calls notifyListener and invalidate. The next onDraw then shows the selection
 * and its arrows.
 */
package com.jalvolio.pentago;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.amlcurran.showcaseview.targets.PointTarget;
import com.github.amlcurran.showcaseview.targets.Target;
import com.jalvolio.pentago.analytics.AnalyticsListener;
import com.jalvolio.pentago.analytics.AnalyticsManager;

import java.util.HashMap;

/**
 * Draws the 6x6 board as four 3x3 squares and turns touches into gestures. ballRects and
 * squareRects hold screen coordinates that are filled during drawing.
 */
public class BoardView extends View implements View.OnTouchListener {

    private final Paint fillPaint = new Paint(), highlightPaint = new Paint();
    /**
     * These are the screen-space hit areas of the two arrows, package-visible so the gesture
     * listener can test taps against them. They are set only while a selected quadrant is drawn
     * and otherwise keep their last values.
     */
    final RectF clockwiseArrowRect = new RectF(), counterClockwiseArrowRect = new RectF();
    /**
     * Both are set by onSizeChanged and stay 0 until the first size change, which makes the scale
     * in onDraw 0.
     */
    private int viewWidth, viewHeight;
    private PentagoViewListener listener = null;
    private MatrixCanvas canvasStack = new MatrixCanvas(null);
    /**
     * Indexed [column][row] over the 6x6 board, in screen coordinates. The entries stay null until
     * the first draw.
     */
    private final RectF[][] ballRects;
    /**
     * Indexed [column][row] for the four quadrants, filled the same way during drawing.
     */
    private final RectF[][] squareRects;
    /**
     * Holds the quadrant picked by a long press as a 2x2 index, or null when no quadrant is
     * selected.
     */
    Square selectedSquare;
    private final Bitmap arrowBitmap, negativeArrowBitmap;
    final GameController game;
    final AnalyticsListener analytics;
    private final GestureDetector gestureDetector;

    public BoardView(Context context, GameController controller) {
        super(context);
        fillPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        highlightPaint.setColor(Color.CYAN);
        ballRects = new RectF[6][6];
        squareRects = new RectF[2][2];
        selectedSquare = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        arrowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.arrow, options);
        negativeArrowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.negetive_arrow, options);
        this.setBackgroundColor(Color.WHITE);
        // The view is its own touch listener and passes each event to gestureDetector, whose
        // listener holds a reference back to this view.
        this.setOnTouchListener(this);
        game = controller;
        analytics = AnalyticsManager.getInstance();
        gestureDetector = new GestureDetector(context, new BoardGestureListener(this));
    }

    /**
     * Maps a board cell value to a paint colour: 0 is an empty white hole, and -1 and 1 are the
     * two players' balls.
     */
    private int ballColor(int i, int j) {
        switch (game.getBoard().getCell(i, j)) {
            case 0:
                return Color.WHITE;
            case -1:
                return Color.GREEN;
            case 1:
                return Color.BLACK;
        }
        // Any other cell value yields 0, which as an Android colour int is fully transparent, so
        // that oval draws invisibly.
        return 0;
    }

    final void notifyListener() {
        if (listener != null) {
            listener.onViewUpdated();
        }
    }

    /**
     * Draws quadrant (x, y) in a 12x12-unit local space as a 3x3 grid of 4-unit cells, each ball
     * inset by 0.5 units. Ball (i, j) of quadrant (x, y) is board cell (x*3+i, y*3+j), so for
     * example quadrant (1, 0), cell (2, 1) is board cell (5, 1).
     */
    private void drawSquare(MatrixCanvas canvas, int x, int y) {
        boolean selected = (selectedSquare != null && (x == selectedSquare.getX()) && (y == selectedSquare.getY()));
        if (selected) {
            fillPaint.setColor(Color.GRAY);
        } else {
            fillPaint.setColor(Color.RED);
        }
        RectF rect = new RectF(0, 0, 12, 12);
        canvas.getCanvas().drawRect(rect, fillPaint);
        // The rectangle is drawn in local units first and mapped only afterwards, because mapRect
        // rewrites the stored RectF in place into screen coordinates.
        squareRects[x][y] = rect;
        canvas.getMatrix().mapRect(squareRects[x][y]);

        canvas.save();
        for (int i = 0; i < 3; ++i) {
            // The inner save and restore undo the three (0, 4) row steps so each column starts at
            // the top of the quadrant. The outer pair undoes the three (4, 0) column steps.
            canvas.save();
            for (int j = 0; j < 3; ++j) {
                rect = new RectF(0.5f, 0.5f, 3.5f, 3.5f);
                // The highlight is drawn before the ball so the ball stays visible on top of it.
                if (game.getBoard().isHighlighted(x * 3 + i, y * 3 + j)) {
                    canvas.getCanvas().drawRect(rect, highlightPaint);
                }
                fillPaint.setColor(ballColor(x * 3 + i, y * 3 + j));
                canvas.getCanvas().drawOval(rect, fillPaint);
                ballRects[x * 3 + i][y * 3 + j] = rect;
                canvas.getMatrix().mapRect(ballRects[x * 3 + i][y * 3 + j]);
                canvas.translate(0, 4);
            }
            canvas.restore();
            canvas.translate(4, 0);
        }
        canvas.restore();
        // Arrows appear only on the selected quadrant. The clockwise one covers the top-right
        // corner from 6.5 to 13 units and the counterclockwise one the bottom-left corner, each
        // reaching one unit past the 12-unit quadrant into the gap.
        if (selected) {
            clockwiseArrowRect.set(6.5f, 0, 13, 6.5f);
            counterClockwiseArrowRect.set(0, 6.5f, 6.5f, 13);
            canvas.getCanvas().drawBitmap(arrowBitmap, null, clockwiseArrowRect, fillPaint);
            canvas.getMatrix().mapRect(clockwiseArrowRect);
            canvas.getCanvas().drawBitmap(negativeArrowBitmap, null, counterClockwiseArrowRect, fillPaint);
            canvas.getMatrix().mapRect(counterClockwiseArrowRect);
        }
    }

    /**
     * Returns the board cell whose on-screen ball rectangle contains the point, as column then
     * row, or null on a miss. It needs at least one onDraw first, because the rectangles are
     * filled there.
     */
    public Square ballAt(float x, float y) {
        for (int i = 0; i < ballRects.length; ++i) {
            for (int j = 0; j < ballRects[0].length; ++j) {
                if (ballRects[i][j].contains(x, y)) {
                    return new Square(i, j);
                }
            }
        }
        return null;
    }

    public Square squareAt(Square location) {
        return squareAt(location.getX(), location.getY());
    }

    /**
     * Tests squareRects, so it only works after onDraw has filled all four entries.
     */
    public Square squareAt(float x, float y) {
        for (int i = 0; i < 2; ++i) {
            for (int j = 0; j < 2; ++j) {
                if (squareRects[i][j].contains(x, y)) {
                    return new Square(i, j);
                }
            }
        }
        return null;
    }

    public Target getArrowForRotateTarget() {
        // Uses the centre of ball (3, 0), the top-left cell of the upper-right quadrant, as a
        // point target for the showcase view.
        float x = (ballRects[3][0].left + ballRects[3][0].right) / 2;
        float y = (ballRects[3][0].bottom + ballRects[3][0].top) / 2;
        return new PointTarget((int)x, (int)y);
    }

    public Target getPutTarget() {
        // Uses the centre of ball (1, 1), the middle cell of the top-left quadrant.
        float x = (ballRects[1][1].left + ballRects[1][1].right) / 2;
        float y = (ballRects[1][1].bottom + ballRects[1][1].top) / 2;
        return new PointTarget((int)x, (int)y);
    }

    public Target getSquareForRotateTarget() {
        // Uses the same ball (3, 0) centre as getArrowForRotateTarget.
        float x = (ballRects[3][0].left + ballRects[3][0].right) / 2;
        float y = (ballRects[3][0].bottom + ballRects[3][0].top) / 2;
        return new PointTarget((int)x, (int)y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvasStack.setCanvas(canvas);
        canvasStack.save();
        // The board spans 27 units: a 1-unit margin, two 12-unit quadrants placed 13 units apart,
        // and another margin (1 + 13 + 12 + 1). The longer side gets padding split evenly so the
        // board is centred. For example, a 1080x1920 view gives verticalPadding 840, an offset of
        // (0, 420) and a scale of 40, so the board fills the 1080-pixel width.
        int horizontalPadding = Math.max(viewWidth - viewHeight, 0);
        int verticalPadding = Math.max(viewHeight - viewWidth, 0);
        float scale = Math.min(viewWidth / 27f, viewHeight / 27f);
        canvasStack.translate((float)(horizontalPadding / 2.0), (float)(verticalPadding / 2.0));
        canvasStack.scale(scale, scale);
        canvasStack.translate(1, 1);
        // The outer loop steps one column by 13 units and the inner loop steps rows. Each save and
        // restore returns a column to the top row.
        for (int i = 0; i < 2; ++i) {
            canvasStack.save();
            for (int j = 0; j < 2; ++j) {
                drawSquare(canvasStack, i, j);
                canvasStack.translate(0, 13);
            }
            canvasStack.restore();
            canvasStack.translate(13, 0);
        }
        canvasStack.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The size is stored for the onDraw layout, and invalidate forces a redraw at the new
        // size, which also refreshes every hit rectangle.
        viewWidth = w;
        viewHeight = h;
        invalidate();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // An event with more than one pointer is only logged and is still handed to the detector
        // like any other.
        if (event.getPointerCount() > 1) {
            HashMap<String, String> properties = new HashMap<String, String>();
            properties.put("numOfPoints", Integer.toString(event.getPointerCount()));
            analytics.logEvent("Touch", "more than one pointer in touch event when waiting to put ball event", properties);
        }
        return gestureDetector.onTouchEvent(event);
    }

    public void setPentagoViewListener(PentagoViewListener listener) {
        this.listener = listener;
    }
}
