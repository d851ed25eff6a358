/*
 * The protobuf runtime calls this once the GameProtos file descriptor is built; it stores the
 * descriptor and derives each message descriptor and accessor table from it. Message types are
 * taken by position, 0 the turn list, 1 the turn and 2 the point, so reordering messages shifts
 * them.
 */
package com.jalvolio.pentago;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class ProtoDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {

	@Override
	public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor rootDescriptor) {
		GameProtos.fileDescriptor = rootDescriptor;
		GameProtos.turnListDescriptor = GameProtos.getFileDescriptor()
				.getMessageTypes().get(0);
		GameProtos.turnListAccessor = new GeneratedMessage.FieldAccessorTable(
				GameProtos.turnListDescriptor, 
				new String[] { "TurnList", });
		GameProtos.turnDescriptor = GameProtos.getFileDescriptor()
				.getMessageTypes().get(1);
		// Names are matched to the message's fields in declaration order.
		GameProtos.turnAccessor = new GeneratedMessage.FieldAccessorTable(
				GameProtos.turnDescriptor, 
				new String[] { "Version", "TurnNumber", "PutLocation", "RotateLocation", "RotateClookwise", "FirstTurn", });
		GameProtos.pointDescriptor = GameProtos.getFileDescriptor()
				.getMessageTypes().get(2);
		GameProtos.pointAccessor = new GeneratedMessage.FieldAccessorTable(
				GameProtos.pointDescriptor, 
				new String[] { "", "", });
		// Returning null supplies no extension registry.
		return null;
	}

}
