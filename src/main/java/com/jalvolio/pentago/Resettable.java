/*
 * Object that can say whether it is able to reset, and can reset itself.
 */
package com.jalvolio.pentago;

public interface Resettable {
    boolean canReset();
    public void reset();
}
