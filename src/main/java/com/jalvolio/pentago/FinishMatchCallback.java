/*
 * Handles the result of the game-ending takeTurn that OnlinePlayer sends: the returned snapshot
 * replaces the player's stored match, and the match is then finished only if that snapshot says it
 * is this device's turn.
 */
package com.jalvolio.pentago;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class FinishMatchCallback implements ResultCallback<TurnBasedMultiplayer.UpdateMatchResult> {
    final OnlinePlayer player;

    FinishMatchCallback(OnlinePlayer player) {
        this.player = player;
    }

    @Override
    public void onResult(TurnBasedMultiplayer.UpdateMatchResult result) {
        this.player.updateMatch(result.getMatch());
        if (this.player.match.getTurnStatus() == TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN) {
            Games.TurnBasedMultiplayer.finishMatch(this.player.apiClient, this.player.matchId);
        }
    }
}
