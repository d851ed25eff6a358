/*
 * A Google API JSON client for the game's backend. Each public method returns a request object
 * tied to this client, naming its HTTP method, path template and the bean class its JSON reply is
 * parsed into. The request's @Key fields fill the matching path placeholders, and fields without a
 * placeholder go along as query parameters. The nested Builder fixes the default root and service
 * path and produces the client.
 */
package com.jalvolio.pentago.backend.mainApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Key;
import com.jalvolio.pentago.backend.mainApi.model.ConfigBean;
import com.jalvolio.pentago.backend.mainApi.model.DeviceBean;

/**
 * Client for the game's backend: POST register, POST refresh/{storedValue} and
 * GET config/{deviceId}?googleId=..&facebookAttributionId=.. under the service path "mainApi/v1/".
 */
public class MainApi extends AbstractGoogleJsonClient {

  MainApi(Builder builder) {
    super(builder);
  }

  public Register register() {
    return new Register();
  }

  public Refresh refresh(String storedValue) {
    return new Refresh(storedValue);
  }

  public Config config(String deviceId) {
    return new Config(deviceId);
  }

  public class Register extends AbstractGoogleJsonClientRequest<DeviceBean> {
    Register() {
      // The null content means no body is sent; the reply is read into a DeviceBean.
      super(MainApi.this, "POST", "register", null, DeviceBean.class);
    }
  }

  public class Refresh extends AbstractGoogleJsonClientRequest<DeviceBean> {
    /**
     * Named like the {storedValue} placeholder, so refresh("abc") is sent as POST to refresh/abc
     * under the service path.
     */
    @Key
    private String storedValue;

    Refresh(String storedValue) {
      super(MainApi.this, "POST", "refresh/{storedValue}", null, DeviceBean.class);
      this.storedValue = storedValue;
    }
  }

  public class Config extends AbstractGoogleJsonClientRequest<ConfigBean> {
    @Key
    private String deviceId;

    /**
     * Neither this field nor facebookAttributionId has a placeholder in the path, so when set they
     * are sent as query parameters.
     */
    @Key
    private String googleId;

    @Key
    private String facebookAttributionId;

    Config(String deviceId) {
      super(MainApi.this, "GET", "config/{deviceId}", null, ConfigBean.class);
      this.deviceId = deviceId;
    }

    /**
     * Returns this request so that the optional query values can be chained before execute.
     */
    public Config setGoogleId(String googleId) {
      this.googleId = googleId;
      return this;
    }

    public Config setFacebookAttributionId(String facebookAttributionId) {
      this.facebookAttributionId = facebookAttributionId;
      return this;
    }
  }

  public static final class Builder extends AbstractGoogleJsonClient.Builder {

    public Builder(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer httpRequestInitializer) {
      super(transport, jsonFactory, "https://api.example/_ah/api/", "mainApi/v1/", httpRequestInitializer, false);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      // Overridden only to narrow the return type, so that setRootUrl can be chained without a
      // cast.
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public MainApi build() {
      return new MainApi(this);
    }
  }
}
