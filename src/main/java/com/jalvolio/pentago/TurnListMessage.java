/*
 * Protobuf message holding an ordered list of ProtoTurn entries as field 2, with GameRecord as its
 * builder. It is parsed from bytes or a CodedInputStream, checked for required fields, sized and
 * written out, and it caches both the initialization result and the serialized size after the
 * first call. Its accessor table comes from GameProtos.
 */
package com.jalvolio.pentago;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TurnListMessage extends GeneratedMessage implements
		TurnListMessageOrBuilder {
	/**
	 * Entry point for parseFrom and for readers of nested messages.
	 */
	public static Parser<TurnListMessage> PARSER = new TurnListParser();
	/**
	 * Built without a builder; the static block below then gives it an empty list.
	 */
	private static final TurnListMessage DEFAULT_INSTANCE = new TurnListMessage(
			true);

	public static TurnListMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * -1 means not yet checked, 0 false, 1 true.
	 */
	private byte memoizedIsInitialized;
	/**
	 * -1 until getSerializedSize has run once.
	 */
	private int memoizedSerializedSize;
	private final UnknownFieldSet unknownFields;

	static {
		DEFAULT_INSTANCE.initFields();
	}

	TurnListMessage(GeneratedMessage.Builder<?> builder) {
		super(builder);
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		this.unknownFields = builder.getUnknownFields();
	}

	private TurnListMessage(boolean noInit) {
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public TurnListMessage getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	TurnListMessage(
			com.google.protobuf.CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		initFields();
		// Bit 0 records that a mutable list was created during this parse.
		int mutable_bitField0_ = 0;
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet
				.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				// A tag of 0 marks the end of input.
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					// Unknown fields are kept for re-serialization; a false result means an
					// end-group tag and stops the loop.
					if (!parseUnknownField(
							input,
							unknownFields, extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				// Tag 18 is field 2 with the length-delimited wire type: (2 << 3) | 2.
				case 18: {
					// field 2: one more turn of the list
					if ((mutable_bitField0_ & 0x00000001) != 1) {
						this.turns = new ArrayList<ProtoTurn>();
						mutable_bitField0_ |= 0x00000001;
					}
					this.turns
							.add(
									input
											.readMessage(
													ProtoTurn.PARSER,
													extensionRegistry));
					break;
				}
				}
			}
		}
		catch (InvalidProtocolBufferException e) {
			// The partly read message is attached to the exception.
			throw e
					.setUnfinishedMessage(this);
		}
		catch (IOException e) {
			throw new InvalidProtocolBufferException(
					e.getMessage())
					.setUnfinishedMessage(this);
		}
		finally {
			// Runs on failure too, so the list is frozen and the unknown fields are built either
			// way.
			if ((mutable_bitField0_ & 0x00000001) == 1) {
				this.turns = Collections
						.unmodifiableList(this.turns);
			}
			this.unknownFields = unknownFields
					.build();
			makeExtensionsImmutable();
		}
	}

	public static TurnListMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	@Override
	public Parser<TurnListMessage> getParserForType() {
		return PARSER;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return GameProtos.turnListAccessor.ensureFieldAccessorsInitialized(TurnListMessage.class,
				GameRecord.class);
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	/**
	 * After parsing, unmodifiable; otherwise the empty list set by initFields.
	 */
	List<ProtoTurn> turns;

	public int getTurnCount() {
		return this.turns.size();
	}

	/**
	 * The index must lie in 0 to getTurnCount() - 1, or the list throws IndexOutOfBoundsException.
	 */
	public ProtoTurn getTurn(int index) {
		return this.turns.get(index);
	}

	private void initFields() {
		this.turns = Collections.emptyList();
	}

	@Override
	public final boolean isInitialized() {
		// The first call checks every turn and stores 1 or 0; later calls read the stored value.
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized == -1) {

			for (int i = 0; i < getTurnCount(); i++) {
				if (!getTurn(i).isInitialized()) {
					this.memoizedIsInitialized = 0;
					return false;
				}
			}

			this.memoizedIsInitialized = 1;
			return true;
		}

		return isInitialized == 1;
	}

	@Override
	public void writeTo(
			com.google.protobuf.CodedOutputStream output)
			throws IOException {
		// Computing the size first caches the nested turns' sizes, which writeMessage uses for
		// their length prefixes.
		getSerializedSize();

		for (int i = 0; i < this.turns.size(); i++) {
			output
					.writeMessage(2, this.turns.get(i));
		}
		getUnknownFields()
				.writeTo(
						output);
	}

	@Override
	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;

		for (int i = 0; i < this.turns.size(); i++) {
			// Each turn costs a one-byte tag, a varint length and its body, e.g. a 10-byte turn
			// adds 12 bytes.
			size += com.google.protobuf.CodedOutputStream
					.computeMessageSize(2, this.turns.get(i));
		}
		size += getUnknownFields()
				.getSerializedSize();
		this.memoizedSerializedSize = size;
		return size;
	}

	public static GameRecord newBuilder() {
		return GameRecord.create();
	}

	public GameRecord newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Starts a fresh GameRecord and merges the prototype into it.
	 */
	public static GameRecord newBuilderFrom(
			TurnListMessage prototype) {
		return newBuilder()
				.mergeFrom(
						prototype);
	}

	public GameRecord toBuilder() {
		return newBuilderFrom(this);
	}

	/**
	 * The parent is ignored and an unattached builder is returned.
	 */
	protected GameRecord newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		return newBuilder();
	}

}
