package com.jalvolio.pentago;

import android.graphics.Point;

import com.b.a.a.a.b;

/**
 * Supplies the point of the help board's first target.
 */
class HelpFirstPointProvider implements b {
    final HelpActivity activity;


    HelpFirstPointProvider(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public Point a() {
        // Read again on every call, so it follows the board's current layout.
        return this.activity.helpBoard.getPutTarget().a();
    }
}
