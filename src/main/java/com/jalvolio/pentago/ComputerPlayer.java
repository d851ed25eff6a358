/*
 * Defines a Player of type Computer whose level is fixed when it is constructed.
 */
package com.jalvolio.pentago;

public class ComputerPlayer extends Player {
    private final int level;
    ComputerPlayer(int level) {
        super(PlayerType.Computer);
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
