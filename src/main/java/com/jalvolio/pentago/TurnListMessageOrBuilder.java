/*
 * Empty interface tying TurnListMessage to the MessageOrBuilder contract.
 */
package com.jalvolio.pentago;

import com.google.protobuf.MessageOrBuilder;

public abstract interface TurnListMessageOrBuilder extends MessageOrBuilder {
}
