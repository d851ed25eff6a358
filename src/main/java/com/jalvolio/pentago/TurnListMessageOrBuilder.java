package com.jalvolio.pentago;

import com.google.c.fr;

public abstract interface TurnListMessageOrBuilder extends fr {
}
