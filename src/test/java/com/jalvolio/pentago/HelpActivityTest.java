/*
 * A Robolectric test, with native graphics, that walks HelpActivity's three hints while
 * BoardTouches plays one move on the help board. Each hint must stand at the point the board gives
 * for that step's target, fit within its parent's width, and be exactly as tall as its text layout
 * plus padding. The move's last arrow tap must finish the activity.
 */
package com.jalvolio.pentago;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpActivityTest {

    private static void assertHintAt(HelpActivity activity, String text, Point target) {
        TextView hint = (TextView) activity.findViewById(R.id.hint);
        assertEquals(text, hint.getText().toString());
        assertEquals(target.x, (int) hint.getX());
        assertEquals(target.y, (int) hint.getY());
        // The position is checked right away. The looper is idled before the size checks, so that
        // any pending layout pass has run first.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = (View) hint.getParent();
        assertTrue(hint.getX() + hint.getWidth() <= screen.getWidth());
        // The text area must match the laid-out text exactly, so no line is cut off and no blank
        // space is left.
        assertEquals(hint.getLayout().getHeight(), hint.getHeight() - hint.getTotalPaddingTop() - hint.getTotalPaddingBottom());
    }

    @Test
    public void threeHintsFollowTheMovesThenTheHelpEnds() {
        ActivityController<HelpActivity> controller = Robolectric.buildActivity(HelpActivity.class).create().start().resume().visible();
        HelpActivity activity = controller.get();
        BoardTouches touches = new BoardTouches(activity.helpBoard);
        touches.draw();
        // The board is drawn and the window gains focus before the first hint is read.
        controller.windowFocusChanged(true);
        assertHintAt(activity, "Tap a cell to place a ball", activity.helpBoard.getPutTarget().getPoint());

        touches.tapCell(1, 1);
        assertHintAt(activity, "Long-press a square to select it", activity.helpBoard.getSquareForRotateTarget().getPoint());
        touches.selectSquare(1, 0);
        assertHintAt(activity, "Tap an arrow to turn the square", activity.helpBoard.getArrowForRotateTarget().getPoint());
        touches.tapArrow(1, 0, true);
        // The arrow tap that completes the move is what ends the help.
        assertTrue(activity.isFinishing());
    }
}
