// Stand-in for Play services' ResultCallback, which can't be had here: a plain in-process stand-in for
// the Play Games sign-in service and game server; told the answer to one call.
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
	void onResult(R result);
}
