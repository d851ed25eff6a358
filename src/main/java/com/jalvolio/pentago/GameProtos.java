package com.jalvolio.pentago;

import com.google.c.de;
import com.google.c.dp;
import com.google.c.dq;
import com.google.c.ep;

public final class GameProtos {
	static de turnListDescriptor;
	static ep turnListAccessor;
	static de turnDescriptor;
	static ep turnAccessor;
	static de extraDescriptor;
	static ep extraAccessor;
	static dp fileDescriptor;

	public static dp getFileDescriptor() {
		return fileDescriptor;
	}

	static {
		String[] descriptorData = { "" };
		dq assigner = new ProtoDescriptorAssigner();
		dp.a(descriptorData, new dp[] {}, assigner);
	}

}
