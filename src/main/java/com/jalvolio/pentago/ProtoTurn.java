/*
 * Defines a serialisable message for one turn. The parsing constructor reads tags until the input
 * ends, sets a presence bit for each field it sees, and merges a repeated nested point into the
 * one already read. isInitialized demands version, both points, clockWise and the required x and y
 * inside each point, while hGrade and flag stay optional. getSerializedSize and writeTo visit the
 * present fields in field-number order, and both the size and the validity check are cached after
 * their first computation.
 */
package com.jalvolio.pentago;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Message for one turn: version and hGrade are fields 1 and 2, rotateLocation and putLocation are
 * ProtoPoint fields 3 and 4, and clockWise and flag are bool fields 5 and 6. Presence bits 0x1 to
 * 0x20 follow that field order.
 */
public final class ProtoTurn extends GeneratedMessage
        implements ProtoTurnOrBuilder {
    // Use ProtoTurn.newBuilder() to construct.
    ProtoTurn(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only the static initializer calls this, to build the default instance; the argument is
     * ignored.
     */
    private ProtoTurn(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final ProtoTurn defaultInstance;

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Tags 8 and 16 are varint fields 1 and 2, 26 and 34 are length-delimited fields 3 and 4, and
     * 40 and 48 are varint bools for fields 5 and 6.
     */
    ProtoTurn(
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
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0_ |= 0x00000001;
                        version_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        hGrade_ = input.readInt32();
                        break;
                    }
                    case 26: {
                        // If rotateLocation already appeared earlier in the stream, the new point
                        // is merged into the old one: fields set in the later point override and
                        // the others are kept. For example, {x: 1} followed by {y: 2} gives {x: 1,
                        // y: 2}.
                        ProtoPointBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000004) == 0x00000004)) {
                            subBuilder = protoRotateLocation.toBuilder();
                        }
                        protoRotateLocation =
                                input.readMessage(ProtoPoint.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(protoRotateLocation);
                            // buildPartial is used so a nested point missing x or y does not throw
                            // here; isInitialized() checks required fields later.
                            protoRotateLocation = subBuilder.buildPartial();
                        }
                        // The presence bit is set only after the point has been read and merged,
                        // since the check above needs its earlier value.
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 34: {
                        // This applies the same merge rule as rotateLocation, tracked with bit
                        // 0x8.
                        ProtoPointBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000008) == 0x00000008)) {
                            subBuilder = protoPutLocation.toBuilder();
                        }
                        protoPutLocation =
                                input.readMessage(ProtoPoint.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(protoPutLocation);
                            protoPutLocation = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 40: {
                        bitField0_ |= 0x00000010;
                        clockWise_ = input.readBool();
                        break;
                    }
                    case 48: {
                        bitField0_ |= 0x00000020;
                        flag_ = input.readBool();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed turn is attached to the exception so callers can inspect what was
            // read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs even when parsing fails, so the unfinished message keeps the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static Parser<ProtoTurn> PARSER =
            new ProtoTurnParser();


    public boolean hasVersion() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    // required int32 version = 1;
    int version_;

    public int getVersion() {
        return version_;
    }

    public boolean hasHGrade() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    // optional int32 hGrade = 2;
    int hGrade_;

    public int getHGrade() {
        return hGrade_;
    }

    public boolean hasRotateLocation() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    // required ProtoPoint rotateLocation = 3;
    ProtoPoint protoRotateLocation;

    /**
     * After initFields this holds ProtoPoint's default instance until a point is parsed, so a
     * missing location reads as an empty point rather than null.
     */
    public ProtoPoint getRotateLocation() {
        return protoRotateLocation;
    }

    public boolean hasPutLocation() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    // required ProtoPoint putLocation = 4;
    ProtoPoint protoPutLocation;

    public ProtoPoint getPutLocation() {
        return protoPutLocation;
    }

    public boolean hasClockWise() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    // required bool clockWise = 5;
    boolean clockWise_;

    public boolean getClockWise() {
        return clockWise_;
    }

    public boolean hasFlag() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    // optional bool flag = 6;
    boolean flag_;

    public boolean getFlag() {
        return flag_;
    }

    /**
     * The nested points start as ProtoPoint's default instance, which is why the getters return an
     * empty point when a location is absent.
     */
    private void initFields() {
        version_ = 0;
        hGrade_ = 0;
        protoRotateLocation = ProtoPoint.getDefaultInstance();
        protoPutLocation = ProtoPoint.getDefaultInstance();
        clockWise_ = false;
        flag_ = false;
    }

    private byte memoizedIsInitialized = -1;

    /**
     * Presence of the four required top-level fields is checked before the nested points. A turn
     * whose rotateLocation lacks y therefore fails even when every top-level field is present.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasVersion()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasRotateLocation()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasPutLocation()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasClockWise()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!getRotateLocation().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!getPutLocation().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Computing the size first also makes each nested point compute and cache its own size,
        // which writeMessage uses as the length prefix.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, version_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, hGrade_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // writeMessage writes the tag, then the nested point's length, then its bytes.
            output.writeMessage(3, protoRotateLocation);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeMessage(4, protoPutLocation);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBool(5, clockWise_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBool(6, flag_);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        // Returns the cached value unless it is -1. For example, version 1, rotate (0, 0), put (2,
        // 3) and clockWise true cost 2 + 6 + 6 + 2 = 16 bytes: each point is 4 bytes of body plus
        // a tag byte and a length byte.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, version_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, hGrade_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, protoRotateLocation);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, protoPutLocation);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(5, clockWise_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(6, flag_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public Parser<ProtoTurn> getParserForType() {
        return PARSER;
    }

    public static ProtoTurnBuilder newBuilder() {
        return ProtoTurnBuilder.create();
    }

    public ProtoTurnBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ProtoTurnBuilder newBuilder(ProtoTurn prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ProtoTurnBuilder toBuilder() {
        return newBuilder(this);
    }

    protected ProtoTurnBuilder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // The parent argument is ignored and a plain builder is returned.
        ProtoTurnBuilder builder = newBuilder();
        return builder;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GameProtos.turnAccessor.ensureFieldAccessorsInitialized(ProtoTurn.class, ProtoTurnBuilder.class);
    }

    public static ProtoTurn getDefaultInstance() {
        return defaultInstance;
    }

    public ProtoTurn getDefaultInstanceForType() {
        return defaultInstance;
    }

    int bitField0_;

    static {
        // The default instance has no presence bits set, so it fails isInitialized.
        defaultInstance = new ProtoTurn(true);
        defaultInstance.initFields();
    }
}
