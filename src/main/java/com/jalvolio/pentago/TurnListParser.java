/*
 * Turns a coded input stream into a TurnListMessage by handing it to that message's parsing
 * constructor, on which AbstractParser builds its other parse methods.
 */
package com.jalvolio.pentago;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for TurnListMessage, through its parsing constructor.
 */
final class TurnListParser extends AbstractParser<TurnListMessage> {
	@Override
	public TurnListMessage parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return new TurnListMessage(input, extensionRegistry);
	}
}
