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
 * Message holding one board point with two int32 fields, x as field 1 and y as field 2; bit 0x1 of
 * bitField0_ marks x as set and bit 0x2 marks y.
 */
public final class ProtoPoint extends ef
        implements ProtoPointOrBuilder {
    // Use ProtoPoint.newBuilder() to construct.
    ProtoPoint(eh builder) {
        super(builder);
        // Unknown fields come from the builder, so the built message keeps whatever the builder
        // collected.
        this.unknownFields = builder.h();
    }

    private ProtoPoint(boolean noInit) {
        // Only the default instance uses this constructor; it starts with an empty unknown-field
        // set and no presence bits.
        this.unknownFields = hf.e();
    }

    private static final ProtoPoint defaultInstance;

    private final hf unknownFields;

    @Override
    public final hf
    h() {
        return this.unknownFields;
    }

    /**
     * Parsing constructor: reads tags until tag 0 or until an unknown tag cannot be kept, and sets
     * a presence bit for each known field it reads.
     */
    ProtoPoint(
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
                        // Tags without a case go to the unknown-field set; a false return ends the
                        // loop.
                        if (!a(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with varint wire type (1 << 3 | 0); tag 16 is field 2 the
                    // same way.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        x_ = input.g();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        y_ = input.g();
                        break;
                    }
                }
            }
        } catch (fb e) {
            // The partly parsed message is attached to the error, so callers can still see the
            // fields read so far.
            throw e.a(this);
        } catch (IOException e) {
            throw new fb(
                    e.getMessage()).a(this);
        } finally {
            // Runs in finally, so unknown fields are kept even when parsing throws.
            this.unknownFields = unknownFields.b();
            O();
        }
    }

    public static fy PARSER =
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

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean a() {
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
    public void a(com.google.c.o output)
            throws IOException {
        // The size is computed first so the cached sizes are filled in before any bytes are
        // written.
        b();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Only fields whose presence bit is set are written; a field left at zero with no bit
            // set is omitted.
            output.a(1, x_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(2, y_);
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
                    .e(1, x_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.c.o
                    .e(2, y_);
        }
        size += h().b();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public fy j() {
        return PARSER;
    }

    public static ProtoPointBuilder newBuilder() {
        return ProtoPointBuilder.create();
    }

    public ProtoPointBuilder newDefaultBuilder() {
        return newBuilder();
    }

    public static ProtoPointBuilder newBuilder(ProtoPoint prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ProtoPointBuilder toBuilder() {
        return newBuilder(this);
    }

    protected ProtoPointBuilder newBuilderForType(
            ej parent) {
        ProtoPointBuilder builder = new ProtoPointBuilder(parent);
        return builder;
    }

    @Override
    protected fn b(ej parent) {
        return newBuilderForType(parent);
    }

    @Override
    protected ep c_() {
        return GameProtos.extraAccessor.a(ProtoPoint.class, ProtoPointBuilder.class);
    }

    public static ProtoPoint getDefaultInstance() {
        return defaultInstance;
    }

    public ProtoPoint getDefaultInstanceForType() {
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
        // initFields runs after construction so the default instance has x and y both 0 with no
        // presence bits set.
        defaultInstance = new ProtoPoint(true);
        defaultInstance.initFields();
    }
}
