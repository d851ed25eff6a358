// Stand-in for the protobuf runtime under its obfuscated name com.google.c.dp (Descriptors.FileDescriptor), which no registry serves: the wire work is handed on to com.google.protobuf (protobuf-java).
package com.google.c;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class dp {
    private final Descriptors.FileDescriptor file;

    dp(Descriptors.FileDescriptor file) {
        this.file = file;
    }

    // Builds the file from its serialized descriptor, split over the strings, and hands it to the assigner.
    public static void a(String[] descriptorData, dp[] dependencies, dq assigner) {
        StringBuilder data = new StringBuilder();
        for (String part : descriptorData) {
            data.append(part);
        }
        Descriptors.FileDescriptor[] files = new Descriptors.FileDescriptor[dependencies.length];
        for (int i = 0; i < files.length; i++) {
            files[i] = dependencies[i].file;
        }
        try {
            assigner.a(new dp(Descriptors.FileDescriptor.buildFrom(DescriptorProtos.FileDescriptorProto.parseFrom(
                    data.toString().getBytes(StandardCharsets.ISO_8859_1)), files)));
        } catch (InvalidProtocolBufferException | Descriptors.DescriptorValidationException e) {
            throw new IllegalArgumentException("Failed to parse protocol buffer descriptor for generated code.", e);
        }
    }

    // The file's message types, as de.
    public List g() {
        List types = new ArrayList();
        for (Descriptors.Descriptor type : file.getMessageTypes()) {
            types.add(new de(type));
        }
        return types;
    }
}
