// Stand-in for the protobuf runtime under its obfuscated name com.google.c.m (CodedInputStream), which no registry serves: the wire work is handed on to com.google.protobuf (protobuf-java).
package com.google.c;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class m {
    final CodedInputStream in;

    m(CodedInputStream in) {
        this.in = in;
    }

    public int a() throws IOException {
        return in.readTag();
    }

    public int g() throws IOException {
        return in.readInt32();
    }

    public boolean j() throws IOException {
        return in.readBool();
    }

    // Reads one length-delimited message with the given parser.
    public Object a(fy parser, eb extensionRegistry) throws IOException {
        int oldLimit = in.pushLimit(in.readRawVarint32());
        Object message = parser.a(this, extensionRegistry);
        in.checkLastTagWas(0);
        in.popLimit(oldLimit);
        return message;
    }
}
