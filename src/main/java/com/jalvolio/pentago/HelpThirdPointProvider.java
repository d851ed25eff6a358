/*
 * Showcase-view target whose point is read on each call from the help board's target for the
 * rotation arrow.
 */
package com.jalvolio.pentago;

import android.graphics.Point;

import com.github.amlcurran.showcaseview.targets.Target;

class HelpThirdPointProvider implements Target {
    final HelpActivity activity;

    HelpThirdPointProvider(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public Point getPoint() {
        return this.activity.helpBoard.getArrowForRotateTarget().getPoint();
    }
}
