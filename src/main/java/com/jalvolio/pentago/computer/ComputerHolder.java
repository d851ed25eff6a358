package com.jalvolio.pentago.computer;

import com.jalvolio.pentago.GameSession;

/**
 * Shared static slot for one GameSession; it starts null.
 */
public class ComputerHolder {
    public static GameSession instance;
}
