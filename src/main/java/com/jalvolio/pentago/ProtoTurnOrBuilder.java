package com.jalvolio.pentago;

import com.google.c.fr;

/**
 * Interface for read access shared by ProtoTurn and its builder.
 */
public interface ProtoTurnOrBuilder
        extends fr {
}
