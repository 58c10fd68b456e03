/*
 * Carries one page of FarmTechMeeting records and its PageObject on top of BaseResponse; both
 * fields are null until set.
 */
package com.norlania.marketing.models;

import java.util.List;

public class FarmTechMeetingListResponse extends BaseResponse {
  private List<FarmTechMeeting> data;
  private PageObject page;

  public List<FarmTechMeeting> getData() {
    return data;
  }

  public void setData(List<FarmTechMeeting> data) {
    this.data = data;
  }

  public PageObject getPage() {
    return page;
  }

  public void setPage(PageObject page) {
    this.page = page;
  }
}
