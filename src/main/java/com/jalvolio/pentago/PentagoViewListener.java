/*
 * Callback a BoardView invokes to report that it has updated.
 */
package com.jalvolio.pentago;

public abstract interface PentagoViewListener {
    public abstract void onViewUpdated();
}
