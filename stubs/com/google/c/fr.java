// Stand-in for the protobuf runtime under its obfuscated name com.google.c.fr (MessageOrBuilder), which no registry serves: the wire work is handed on to com.google.protobuf (protobuf-java).
package com.google.c;

public interface fr {
}
