/*
 * Stands for the remote side of a Play Games turn-based match, whose data holds a serialized
 * TurnListMessage of all turns so far. When this side's turn starts after a local move, that move
 * is appended and sent with takeTurn; when a pushed update says the turn came back or the match
 * completed, the newest stored turn is replayed on the local game. Snapshots from pushes and from
 * takeTurn results both pass through updateMatch.
 */
package com.jalvolio.pentago;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.jalvolio.pentago.analytics.AnalyticsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class OnlinePlayer extends GamePlayer implements OnTurnBasedMatchUpdateReceivedListener {
    final GoogleApiClient apiClient;
    TurnBasedMatch match;
    /**
     * Fixed from the first snapshot; pushed updates for any other match id are dropped.
     */
    final String matchId;
    private MatchListener listener;
    /**
     * Sent as the next participant with each regular takeTurn; if null at construction, it is
     * taken from the last updater of the first my-turn update.
     */
    private String opponentParticipantId;
    private GameRecord gameState;

    public static HashMap describeMatch(TurnBasedMatch match) {
        HashMap map = new HashMap();
        map.put("gameStatus", Integer.valueOf(match.getStatus()));
        map.put("turnStatus", Integer.valueOf(match.getTurnStatus()));
        return map;
    }

    /**
     * Only starts a connect and logs it; connect() does not block, so the service call that
     * follows is not held back until the client is connected.
     */
    private void ensureConnected() {
        if (!this.apiClient.isConnected()) {
            AnalyticsManager.getInstance().logEvent("Online", "client isn't connected", null);
            this.apiClient.connect();
        }
    }

    /**
     * Every snapshot stored after construction passes through here, from pushed updates and both
     * takeTurn callbacks, so the listener sees each one.
     */
    final void updateMatch(TurnBasedMatch match) {
        this.match = match;
        this.listener.onMatchUpdated(match);
    }

    /**
     * Replays the newest stored turn, ball first and then rotation, unless the game is already
     * Finished.
     */
    private void applyLastTurn() {
        if (this.game.getState() != GameState.Finished) {
            TurnListMessage gameState = loadGameState();
            // With no stored turn yet there is nothing to replay, so the game waits for the next
            // update.
            if (gameState == null)
                return;
            this.gameState = TurnListMessage.newBuilderFrom(gameState);
            // With stored turns [t1, t2, t3] the count is 3, so index 2 picks t3.
            ProtoTurn lastTurn = gameState.getTurn(gameState.getTurnCount() - 1);
            try {
                // A failed placement is logged, and the turn's rotation is then not applied either.
                this.game.placeBall(Square.fromProto(lastTurn.getPutLocation()));
                this.game.rotateSquare(Square.fromProto(lastTurn.getRotateLocation()), lastTurn.getClockWise());
            } catch (Exception e) {
                AnalyticsManager.getInstance().onException("Online", e, null);
            }
        }
    }

    /**
     * Returns null when the match has no data or parsing throws; the exception then goes to
     * analytics.
     */
    private TurnListMessage loadGameState() {
        TurnListMessage gameState = null;
        try {
            byte[] data = this.match.getData();
            if (data != null) {
                gameState = TurnListMessage.parseFrom(data);
            }
        } catch (Exception e) {
            AnalyticsManager.getInstance().onException("Online", e, null);
            return gameState;
        }
        return gameState;
    }

    // the participant listed before the opponent, or the last one otherwise
    private String findNextParticipant() {
        // Traced: with [A, B] and opponent B the result is A; with [B, A], B is swapped for null
        // and A then replaces it, again A; with [A, B, C] and opponent B the walk goes on and
        // returns C; with only [B] it returns null.
        ArrayList<String> participants = this.match.getParticipantIds();
        String previous = null;
        Iterator<String> iterator = participants.iterator();
        while (iterator.hasNext()) {
            String participantId = iterator.next();
            if (participantId.equals(this.opponentParticipantId)) {
                participantId = previous;
            }
            previous = participantId;
        }
        return previous;
    }

    /**
     * Each accepted update is stored through updateMatch before its status is checked, so the
     * listener is told even when the update is only logged.
     */
    @Override
    public void onTurnBasedMatchReceived(TurnBasedMatch match) {
        // Updates of the player's other matches are not this game's.
        if (!match.getMatchId().equals(this.matchId))
            return;
        updateMatch(match);

        // A completed match is acknowledged with finishMatch, whose result is not awaited, and its
        // final turn is replayed on the local game.
        if (this.match.getStatus() == TurnBasedMatch.MATCH_STATUS_COMPLETE) {
            Games.TurnBasedMultiplayer.finishMatch(this.apiClient, this.matchId);
            this.applyLastTurn();
        } else if (this.match.getStatus() == TurnBasedMatch.MATCH_STATUS_CANCELED) {
            this.listener.onMatchRemoved(this.match);
            AnalyticsManager.getInstance().logEvent("Online", "match canceled", null);
        } else if (this.match.getTurnStatus() == TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN) {
            // If no opponent id was given, the last updater's id is used as the opponent's.
            if (this.opponentParticipantId == null) {
                this.opponentParticipantId = match.getLastUpdaterId();
            }
            this.applyLastTurn();
        } else {
            // Any other status combination leaves the board unchanged and is logged with both
            // status codes.
            AnalyticsManager.getInstance().logEvent("Online", "match turn update in unknown status", describeMatch(this.match));
        }
    }

    @Override
    public void onTurnBasedMatchRemoved(String matchId) {
    }


    /**
     * match must be non-null, since matchId is read from it at once; registering here routes this
     * client's pushed match updates to onTurnBasedMatchReceived.
     */
    public OnlinePlayer(GameControl game, int number, GoogleApiClient apiClient, String opponentParticipantId, TurnBasedMatch match, MatchListener listener) {
        super(game, number);
        this.apiClient = apiClient;
        this.opponentParticipantId = opponentParticipantId;
        this.match = match;
        this.listener = listener;
        this.matchId = this.match.getMatchId();
        Games.TurnBasedMultiplayer.registerMatchUpdateListener(this.apiClient, this);
    }

    /**
     * Play has passed to the remote side: the local last move is sent, or when there is none, the
     * newest stored turn is replayed.
     */
    @Override
    public void startTurn() {
        this.game.setState(GameState.WaitToOtherPlayer);
        ProtoTurn lastTurn = this.game.getLastMove();
        this.ensureConnected();

        if (lastTurn != null) {
            TurnListMessage record;
            byte[] data;

            // Reloading from the current match data keeps every earlier turn: data holding 4 turns
            // is sent back with 5, and with no data a fresh list is sent with 1.
            record = this.loadGameState();
            if (record != null) {
                this.gameState = TurnListMessage.newBuilderFrom(record);
            } else this.gameState = TurnListMessage.newBuilder();

            this.gameState.addTurn(lastTurn);
            data = this.gameState.build().toByteArray();

            // Passes the opponent's id as the next participant; the returned snapshot then replaces the
            // stored match.
            Games.TurnBasedMultiplayer.takeTurn(this.apiClient, this.matchId, data, this.opponentParticipantId).
                    setResultCallback(new UpdateMatchCallback(this));
        } else {
            this.applyLastTurn();
        }
    }

    @Override
    public void onMoveMade(Winner winner, boolean gameEnd) {
        byte[] data;
        // Nothing is sent unless the game has ended.
        if (gameEnd) {
            this.ensureConnected();
            TurnListMessage gameState = loadGameState();
            this.gameState = TurnListMessage.newBuilderFrom(gameState);
            this.gameState.addTurn(this.game.getLastMove());
            gameState = this.gameState.build();
            data = gameState.toByteArray();

            // The closing turn goes to findNextParticipant's id instead of the opponent's, and
            // FinishMatchCallback then finishes the match only if the returned snapshot says it is
            // this device's turn.
            String participant = this.findNextParticipant();
            PendingResult<TurnBasedMultiplayer.UpdateMatchResult> result = Games.TurnBasedMultiplayer.takeTurn(this.apiClient, this.matchId, data, participant);

            result.setResultCallback(new FinishMatchCallback(this));
        }
    }

    @Override
    public void onPlayerStateChanged(GameState state) {
    }
}
