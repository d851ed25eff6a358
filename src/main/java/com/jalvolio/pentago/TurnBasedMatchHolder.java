package com.jalvolio.pentago;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

/**
 * Immutable bundle of client, match, opponent's participant id and listener for a Play Games player;
 * the id is stored separately from the match.
 */
public class TurnBasedMatchHolder extends Player {
    private final GoogleApiClient apiClient;
    private final String opponentParticipantId;
    private final TurnBasedMatch match;
    private MatchListener listener;

    public TurnBasedMatchHolder(GoogleApiClient apiClient, TurnBasedMatch match, String opponentParticipantId, MatchListener listener) {
        // Fixes this holder's player type to GooglePlayService whatever match is passed.
        super(PlayerType.GooglePlayService);

        this.match = match;
        this.apiClient = apiClient;
        this.opponentParticipantId = opponentParticipantId;
        this.listener = listener;
    }

    public TurnBasedMatch getMatch() {
        return this.match;
    }

    public GoogleApiClient getApiClient() {
        return this.apiClient;
    }

    public String getOpponentParticipantId() {
        return this.opponentParticipantId;
    }

    public MatchListener getListener() {
        return this.listener;
    }
}
