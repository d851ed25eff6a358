package com.jalvolio.pentago;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

/**
 * Stores the match returned by a takeTurn request and tells the listener.
 */
class UpdateMatchCallback implements ResultCallback {
    final OnlinePlayer player;

    UpdateMatchCallback(OnlinePlayer player) {
        this.player = player;
    }

    public void handleUpdateResult(TurnBasedMultiplayer.UpdateMatchResult result) {
        this.player.updateMatch(result.getMatch());
    }

    @Override
    public void onResult(Result result) {
        // The cast assumes the callback was set on a takeTurn request.
        handleUpdateResult((TurnBasedMultiplayer.UpdateMatchResult) result);
    }
}
