// Stand-in for the protobuf runtime under its obfuscated name com.google.c.ep (GeneratedMessage.FieldAccessorTable), which no registry serves: the wire work is handed on to com.google.protobuf (protobuf-java).
package com.google.c;

public final class ep {
    private final de descriptor;
    private final String[] camelCaseNames;

    public ep(de descriptor, String[] camelCaseNames) {
        this.descriptor = descriptor;
        this.camelCaseNames = camelCaseNames;
    }

    // Nothing here reads fields through the table, so there are no accessors to set up.
    public ep a(Class messageClass, Class builderClass) {
        return this;
    }
}
