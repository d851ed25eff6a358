/*
 * JSON model holding a single device identifier string, bound by its @Key field; clone and set are
 * overridden only to return DeviceBean.
 */
package com.jalvolio.pentago.backend.mainApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class DeviceBean extends GenericJson {

  @Key
  private String deviceId;

  @Override
  public DeviceBean clone() {
    return (DeviceBean) super.clone();
  }

  public String getDeviceId() {
    return this.deviceId;
  }

  @Override
  public DeviceBean set(String fieldName, Object value) {
    return (DeviceBean) super.set(fieldName, value);
  }

  /**
   * Returns this so calls can be chained on one builder-style expression.
   */
  public DeviceBean setDeviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

}
