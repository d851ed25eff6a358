// Stand-in for the protobuf runtime under its obfuscated name com.google.c.ef (GeneratedMessage), which no registry serves: the wire work is handed on to com.google.protobuf (protobuf-java).
package com.google.c;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public abstract class ef implements fm {
    protected ef() {
    }

    protected ef(eh builder) {
    }

    // isInitialized: every required field is set.
    public abstract boolean a();

    public abstract hf h();

    public abstract fy j();

    public abstract fm A();

    public abstract fn y();

    public abstract fp z();

    protected abstract ep c_();

    protected abstract fn b(ej parent);

    // Keeps a field the message doesn't know; false when the tag ends the message.
    protected boolean a(m input, hh unknownFields, eb extensionRegistry, int tag) throws IOException {
        return unknownFields.builder.mergeFieldFrom(tag, input.in);
    }

    // The messages have no extensions to make immutable.
    protected void O() {
    }

    public byte[] toByteArray() {
        byte[] result = new byte[b()];
        try {
            a(new o(CodedOutputStream.newInstance(result)));
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException", e);
        }
        return result;
    }
}
