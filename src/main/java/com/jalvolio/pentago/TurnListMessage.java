package com.jalvolio.pentago;

import com.google.c.eb;
import com.google.c.ef;
import com.google.c.eh;
import com.google.c.ej;
import com.google.c.ep;
import com.google.c.fb;
import com.google.c.fm;
import com.google.c.fn;
import com.google.c.fo;
import com.google.c.fp;
import com.google.c.fy;
import com.google.c.hf;
import com.google.c.hh;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TurnListMessage extends ef implements
		TurnListMessageOrBuilder {
	public static fy PARSER = new TurnListParser();
	private static final TurnListMessage DEFAULT_INSTANCE = new TurnListMessage(
			true);

	public static TurnListMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private byte memoizedIsInitialized;
	private int memoizedSerializedSize;
	private final hf unknownFields;

	static {
		DEFAULT_INSTANCE.initFields();
	}

	TurnListMessage(eh builder) {
		super(builder);
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		this.unknownFields = builder.h();
	}

	private TurnListMessage(boolean noInit) {
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		this.unknownFields = hf.e();
	}

	@Override
	public fm A() {
		return getDefaultInstanceForType();
	}

	public TurnListMessage getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	TurnListMessage(
			com.google.c.m input,
			eb extensionRegistry) throws fb
	{
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		initFields();
		int mutable_bitField0_ = 0;
		hh unknownFields = hf
				.c();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.a();
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					if (!a(
							input,
							unknownFields, extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				case 18: {
					// field 2: one more turn of the list
					if ((mutable_bitField0_ & 0x00000001) != 1) {
						this.turns = new ArrayList();
						mutable_bitField0_ |= 0x00000001;
					}
					this.turns
							.add(
									input
											.a(
													ProtoTurn.PARSER,
													extensionRegistry));
					break;
				}
				}
			}
		}
		catch (fb e) {
			throw e
					.a(this);
		}
		catch (IOException e) {
			throw new fb(
					e.getMessage())
					.a(this);
		}
		finally {
			if ((mutable_bitField0_ & 0x00000001) == 1) {
				this.turns = Collections
						.unmodifiableList(this.turns);
			}
			this.unknownFields = unknownFields
					.b();
			O();
		}
	}

	public static TurnListMessage parseFrom(byte[] data) throws fb {
		return (TurnListMessage) PARSER.b(data);
	}

	@Override
	public fy j() {
		return PARSER;
	}

	@Override
	protected ep c_() {
		return GameProtos.turnListAccessor.a(TurnListMessage.class,
				GameRecord.class);
	}

	@Override
	public final hf h() {
		return this.unknownFields;
	}

	List turns;

	public int getTurnCount() {
		return this.turns.size();
	}

	public ProtoTurn getTurn(int index) {
		return (ProtoTurn) this.turns.get(index);
	}

	private void initFields() {
		this.turns = Collections.emptyList();
	}

	@Override
	public final boolean a() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized == -1) {

			for (int i = 0; i < getTurnCount(); i++) {
				if (!getTurn(i).a()) {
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
	public void a(
			com.google.c.o output)
			throws IOException {
		b();

		for (int i = 0; i < this.turns.size(); i++) {
			output
					.b(2, (fo) this.turns.get(i));
		}
		h()
				.a(
						output);
	}

	@Override
	public int b() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;

		for (int i = 0; i < this.turns.size(); i++) {
			size += com.google.c.o
					.e(2, (fo) this.turns.get(i));
		}
		size += h()
				.b();
		this.memoizedSerializedSize = size;
		return size;
	}

	public static GameRecord newBuilder() {
		return GameRecord.create();
	}

	public GameRecord newBuilderInstance() {
		return newBuilder();
	}

	public static GameRecord newBuilderFrom(
			TurnListMessage prototype) {
		return newBuilder()
				.mergeFrom(
						prototype);
	}

	public GameRecord toBuilder() {
		return newBuilderFrom(this);
	}

	protected GameRecord newBuilderForType(
			ej parent) {
		return new GameRecord(
				parent);
	}

	@Override
	protected fn b(ej parent) {
		return newBuilderForType(parent);
	}

	@Override
	public fn y() {
		return newBuilderInstance();
	}

	@Override
	public fp z() {
		return toBuilder();
	}

}
