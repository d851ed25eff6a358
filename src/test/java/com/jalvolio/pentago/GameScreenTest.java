/*
 * Robolectric tests that drive the game screen through the real menu and finger-like touches.
 * newGame goes from MainActivity's New game button through the opponent dialogs, then builds
 * GameActivity from the intent it captured. controller, status and touches read the fragment's
 * GameController, the status text and the BoardView inside the board container. Each test then
 * plays moves and checks cells, where 1 is the first player and -1 the second, along with the
 * state and the status line.
 */
package com.jalvolio.pentago;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    /** Menu, New game, then the given items of the opponent dialogs: the game screen starts. */
    private static ActivityController<GameActivity> newGame(int... items) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.start_game).performClick();
        for (int item : items) {
            // Each index is clicked in whichever alert dialog is newest at that moment, so when
            // one click opens a further dialog, the next index applies to that dialog.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        }
        // On a first run MainActivity also starts HelpActivity (see MainActivityTest), so intents
        // are taken from the started queue until GameActivity's turns up. If it never comes, the
        // queue runs dry and the loop fails on a null intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        while (!intent.getComponent().getClassName().equals(GameActivity.class.getName())) {
            intent = shadowOf(main).getNextStartedActivity();
        }
        return Robolectric.buildActivity(GameActivity.class, intent).setup();
    }

    private static GameController controller(GameActivity activity) {
        return ((GameFragment) activity.getSupportFragmentManager().findFragmentById(R.id.game_fragment)).controller;
    }

    private static String status(GameActivity activity) {
        return ((TextView) activity.findViewById(R.id.status)).getText().toString();
    }

    private static BoardTouches touches(GameActivity activity) {
        // The BoardView is the first child of the R.id.board container, not that view itself.
        return new BoardTouches((BoardView) ((ViewGroup) activity.findViewById(R.id.board)).getChildAt(0));
    }

    @Test
    public void twoPlayersPlayToFiveThroughTouches() {
        GameActivity activity = newGame(0).get();
        Board board = controller(activity).getBoard();
        BoardTouches touches = touches(activity);
        assertEquals("First player's turn", status(activity));

        // Cell (3,3) is the top-left of square (1,1), and a clockwise turn carries it to the
        // top-right, so the ball is read at (5,3).
        touches.move(3, 3, 1, 1, true);
        assertEquals(1, board.getCell(5, 3));
        assertEquals("Second player's turn", status(activity));
        // Tapping the cell that is already taken is not accepted as a move, so the second player
        // is still asked for a ball.
        touches.tapCell(5, 3);
        assertEquals(GameState.WaitToHumanPutBall, controller(activity).getState());
        // The ball goes into square (1,0), then turning square (1,1) counter-clockwise carries the
        // first ball from its top-right corner back to (3,3).
        touches.move(5, 0, 1, 1, false);
        assertEquals(1, board.getCell(3, 3));
        assertEquals(-1, board.getCell(5, 0));

        // Only square (1,1) is ever turned, so the first player's column x=0, rows 0 to 4, stays
        // put and becomes five with the fifth ball. The second player's balls all lie in square
        // (1,0), where no five fits, and no reply follows the winning move.
        int[][] second = { { 5, 1 }, { 5, 2 }, { 4, 0 }, { 4, 1 } };
        for (int y = 0; y < 5; ++y) {
            touches.move(0, y, 1, 1, true);
            if (y < 4) {
                touches.move(second[y][0], second[y][1], 1, 1, true);
            }
        }
        assertEquals("First player wins", status(activity));
        assertEquals(GameState.Finished, controller(activity).getState());

        activity.findViewById(R.id.new_game).performClick();
        assertEquals(0, controller(activity).getBoard().getCell(0, 0));
        assertEquals("First player's turn", status(activity));
    }

    @Test
    public void recreatedMidGameShowsTheSameBoardAndTurn() {
        // One full move at (0,0), then only the second player's ball at (1,1), so the activity is
        // recreated between the put and the turn.
        ActivityController<GameActivity> game = newGame(0);
        touches(game.get()).move(0, 0, 1, 1, true);
        touches(game.get()).tapCell(1, 1);

        GameActivity recreated = game.recreate().get();
        assertEquals(1, controller(recreated).getBoard().getCell(0, 0));
        assertEquals(-1, controller(recreated).getBoard().getCell(1, 1));
        assertEquals(GameState.WaitToHumanRotateSquare, controller(recreated).getState());
        assertEquals("Second player's turn", status(recreated));
        // Finishing that half-made turn in the new activity must hand play back to the first
        // player.
        touches(recreated).selectSquare(0, 0);
        touches(recreated).tapArrow(0, 0, true);
        assertEquals("First player's turn", status(recreated));
    }

    @Test
    public void computerAnswersEachMove() throws InterruptedException {
        GameActivity activity = newGame(1, 0).get();
        BoardTouches touches = touches(activity);
        for (int y = 0; y < 2; ++y) {
            touches.move(0, y, 1, 1, true);
            // The loop both sleeps in real time and idles the main looper, for up to 60 seconds,
            // until the computer's reply has turned the status back.
            long deadline = System.currentTimeMillis() + 60000;
            while (!status(activity).equals("First player's turn") && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("First player's turn", status(activity));
            int balls = 0;
            // Summing the absolute value of all 36 cells counts the balls of both sides. After
            // round y=0 that is one human ball plus one computer ball, so 2.
            for (int i = 0; i < 36; ++i) {
                balls += Math.abs(controller(activity).getBoard().getCell(i % 6, i / 6));
            }
            assertEquals(2 * (y + 1), balls);
        }
        assertTrue(controller(activity).getState() == GameState.WaitToHumanPutBall);
    }
}
