/*
 * Defines a protobuf message with two required int32 fields, x as field 1 and y as field 2. The
 * parsing constructor reads tags from a CodedInputStream until the input ends, records which
 * fields arrived as bits in bitField0_, and keeps unrecognised fields. isInitialized requires both
 * fields, and both it and getSerializedSize cache their results in memo fields. writeTo emits only
 * the fields whose bit is set.
 */
package com.jalvolio.pentago;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ProtoPoint extends GeneratedMessage
        implements ProtoPointOrBuilder {
    // Use ProtoPoint.newBuilder() to construct.
    ProtoPoint(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only the static initializer calls this, to build the default instance with an empty
     * unknown-field set; the argument is ignored.
     */
    private ProtoPoint(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final ProtoPoint defaultInstance;

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * A tag is (field number << 3) | wire type, so 8 is field 1 as a varint and 16 is field 2 as a
     * varint.
     */
    ProtoPoint(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised tags are kept in unknownFields so they are written back
                        // out. A false return, as for an end-group tag, stops parsing.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0_ |= 0x00000001;
                        x_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        y_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is attached to the exception so callers can inspect what
            // was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs even when parsing fails, so the unfinished message still carries the
            // unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static Parser<ProtoPoint> PARSER =
            new ProtoPointParser();


    public boolean hasX() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    // required int32 x = 1;
    int x_;

    public int getX() {
        return x_;
    }

    public boolean hasY() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    // required int32 y = 2;
    int y_;

    public int getY() {
        return y_;
    }

    private void initFields() {
        x_ = 0;
        y_ = 0;
    }

    /**
     * Holds -1 when not yet computed, 0 when false and 1 when true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasX()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasY()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Computing the size first caches it before any bytes are written.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, x_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, y_);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        // Returns the cached value unless it is -1. For example, x = 5 and y = 7 cost 2 bytes
        // each, one for the tag and one for the varint, for 4 bytes in total; a negative x costs
        // 11 bytes because a negative int32 is encoded as a 10-byte varint.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, x_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, y_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public Parser<ProtoPoint> getParserForType() {
        return PARSER;
    }

    public static ProtoPointBuilder newBuilder() {
        return ProtoPointBuilder.create();
    }

    public ProtoPointBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Builds a new builder and merges the prototype's set fields into it.
     */
    public static ProtoPointBuilder newBuilder(ProtoPoint prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ProtoPointBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * The parent argument is ignored and a plain builder is returned.
     */
    protected ProtoPointBuilder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        ProtoPointBuilder builder = newBuilder();
        return builder;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GameProtos.pointAccessor.ensureFieldAccessorsInitialized(ProtoPoint.class, ProtoPointBuilder.class);
    }

    public static ProtoPoint getDefaultInstance() {
        return defaultInstance;
    }

    public ProtoPoint getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Bit 0x1 marks x as present and bit 0x2 marks y.
     */
    int bitField0_;

    static {
        // The default instance has no bits set, so hasX and hasY are false and isInitialized
        // returns false.
        defaultInstance = new ProtoPoint(true);
        defaultInstance.initFields();
    }
}
