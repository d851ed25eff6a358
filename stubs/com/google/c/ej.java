// Stand-in for the protobuf runtime under its obfuscated name com.google.c.ej (GeneratedMessage.BuilderParent), which no registry serves: the wire work is handed on to com.google.protobuf (protobuf-java).
package com.google.c;

public interface ej {
}
