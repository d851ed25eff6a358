/*
 * Holds the protobuf descriptors and field accessor tables for the turn-list, turn and point
 * messages. The static block builds the file descriptor, and the runtime passes it to
 * ProtoDescriptorAssigner, which fills these static fields; until then they are null.
 */
package com.jalvolio.pentago;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class GameProtos {
	static Descriptors.Descriptor turnListDescriptor;
	static GeneratedMessage.FieldAccessorTable turnListAccessor;
	static Descriptors.Descriptor turnDescriptor;
	static GeneratedMessage.FieldAccessorTable turnAccessor;
	static Descriptors.Descriptor pointDescriptor;
	static GeneratedMessage.FieldAccessorTable pointAccessor;
	static Descriptors.FileDescriptor fileDescriptor;

	public static Descriptors.FileDescriptor getFileDescriptor() {
		return fileDescriptor;
	}

	static {
		String[] descriptorData = { "" };
		// The assigner runs inside internalBuildGeneratedFileFrom, so the fields are set by the
		// time this block ends.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new ProtoDescriptorAssigner();
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {}, assigner);
	}

}
