package com.jalvolio.pentago;

import com.google.c.eh;
import com.google.c.ej;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for TurnListMessage: the turns of a match, in order.
 */
public final class GameRecord extends eh implements
		TurnListMessageOrBuilder {
	private List turns = new ArrayList();

	private GameRecord() {
	}

	GameRecord(ej parent) {
	}

	static GameRecord create() {
		return new GameRecord();
	}

	public GameRecord mergeFrom(TurnListMessage other) {
		this.turns.addAll(other.turns);
		return this;
	}

	public GameRecord addTurn(ProtoTurn value) {
		this.turns.add(value);
		return this;
	}

	public TurnListMessage build() {
		TurnListMessage result = new TurnListMessage(this);
		result.turns = Collections.unmodifiableList(new ArrayList(this.turns));
		if (!result.a()) {
			throw new IllegalStateException("TurnListMessage has a turn missing a required field");
		}
		return result;
	}
}
