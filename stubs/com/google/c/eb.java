// Stand-in for the protobuf runtime under its obfuscated name com.google.c.eb (ExtensionRegistry), which no registry serves: the wire work is handed on to com.google.protobuf (protobuf-java).
package com.google.c;

public class eb {
}
