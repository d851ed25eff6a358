/*
 * Result handler for OnlinePlayer's regular takeTurn: the returned snapshot replaces the player's
 * stored match and is passed to its listener, with no further call.
 */
package com.jalvolio.pentago;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class UpdateMatchCallback implements ResultCallback<TurnBasedMultiplayer.UpdateMatchResult> {
    final OnlinePlayer player;

    UpdateMatchCallback(OnlinePlayer player) {
        this.player = player;
    }

    @Override
    public void onResult(TurnBasedMultiplayer.UpdateMatchResult result) {
        this.player.updateMatch(result.getMatch());
    }
}
