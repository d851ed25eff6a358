package com.jalvolio.pentago;

import com.google.c.eb;
import com.google.c.fb;
import com.google.c.fy;

/**
 * Parser for TurnListMessage, through its parsing constructor.
 */
final class TurnListParser extends fy {
	@Override
	public Object a(com.google.c.m input, eb extensionRegistry) throws fb {
		return new TurnListMessage(input, extensionRegistry);
	}
}
