/*
 * Wraps a single FarmTechMeeting as the data of a BaseResponse; data is null until set.
 */
package com.norlania.marketing.models;

public class FarmTechMeetingInfoResponse extends BaseResponse {
  private FarmTechMeeting data;

  public FarmTechMeeting getData() {
    return data;
  }

  public void setData(FarmTechMeeting data) {
    this.data = data;
  }
}
