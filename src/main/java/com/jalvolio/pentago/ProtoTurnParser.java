/*
 * Turns a coded input stream into a ProtoTurn by handing it to ProtoTurn's parsing constructor, on
 * which AbstractParser builds its other parse methods.
 */
package com.jalvolio.pentago;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for ProtoTurn, through its parsing constructor.
 */
final class ProtoTurnParser extends AbstractParser<ProtoTurn> {
    @Override
    public ProtoTurn parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ProtoTurn(input, extensionRegistry);
    }
}
