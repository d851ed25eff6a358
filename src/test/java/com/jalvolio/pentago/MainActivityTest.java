/*
 * A single Robolectric test of the main menu. The first MainActivity starts HelpActivity and
 * leaves a file named "user_show_help" in app storage. Rules shows the rules message in an alert
 * dialog, and Feedback starts a chooser wrapping a mailto intent with a fixed subject. A second
 * MainActivity built later in the same test starts nothing.
 */
package com.jalvolio.pentago;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void menuRulesFeedbackAndHelpOnFirstRunOnly() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Started intents are taken in order, so HelpActivity has to be the first one this
        // activity starts.
        assertEquals(HelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Arrays.asList(activity.fileList()).contains("user_show_help"));
        assertTrue(activity.findViewById(R.id.start_game).isShown());

        activity.findViewById(R.id.rules).performClick();
        AlertDialog rules = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rules.isShowing());
        assertEquals(activity.getString(R.string.rules_dialog_message), shadowOf(rules).getMessage().toString());

        activity.findViewById(R.id.feedback).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Pentago 1.0 feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // Both activities share the app's files, so the marker left by the first run must keep
        // help from starting again. A null here means no intent was started at all.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(second).getNextStartedActivity());
    }
}
