/*
 * Declares no methods of its own and only extends MessageOrBuilder for ProtoTurn.
 */
package com.jalvolio.pentago;

import com.google.protobuf.MessageOrBuilder;

public interface ProtoTurnOrBuilder
        extends MessageOrBuilder {
}
