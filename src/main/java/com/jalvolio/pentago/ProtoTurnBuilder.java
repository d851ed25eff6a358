/*
 * Gathers the fields of one turn (version, hGrade, rotate location, put location, rotation
 * direction and flag), each with a presence bit in bitField0_. Only version, the two locations and
 * the direction have setters; hGrade and flag get into the builder only through mergeFrom.
 * buildPartial copies every value and the bit field into a new ProtoTurn, and build throws if that
 * turn fails isInitialized. Since the bits travel with the values, the built turn's has-methods
 * reflect what was set here.
 */
package com.jalvolio.pentago;

import com.google.protobuf.GeneratedMessage;

/**
 * Builder for ProtoTurn; build() builds and refuses a turn missing a required field. Presence bits
 * follow ProtoTurn's.
 */
public final class ProtoTurnBuilder extends GeneratedMessage.Builder<ProtoTurnBuilder>
        implements ProtoTurnOrBuilder {
    /**
     * Bits by field: 0x1 version, 0x2 hGrade, 0x4 rotateLocation, 0x8 putLocation, 0x10 clockWise,
     * 0x20 flag; setVersion then setPutLocation gives 0x1 | 0x8 = 0x9.
     */
    private int bitField0_;
    private int version_;
    private int hGrade_;
    /**
     * Unset locations start as the default ProtoPoint rather than null, so buildPartial never
     * hands a null location to the turn.
     */
    private ProtoPoint rotateLocation_ = ProtoPoint.getDefaultInstance();
    private ProtoPoint putLocation_ = ProtoPoint.getDefaultInstance();
    private boolean clockWise_;
    private boolean flag_;

    private ProtoTurnBuilder() {
    }

    static ProtoTurnBuilder create() {
        return new ProtoTurnBuilder();
    }

    // required int32 version = 1;
    public ProtoTurnBuilder setVersion(int value) {
        bitField0_ |= 0x00000001;
        version_ = value;
        return this;
    }

    // required ProtoPoint rotateLocation = 3;
    public ProtoTurnBuilder setRotateLocation(ProtoPoint value) {
        bitField0_ |= 0x00000004;
        rotateLocation_ = value;
        return this;
    }

    // required ProtoPoint putLocation = 4;
    public ProtoTurnBuilder setPutLocation(ProtoPoint value) {
        bitField0_ |= 0x00000008;
        putLocation_ = value;
        return this;
    }

    // required bool clockWise = 5;
    public ProtoTurnBuilder setRotateClockwise(boolean value) {
        bitField0_ |= 0x00000010;
        clockWise_ = value;
        return this;
    }

    // Copies the fields that are set in other over this builder's.
    public ProtoTurnBuilder mergeFrom(ProtoTurn other) {
        if (other.hasVersion()) {
            setVersion(other.getVersion());
        }
        if (other.hasHGrade()) {
            // hGrade has no setter here, so its bit and value are written directly.
            bitField0_ |= 0x00000002;
            hGrade_ = other.getHGrade();
        }
        if (other.hasRotateLocation()) {
            setRotateLocation(other.getRotateLocation());
        }
        if (other.hasPutLocation()) {
            setPutLocation(other.getPutLocation());
        }
        if (other.hasClockWise()) {
            setRotateClockwise(other.getClockWise());
        }
        if (other.hasFlag()) {
            // Flag likewise has no setter and is copied with its own bit, 0x20.
            bitField0_ |= 0x00000020;
            flag_ = other.getFlag();
        }
        return this;
    }

    public ProtoTurn build() {
        ProtoTurn result = buildPartial();
        // Which missing fields count as a failure is decided by ProtoTurn.isInitialized; this
        // method only turns a false into an exception.
        if (!result.isInitialized()) {
            throw new IllegalStateException("ProtoTurn is missing a required field");
        }
        return result;
    }

    public ProtoTurn buildPartial() {
        ProtoTurn result = new ProtoTurn(this);
        result.version_ = version_;
        result.hGrade_ = hGrade_;
        result.protoRotateLocation = rotateLocation_;
        result.protoPutLocation = putLocation_;
        result.clockWise_ = clockWise_;
        result.flag_ = flag_;
        // Copying the bits carries over which fields were set, so the turn does not mistake a
        // default 0 or false for an explicit value.
        result.bitField0_ = bitField0_;
        return result;
    }

    public ProtoTurn getDefaultInstanceForType() {
        return ProtoTurn.getDefaultInstance();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GameProtos.turnAccessor.ensureFieldAccessorsInitialized(ProtoTurn.class, ProtoTurnBuilder.class);
    }
}
