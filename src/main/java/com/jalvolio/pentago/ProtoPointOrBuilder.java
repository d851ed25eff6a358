/*
 * Declares no methods of its own and only extends MessageOrBuilder for ProtoPoint.
 */
package com.jalvolio.pentago;

import com.google.protobuf.MessageOrBuilder;

public interface ProtoPointOrBuilder
        extends MessageOrBuilder {
}
