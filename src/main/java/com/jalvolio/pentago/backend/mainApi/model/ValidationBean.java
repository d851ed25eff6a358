/*
 * JSON model carrying one boolean validation outcome through its @Key field; clone and set
 * overrides return ValidationBean, so callers need no casts.
 */
package com.jalvolio.pentago.backend.mainApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ValidationBean extends GenericJson {

  /**
   * Boxed rather than primitive, so null distinguishes an absent result from false.
   */
  @Key
  private Boolean validationResult;

  @Override
  public ValidationBean clone() {
    return (ValidationBean) super.clone();
  }

  public Boolean getValidationResult() {
    return this.validationResult;
  }

  @Override
  public ValidationBean set(String fieldName, Object value) {
    return (ValidationBean) super.set(fieldName, value);
  }

  public ValidationBean setValidationResult(Boolean validationResult) {
    this.validationResult = validationResult;
    return this;
  }

}
