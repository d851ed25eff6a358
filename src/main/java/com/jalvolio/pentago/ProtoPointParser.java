/*
 * Turns a coded input stream into a ProtoPoint by handing it to ProtoPoint's parsing constructor,
 * on which AbstractParser builds its other parse methods.
 */
package com.jalvolio.pentago;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for ProtoPoint, through its parsing constructor.
 */
final class ProtoPointParser extends AbstractParser<ProtoPoint> {
    @Override
    public ProtoPoint parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ProtoPoint(input, extensionRegistry);
    }
}
