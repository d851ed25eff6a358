// Stand-in for the protobuf runtime under its obfuscated name com.google.c.fb (InvalidProtocolBufferException), which no registry serves: the wire work is handed on to com.google.protobuf (protobuf-java).
package com.google.c;

import java.io.IOException;

public class fb extends IOException {
    // The message read so far when parsing failed.
    private fo unfinishedMessage;

    public fb(String description) {
        super(description);
    }

    public fb a(fo unfinishedMessage) {
        this.unfinishedMessage = unfinishedMessage;
        return this;
    }
}
