// Stand-in for the protobuf runtime under its obfuscated name com.google.c.de (Descriptors.Descriptor), which no registry serves: the wire work is handed on to com.google.protobuf (protobuf-java).
package com.google.c;

import com.google.protobuf.Descriptors;

public final class de {
    final Descriptors.Descriptor descriptor;

    de(Descriptors.Descriptor descriptor) {
        this.descriptor = descriptor;
    }
}
