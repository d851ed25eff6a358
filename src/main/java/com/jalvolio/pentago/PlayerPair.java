/*
 * Holds two mutable public player references, first and second.
 */
package com.jalvolio.pentago;

public class PlayerPair {
    public Player first;
    public Player second;

    public PlayerPair(Player first, Player second){
        this.first = first;
        this.second = second;
    }
}
