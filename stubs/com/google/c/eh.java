// Stand-in for the protobuf runtime under its obfuscated name com.google.c.eh (GeneratedMessage.Builder), which no registry serves: the wire work is handed on to com.google.protobuf (protobuf-java).
package com.google.c;

public abstract class eh implements fn {
    private hf unknownFields = hf.e();

    public final hf h() {
        return unknownFields;
    }
}
