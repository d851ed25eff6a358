package com.jalvolio.pentago;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

/**
 * Forwards an initiate-match result to the activity's static handler.
 */
class InitiateMatchCallback implements ResultCallback {
    final GooglePlayServiceGameActivity activity;

    InitiateMatchCallback(GooglePlayServiceGameActivity activity) {
        this.activity = activity;
    }

    public void handleInitiateMatchResult(TurnBasedMultiplayer.InitiateMatchResult result) {
        GooglePlayServiceGameActivity.handleInitiateMatchResult(this.activity, result);

    }

    @Override
    public void onResult(Result result) {
        // The cast assumes the callback was set on an initiate-match request; any other result
        // type throws ClassCastException.
        handleInitiateMatchResult((TurnBasedMultiplayer.InitiateMatchResult) result);
    }
}
