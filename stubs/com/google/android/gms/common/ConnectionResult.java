// Stand-in for Play services' ConnectionResult, which can't be had here: a plain in-process stand-in
// for the Play Games sign-in service and game server; only the success code.
package com.google.android.gms.common;

public class ConnectionResult {
	public static final int SUCCESS = 0;
}
