/*
 * Builds one shared MainApi client for the backend when the class is first loaded, and every
 * caller reads it through the static field api. Requests are sent without credentials.
 */
package com.jalvolio.pentago;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.jalvolio.pentago.backend.mainApi.MainApi;

public class ApiHolder {
    public static final MainApi api;
    static {
        final HttpTransport transport = AndroidHttp.newCompatibleTransport();
        final JsonFactory jsonFactory = new AndroidJsonFactory();
        final HttpRequestInitializer credential = null;
        api = new MainApi.Builder(transport, jsonFactory, credential)
                .setRootUrl(System.getProperty("pentago.api.root", "https://api.example/_ah/api/"))
                .build();
    }
}
