/*
 * Carries one page of EmptyVillageVisit records and the PageObject for that page on top of
 * BaseResponse; both fields are null until set.
 */
package com.norlania.marketing.models;

import java.util.List;

public class EmptyVillageVisitListResponse extends BaseResponse {
  private List<EmptyVillageVisit> data;
  private PageObject page;

  public List<EmptyVillageVisit> getData() {
    return data;
  }

  public void setData(List<EmptyVillageVisit> data) {
    this.data = data;
  }

  public PageObject getPage() {
    return page;
  }

  public void setPage(PageObject page) {
    this.page = page;
  }
}
