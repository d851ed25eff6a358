/*
 * Told by OnlinePlayer of each new match snapshot and of a canceled match.
 */
package com.jalvolio.pentago;

import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

public interface MatchListener {
    void onMatchRemoved(TurnBasedMatch match);

    void onMatchUpdated(TurnBasedMatch match);
}
