/*
 * Carries a list of IncreasePriceLog entries in a BaseResponse. Unlike the paged list responses,
 * it has no PageObject.
 */
package com.norlania.marketing.models;

import java.util.List;

public class IncreasePriceLogResponse extends BaseResponse {
  private List<IncreasePriceLog> data;

  public List<IncreasePriceLog> getData() {
    return data;
  }

  public void setData(List<IncreasePriceLog> data) {
    this.data = data;
  }
}
