// Stand-in for Play services' PendingResult, which can't be had here: a plain in-process stand-in for
// the Play Games sign-in service and game server. The call has already run in this process, so the
// callback is handed its result at once.
package com.google.android.gms.common.api;

public class PendingResult<R extends Result> {
	private final R result;

	public PendingResult(R result) {
		this.result = result;
	}

	public void setResultCallback(ResultCallback<? super R> callback) {
		// Calls back at once; real ones wait for completion.
		callback.onResult(result);
	}
}
