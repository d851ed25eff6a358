// Stand-in for Play services' Api, which can't be had here: a plain in-process stand-in for the Play
// Games sign-in service and game server; an Api only names a service a client is built with.
package com.google.android.gms.common.api;

public final class Api {
}
