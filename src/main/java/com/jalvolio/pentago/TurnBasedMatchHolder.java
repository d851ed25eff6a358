package com.jalvolio.pentago;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

/**
 * Immutable bundle of client, match, id and listener for a Play Games player; the id is stored
 * separately from the match.
 */
public class TurnBasedMatchHolder extends Player {
    private final GoogleApiClient apiClient;
    private final String matchId;
    private final TurnBasedMatch match;
    private MatchListener listener;

    public TurnBasedMatchHolder(GoogleApiClient apiClient, TurnBasedMatch match, String matchId, MatchListener listener) {
        // Fixes this holder's player type to GooglePlayService whatever match is passed.
        super(PlayerType.GooglePlayService);

        this.match = match;
        this.apiClient = apiClient;
        this.matchId = matchId;
        this.listener = listener;
    }

    public TurnBasedMatch getMatch() {
        return this.match;
    }

    public GoogleApiClient getApiClient() {
        return this.apiClient;
    }

    public String getMatchId() {
        return this.matchId;
    }

    public MatchListener getListener() {
        return this.listener;
    }
}
