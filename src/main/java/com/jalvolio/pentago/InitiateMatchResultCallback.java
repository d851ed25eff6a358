/*
 * Untyped callback for the same match-creation result: onResult casts the raw Result to
 * InitiateMatchResult and forwards it, with the activity, to the activity's static handler.
 */
package com.jalvolio.pentago;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class InitiateMatchResultCallback implements ResultCallback {
    final GooglePlayServiceGameActivity activity;

    InitiateMatchResultCallback(GooglePlayServiceGameActivity activity) {
        this.activity = activity;
    }
    public void handleInitiateMatchResult(TurnBasedMultiplayer.InitiateMatchResult result) {
        GooglePlayServiceGameActivity.handleInitiateMatchResult(this.activity, result);

    }
    @Override
    public void onResult(Result result) {
        // A Result of another type makes this cast throw ClassCastException.
        handleInitiateMatchResult((TurnBasedMultiplayer.InitiateMatchResult) result);
    }
}
