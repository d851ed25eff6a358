// Stand-in for Play Games' TurnBasedMultiplayer, which can't be had here: a plain in-process stand-in
// for the Play Games sign-in service and game server. Matches live in memory for the life of this
// process and a participant's id is its player id. A match whose turn was handed to no one waits
// for auto-match, and the next player asking for an auto-matched match joins it with the turn. The
// caller learns its own result through the PendingResult; the other participants' listeners are told.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.games.Games;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class TurnBasedMultiplayer {
	private static final LinkedHashMap<String, TurnBasedMatch> matches = new LinkedHashMap<String, TurnBasedMatch>();
	private static final HashMap<String, ArrayList<OnTurnBasedMatchUpdateReceivedListener>> listeners =
			new HashMap<String, ArrayList<OnTurnBasedMatchUpdateReceivedListener>>();

	private static String playerId(GoogleApiClient client) {
		return Games.Players.getCurrentPlayer(client).getPlayerId();
	}

	public PendingResult<InitiateMatchResult> createMatch(GoogleApiClient client, TurnBasedMatchConfig config) {
		String playerId = playerId(client);
		// Only whether criteria are set counts here; player counts and bit mask are ignored,
		// unlike Play Games.
		int status = config.autoMatchCriteria != null ? TurnBasedMatch.MATCH_STATUS_AUTO_MATCHING : TurnBasedMatch.MATCH_STATUS_ACTIVE;
		for (TurnBasedMatch waiting : matches.values()) {
			if (status == TurnBasedMatch.MATCH_STATUS_AUTO_MATCHING && waiting.getStatus() == status
					&& waiting.getPendingParticipantId() == null) {
				ArrayList<String> participantIds = waiting.getParticipantIds();
				participantIds.add(playerId);
				TurnBasedMatch joined = new TurnBasedMatch(waiting.getMatchId(), TurnBasedMatch.MATCH_STATUS_ACTIVE,
						waiting.getData(), participantIds, playerId, waiting.getLastUpdaterId(), playerId);
				matches.put(joined.getMatchId(), joined);
				return new PendingResult<InitiateMatchResult>(new InitiateMatchResult(joined));
			}
		}
		ArrayList<String> participantIds = new ArrayList<String>();
		participantIds.add(playerId);
		TurnBasedMatch match = new TurnBasedMatch("match" + (matches.size() + 1), status, null, participantIds,
				playerId, null, playerId);
		matches.put(match.getMatchId(), match);
		return new PendingResult<InitiateMatchResult>(new InitiateMatchResult(match));
	}

	/**
	 * Nothing checks that the caller holds the turn, unlike Play Games.
	 */
	public PendingResult<UpdateMatchResult> takeTurn(GoogleApiClient client, String matchId, byte[] matchData, String pendingParticipantId) {
		TurnBasedMatch match = matches.get(matchId);
		return update(client, new TurnBasedMatch(matchId, match.getStatus(), matchData, match.getParticipantIds(),
				pendingParticipantId, playerId(client), null));
	}

	public PendingResult<UpdateMatchResult> finishMatch(GoogleApiClient client, String matchId) {
		TurnBasedMatch match = matches.get(matchId);
		// the first finishMatch completes the match; a later one only reads it
		if (match.getStatus() == TurnBasedMatch.MATCH_STATUS_COMPLETE)
			return new PendingResult<UpdateMatchResult>(new UpdateMatchResult(match.seenBy(playerId(client))));
		return update(client, new TurnBasedMatch(matchId, TurnBasedMatch.MATCH_STATUS_COMPLETE, match.getData(),
				match.getParticipantIds(), null, playerId(client), null));
	}

	/**
	 * Returns nothing, unlike Play Games' cancelMatch, which gives a PendingResult.
	 */
	public void cancelMatch(GoogleApiClient client, String matchId) {
		TurnBasedMatch match = matches.get(matchId);
		update(client, new TurnBasedMatch(matchId, TurnBasedMatch.MATCH_STATUS_CANCELED, match.getData(),
				match.getParticipantIds(), null, playerId(client), null));
	}

	/**
	 * Adds to a list per player; Play Games replaces the previous listener.
	 */
	public void registerMatchUpdateListener(GoogleApiClient client, OnTurnBasedMatchUpdateReceivedListener listener) {
		String playerId = playerId(client);
		if (!listeners.containsKey(playerId))
			listeners.put(playerId, new ArrayList<OnTurnBasedMatchUpdateReceivedListener>());
		listeners.get(playerId).add(listener);
	}

	private static PendingResult<UpdateMatchResult> update(GoogleApiClient client, TurnBasedMatch match) {
		String playerId = playerId(client);
		matches.put(match.getMatchId(), match);
		for (String participantId : match.getParticipantIds()) {
			if (!participantId.equals(playerId) && listeners.containsKey(participantId)) {
				for (OnTurnBasedMatchUpdateReceivedListener listener : listeners.get(participantId))
					listener.onTurnBasedMatchReceived(match.seenBy(participantId));
			}
		}
		return new PendingResult<UpdateMatchResult>(new UpdateMatchResult(match.seenBy(playerId)));
	}

	public static class InitiateMatchResult implements Result {
		private final TurnBasedMatch match;

		InitiateMatchResult(TurnBasedMatch match) {
			this.match = match;
		}

		public TurnBasedMatch getMatch() {
			return match;
		}
	}

	public static class UpdateMatchResult implements Result {
		private final TurnBasedMatch match;

		UpdateMatchResult(TurnBasedMatch match) {
			this.match = match;
		}

		public TurnBasedMatch getMatch() {
			return match;
		}
	}
}
