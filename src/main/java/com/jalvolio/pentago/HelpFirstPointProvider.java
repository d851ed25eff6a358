/*
 * Showcase-view target whose point is read on each call from the help board's target for placing a
 * ball.
 */
package com.jalvolio.pentago;

import android.graphics.Point;

import com.github.amlcurran.showcaseview.targets.Target;

class HelpFirstPointProvider implements Target {
    final HelpActivity activity;


    HelpFirstPointProvider(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public Point getPoint() {
        return this.activity.helpBoard.getPutTarget().getPoint();
    }
}
