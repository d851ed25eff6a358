package com.jalvolio.pentago;

import com.google.c.de;
import com.google.c.dp;
import com.google.c.dq;
import com.google.c.dy;
import com.google.c.ep;

final class ProtoDescriptorAssigner implements dq {

	@Override
	public dy a(dp rootDescriptor) {
		GameProtos.fileDescriptor = rootDescriptor;
		GameProtos.turnListDescriptor = (de) GameProtos.getFileDescriptor()
				.g().get(0);
		GameProtos.turnListAccessor = new ep(
				GameProtos.turnListDescriptor, 
				new String[] { "TurnList", });
		GameProtos.turnDescriptor = (de) GameProtos.getFileDescriptor()
				.g().get(1);
		GameProtos.turnAccessor = new ep(
				GameProtos.turnDescriptor, 
				new String[] { "Version", "TurnNumber", "PutLocation", "RotateLocation", "RotateClookwise", "FirstTurn", });
		GameProtos.extraDescriptor = (de) GameProtos.getFileDescriptor()
				.g().get(2);
		GameProtos.extraAccessor = new ep(
				GameProtos.extraDescriptor, 
				new String[] { "", "", });
		return null;
	}

}
