// Stand-in for the protobuf runtime under its obfuscated name com.google.c.fo (MessageLite), which no registry serves: the wire work is handed on to com.google.protobuf (protobuf-java).
package com.google.c;

import java.io.IOException;

public interface fo {
    int b();

    void a(o output) throws IOException;
}
