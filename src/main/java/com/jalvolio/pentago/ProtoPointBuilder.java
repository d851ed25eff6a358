/*
 * Holds the x and y of a point together with presence bits, so that a field left unset can be told
 * apart from one set to 0. Each setter marks its bit and stores its value, and mergeFrom copies
 * only the fields that are present in the other point. buildPartial moves the values and bits into
 * a new ProtoPoint. build does the same but throws when the result fails isInitialized.
 */
package com.jalvolio.pentago;

import com.google.protobuf.GeneratedMessage;

/**
 * Builder for ProtoPoint; build() builds and refuses a point without x or y, buildPartial() does not.
 */
public final class ProtoPointBuilder extends GeneratedMessage.Builder<ProtoPointBuilder>
        implements ProtoPointOrBuilder {
    /**
     * Bit 0x1 records that x was set and bit 0x2 that y was set; calling setX(0) then setY(4)
     * leaves the field at 0x3.
     */
    private int bitField0_;
    private int x_;
    private int y_;

    private ProtoPointBuilder() {
    }

    static ProtoPointBuilder create() {
        return new ProtoPointBuilder();
    }

    public ProtoPointBuilder setX(int value) {
        bitField0_ |= 0x00000001;
        x_ = value;
        return this;
    }

    public ProtoPointBuilder setY(int value) {
        bitField0_ |= 0x00000002;
        y_ = value;
        return this;
    }

    // Copies the fields that are set in other over this builder's.
    public ProtoPointBuilder mergeFrom(ProtoPoint other) {
        if (other.hasX()) {
            setX(other.getX());
        }
        if (other.hasY()) {
            setY(other.getY());
        }
        return this;
    }

    public ProtoPoint build() {
        ProtoPoint result = buildPartial();
        if (!result.isInitialized()) {
            throw new IllegalStateException("ProtoPoint is missing a required field");
        }
        return result;
    }

    public ProtoPoint buildPartial() {
        ProtoPoint result = new ProtoPoint(this);
        // A field never set goes over as 0, with its presence bit still clear.
        result.x_ = x_;
        result.y_ = y_;
        // Copying the bits lets the built point's hasX and hasY report exactly which setters were
        // called.
        result.bitField0_ = bitField0_;
        return result;
    }

    public ProtoPoint getDefaultInstanceForType() {
        return ProtoPoint.getDefaultInstance();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GameProtos.pointAccessor.ensureFieldAccessorsInitialized(ProtoPoint.class, ProtoPointBuilder.class);
    }
}
