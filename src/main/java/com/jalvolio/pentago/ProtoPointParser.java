package com.jalvolio.pentago;

import com.google.c.eb;
import com.google.c.fb;
import com.google.c.fy;

/**
 * Parser for ProtoPoint, through its parsing constructor.
 */
final class ProtoPointParser extends fy {
    @Override
    public Object a(com.google.c.m input, eb extensionRegistry) throws fb {
        return new ProtoPoint(input, extensionRegistry);
    }
}
