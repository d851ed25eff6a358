// Stand-in for Play Games' TurnBasedMatch, which can't be had here: a plain in-process stand-in for
// the Play Games sign-in service and game server. A match is an unchanging snapshot as one
// participant (the viewer) sees it; the server replaces it on every change.
package com.google.android.gms.games.multiplayer.turnbased;

import java.util.ArrayList;

/**
 * In Play Games, TurnBasedMatch is an interface, not a class.
 */
public final class TurnBasedMatch {
	public static final int MATCH_STATUS_AUTO_MATCHING = 0;
	public static final int MATCH_STATUS_ACTIVE = 1;
	public static final int MATCH_STATUS_COMPLETE = 2;
	public static final int MATCH_STATUS_CANCELED = 4;
	public static final int MATCH_TURN_STATUS_MY_TURN = 1;
	public static final int MATCH_TURN_STATUS_THEIR_TURN = 2;
	public static final int MATCH_TURN_STATUS_COMPLETE = 3;

	private final String matchId;
	private final int status;
	private final byte[] data;
	private final ArrayList<String> participantIds;
	private final String pendingParticipantId;
	private final String lastUpdaterId;
	private final String viewerId;

	TurnBasedMatch(String matchId, int status, byte[] data, ArrayList<String> participantIds,
			String pendingParticipantId, String lastUpdaterId, String viewerId) {
		this.matchId = matchId;
		this.status = status;
		this.data = data;
		this.participantIds = participantIds;
		this.pendingParticipantId = pendingParticipantId;
		this.lastUpdaterId = lastUpdaterId;
		this.viewerId = viewerId;
	}

	TurnBasedMatch seenBy(String participantId) {
		return new TurnBasedMatch(matchId, status, data, participantIds, pendingParticipantId, lastUpdaterId, participantId);
	}

	public String getMatchId() {
		return matchId;
	}

	public byte[] getData() {
		return data;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * This stub has no invited turn status, unlike Play Games.
	 */
	public int getTurnStatus() {
		if (status == MATCH_STATUS_COMPLETE)
			return MATCH_TURN_STATUS_COMPLETE;
		return viewerId.equals(pendingParticipantId) ? MATCH_TURN_STATUS_MY_TURN : MATCH_TURN_STATUS_THEIR_TURN;
	}

	public ArrayList<String> getParticipantIds() {
		return new ArrayList<String>(participantIds);
	}

	public String getLastUpdaterId() {
		return lastUpdaterId;
	}

	String getPendingParticipantId() {
		return pendingParticipantId;
	}
}
