/*
 * Wraps a single HomeResult as the data of a BaseResponse; data stays null until set.
 */
package com.norlania.marketing.models;

public class HomeResultResponse extends BaseResponse {
  private HomeResult data;

  public HomeResult getData() {
    return data;
  }

  public void setData(HomeResult data) {
    this.data = data;
  }
}
