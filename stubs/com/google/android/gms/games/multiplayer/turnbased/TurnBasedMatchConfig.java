// Stand-in for Play Games' TurnBasedMatchConfig, which can't be had here: a plain in-process stand-in
// for the Play Games sign-in service and game server; a match asked for with auto-match criteria may
// join a waiting one.
package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Bundle;

public class TurnBasedMatchConfig {
	final Bundle autoMatchCriteria;

	TurnBasedMatchConfig(Bundle autoMatchCriteria) {
		this.autoMatchCriteria = autoMatchCriteria;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static Bundle createAutoMatchCriteria(int minAutoMatchPlayers, int maxAutoMatchPlayers, long exclusiveBitMask) {
		Bundle criteria = new Bundle();
		criteria.putInt("min_automatch_players", minAutoMatchPlayers);
		criteria.putInt("max_automatch_players", maxAutoMatchPlayers);
		criteria.putLong("exclusive_bit_mask", exclusiveBitMask);
		return criteria;
	}

	public static class Builder {
		private Bundle autoMatchCriteria;

		public Builder setAutoMatchCriteria(Bundle autoMatchCriteria) {
			this.autoMatchCriteria = autoMatchCriteria;
			return this;
		}

		public TurnBasedMatchConfig build() {
			return new TurnBasedMatchConfig(autoMatchCriteria);
		}
	}
}
