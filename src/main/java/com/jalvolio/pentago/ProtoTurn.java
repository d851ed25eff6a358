package com.jalvolio.pentago;

import com.google.c.eb;
import com.google.c.ef;
import com.google.c.eh;
import com.google.c.ej;
import com.google.c.ep;
import com.google.c.fb;
import com.google.c.fm;
import com.google.c.fn;
import com.google.c.fp;
import com.google.c.fy;
import com.google.c.hf;
import com.google.c.hh;

import java.io.IOException;

/**
 * Message for one turn: grade and hGrade are fields 1 and 2, rotateLocation and putLocation are
 * ProtoPoint fields 3 and 4, and clockWise and flag are bool fields 5 and 6. Presence bits 0x1 to
 * 0x20 follow that field order.
 */
public final class ProtoTurn extends ef
        implements ProtoTurnOrBuilder {
    // Use ProtoTurn.newBuilder() to construct.
    ProtoTurn(eh builder) {
        super(builder);
        this.unknownFields = builder.h();
    }

    /**
     * Only the default instance uses this constructor; it has empty unknown fields and no presence
     * bits.
     */
    private ProtoTurn(boolean noInit) {
        this.unknownFields = hf.e();
    }

    private static final ProtoTurn defaultInstance;

    private final hf unknownFields;

    @Override
    public final hf
    h() {
        return this.unknownFields;
    }

    /**
     * Parsing constructor: each known tag sets its presence bit, and unknown tags are kept in the
     * unknown-field set.
     */
    ProtoTurn(
            com.google.c.m input,
            eb extensionRegistry)
            throws fb {
        initFields();
        hh unknownFields =
                hf.c();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!a(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0_ |= 0x00000001;
                        grade_ = input.g();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        hGrade_ = input.g();
                        break;
                    }
                    // Tag 26 is field 3 with length-delimited wire type (3 << 3 | 2). If the field
                    // appears again, the new point is merged into the earlier one instead of
                    // replacing it.
                    case 26: {
                        ProtoPointBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000004) == 0x00000004)) {
                            subBuilder = protoRotateLocation.toBuilder();
                        }
                        protoRotateLocation =
                                (ProtoPoint) input.a(ProtoPoint.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(protoRotateLocation);
                            // buildPartial is used so a nested point missing x or y does not throw
                            // here; a() checks required fields later.
                            protoRotateLocation = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    // Tag 34 is field 4, putLocation, merged the same way as field 3.
                    case 34: {
                        ProtoPointBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000008) == 0x00000008)) {
                            subBuilder = protoPutLocation.toBuilder();
                        }
                        protoPutLocation =
                                (ProtoPoint) input.a(ProtoPoint.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(protoPutLocation);
                            protoPutLocation = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    // Tag 40 is field 5 and tag 48 is field 6, both bool varints.
                    case 40: {
                        bitField0_ |= 0x00000010;
                        clockWise_ = input.j();
                        break;
                    }
                    case 48: {
                        bitField0_ |= 0x00000020;
                        flag_ = input.j();
                        break;
                    }
                }
            }
        } catch (fb e) {
            // The partly parsed turn is attached to the error, so callers can still see the fields
            // read so far.
            throw e.a(this);
        } catch (IOException e) {
            throw new fb(
                    e.getMessage()).a(this);
        } finally {
            // Runs in finally, so collected unknown fields are kept even when parsing fails.
            this.unknownFields = unknownFields.b();
            O();
        }
    }

    public static fy PARSER =
            new ProtoTurnParser();


    public boolean hasGrade() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    // required int32 grade = 1;
    int grade_;

    public int getGrade() {
        return grade_;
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

    private void initFields() {
        grade_ = 0;
        hGrade_ = 0;
        // The nested points start as the shared default ProtoPoint, not null, so the getters never
        // return null.
        protoRotateLocation = ProtoPoint.getDefaultInstance();
        protoPutLocation = ProtoPoint.getDefaultInstance();
        clockWise_ = false;
        flag_ = false;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean a() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasGrade()) {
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
        if (!getRotateLocation().a()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!getPutLocation().a()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.c.o output)
            throws IOException {
        // Computing the size first fills the cached sizes, which nested messages need before they
        // are written with their length prefix.
        b();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, grade_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(2, hGrade_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // Nested points are written as length-delimited submessages; an unset point with no
            // presence bit is skipped.
            output.b(3, protoRotateLocation);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.b(4, protoPutLocation);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.a(5, clockWise_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.a(6, flag_);
        }
        h().a(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int b() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.c.o
                    .e(1, grade_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.c.o
                    .e(2, hGrade_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.c.o
                    .e(3, protoRotateLocation);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.c.o
                    .e(4, protoPutLocation);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += com.google.c.o
                    .b(5, clockWise_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += com.google.c.o
                    .b(6, flag_);
        }
        size += h().b();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public fy j() {
        return PARSER;
    }

    public static ProtoTurnBuilder newBuilder() {
        return ProtoTurnBuilder.create();
    }

    public ProtoTurnBuilder newDefaultBuilder() {
        return newBuilder();
    }

    public static ProtoTurnBuilder newBuilder(ProtoTurn prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ProtoTurnBuilder toBuilder() {
        return newBuilder(this);
    }

    protected ProtoTurnBuilder newBuilderForType(
            ej parent) {
        ProtoTurnBuilder builder = new ProtoTurnBuilder(parent);
        return builder;
    }

    @Override
    protected fn b(ej parent) {
        return newBuilderForType(parent);
    }

    @Override
    protected ep c_() {
        return GameProtos.turnAccessor.a(ProtoTurn.class, ProtoTurnBuilder.class);
    }

    public static ProtoTurn getDefaultInstance() {
        return defaultInstance;
    }

    public ProtoTurn getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public fm A() {
        return getDefaultInstanceForType();
    }

    @Override
    public fn y() {
        return newDefaultBuilder();
    }

    @Override
    public fp z() {
        return toBuilder();
    }

    int bitField0_;

    static {
        // The default turn has all fields at their zero values and points to ProtoPoint's default
        // instance.
        defaultInstance = new ProtoTurn(true);
        defaultInstance.initFields();
    }
}
