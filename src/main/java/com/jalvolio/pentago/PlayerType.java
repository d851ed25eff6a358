/*
 * Lists the kinds of player, which ComputerPlayer passes to its Player constructor.
 */
package com.jalvolio.pentago;

public enum PlayerType {
    Human, Computer, GooglePlayService, Mock, Help, Facebook;
}
