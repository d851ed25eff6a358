/*
 * Names the possible winners of a game: none, both, first or second.
 */
package com.jalvolio.pentago;

public enum Winner {
    NONE, BOTH, FIRST, SECOND;
}
