// Stand-in for Play services' Result, which can't be had here: a plain in-process stand-in for the
// Play Games sign-in service and game server; the answer to one call.
package com.google.android.gms.common.api;

/**
 * Lacks getStatus, which Play services' Result has.
 */
public interface Result {
}
