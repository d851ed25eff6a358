/*
 * Holds process-wide mutable settings that start at 0 or null until code assigns them.
 */
package com.jalvolio.pentago;

public class GameSettings {
    public static int difficulty;
    public static String playerName;
    public static int versionCode;
    public static String versionName;
}
