/*
 * JSON model holding one optional flag, displayAds, which the Google client JSON library maps
 * through the @Key field; overrides narrow return types to ConfigBean.
 */
package com.jalvolio.pentago.backend.mainApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ConfigBean extends GenericJson {

  /**
   * Boxed Boolean, so it stays null when the JSON lacks this key.
   */
  @Key
  private Boolean displayAds;

  @Override
  public ConfigBean clone() {
    return (ConfigBean) super.clone();
  }

  public Boolean getDisplayAds() {
    return this.displayAds;
  }

  @Override
  public ConfigBean set(String fieldName, Object value) {
    return (ConfigBean) super.set(fieldName, value);
  }

  public ConfigBean setDisplayAds(Boolean displayAds) {
    this.displayAds = displayAds;
    return this;
  }

}
