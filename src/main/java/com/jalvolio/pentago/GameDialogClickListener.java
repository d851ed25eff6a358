/*
 * Dialog button listener that holds the game activity; its onClick ignores both the dialog and the
 * button pressed.
 */
package com.jalvolio.pentago;

import android.content.DialogInterface;

class GameDialogClickListener implements DialogInterface.OnClickListener {
    final GooglePlayServiceGameActivity activity;

    GameDialogClickListener(GooglePlayServiceGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
