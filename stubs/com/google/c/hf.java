// Stand-in for the protobuf runtime under its obfuscated name com.google.c.hf (UnknownFieldSet), which no registry serves: the wire work is handed on to com.google.protobuf (protobuf-java).
package com.google.c;

import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class hf {
    private final UnknownFieldSet fields;

    hf(UnknownFieldSet fields) {
        this.fields = fields;
    }

    public static hf e() {
        return new hf(UnknownFieldSet.getDefaultInstance());
    }

    public static hh c() {
        return new hh(UnknownFieldSet.newBuilder());
    }

    public void a(o output) throws IOException {
        fields.writeTo(output.out);
    }

    public int b() {
        return fields.getSerializedSize();
    }
}
