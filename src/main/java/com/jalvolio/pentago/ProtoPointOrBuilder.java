package com.jalvolio.pentago;

import com.google.c.fr;

/**
 * Interface for read access shared by ProtoPoint and its builder.
 */
public interface ProtoPointOrBuilder
        extends fr {
}
