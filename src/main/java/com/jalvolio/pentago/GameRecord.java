/*
 * Collects a match's ProtoTurn values, in order, into a TurnListMessage. addTurn appends one turn
 * and mergeFrom appends all of another message's turns. buildPartial snapshots the list into the
 * message, and build also rejects a message whose isInitialized check fails.
 */
package com.jalvolio.pentago;

import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for TurnListMessage: the turns of a match, in order.
 */
public final class GameRecord extends GeneratedMessage.Builder<GameRecord> implements
		TurnListMessageOrBuilder {
	private List<ProtoTurn> turns = new ArrayList<ProtoTurn>();

	private GameRecord() {
	}

	static GameRecord create() {
		return new GameRecord();
	}

	public GameRecord mergeFrom(TurnListMessage other) {
		// Appends rather than replaces, so merging the same message twice keeps its turns twice.
		this.turns.addAll(other.turns);
		return this;
	}

	public GameRecord addTurn(ProtoTurn value) {
		this.turns.add(value);
		return this;
	}

	public TurnListMessage build() {
		TurnListMessage result = buildPartial();
		if (!result.isInitialized()) {
			throw new IllegalStateException("TurnListMessage has a turn missing a required field");
		}
		return result;
	}

	public TurnListMessage buildPartial() {
		TurnListMessage result = new TurnListMessage(this);
		// The list is copied and then wrapped, so turns added to the builder later do not show up
		// in an already built message.
		result.turns = Collections.unmodifiableList(new ArrayList<ProtoTurn>(this.turns));
		return result;
	}

	public TurnListMessage getDefaultInstanceForType() {
		return TurnListMessage.getDefaultInstance();
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return GameProtos.turnListAccessor.ensureFieldAccessorsInitialized(TurnListMessage.class, GameRecord.class);
	}
}
