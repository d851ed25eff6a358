// Stand-in for the protobuf runtime under its obfuscated name com.google.c.fy (Parser), which no registry serves: the wire work is handed on to com.google.protobuf (protobuf-java).
package com.google.c;

import com.google.protobuf.CodedInputStream;

public abstract class fy {
    public abstract Object a(m input, eb extensionRegistry) throws fb;

    // Parses a whole message from the bytes.
    public Object b(byte[] data) throws fb {
        return a(new m(CodedInputStream.newInstance(data)), null);
    }
}
