package com.jalvolio.pentago.computer;

import com.jalvolio.pentago.PlayerPair;

/**
 * Shared static slot for one PlayerPair; it starts null.
 */
public class ComputerHolder {
    public static PlayerPair instance;
}
