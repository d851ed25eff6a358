/*
 * Viewable player of type Help that holds the help activity it belongs to.
 */
package com.jalvolio.pentago;

public class HelpHumanPlayer extends ViewablePlayer {
    public final HelpActivity activity;

    protected HelpHumanPlayer(HelpActivity activity) {
        super(PlayerType.Help);
        this.activity = activity;
    }

}
