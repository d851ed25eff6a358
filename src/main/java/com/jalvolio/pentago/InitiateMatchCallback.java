/*
 * Typed callback for the result of creating a turn-based match; it passes the result, along with
 * the activity, to the activity's static handleInitiateMatchResult.
 */
package com.jalvolio.pentago;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class InitiateMatchCallback implements ResultCallback<TurnBasedMultiplayer.InitiateMatchResult> {
    final GooglePlayServiceGameActivity activity;

    InitiateMatchCallback(GooglePlayServiceGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(TurnBasedMultiplayer.InitiateMatchResult result) {
        GooglePlayServiceGameActivity.handleInitiateMatchResult(this.activity, result);

    }
}
