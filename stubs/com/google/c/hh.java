// Stand-in for the protobuf runtime under its obfuscated name com.google.c.hh (UnknownFieldSet.Builder), which no registry serves: the wire work is handed on to com.google.protobuf (protobuf-java).
package com.google.c;

import com.google.protobuf.UnknownFieldSet;

public final class hh {
    final UnknownFieldSet.Builder builder;

    hh(UnknownFieldSet.Builder builder) {
        this.builder = builder;
    }

    public hf b() {
        return new hf(builder.build());
    }
}
