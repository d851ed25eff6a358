/*
 * Player entry that carries a BoardView set after construction; the no-argument form is of type
 * Human, and subclasses can pass another type.
 */
package com.jalvolio.pentago;

public class ViewablePlayer extends Player {
    private BoardView view;

    protected ViewablePlayer() {
        super(PlayerType.Human);
    }

    protected ViewablePlayer(PlayerType type) {
        super(type);
    }

    public BoardView getView() {
        return this.view;
    }

    public void setView(BoardView view) {
        this.view = view;
    }
}
