/*
 * Carries one page of EmptyVillageMainList rows plus the PageObject describing that page,
 * alongside whatever BaseResponse holds; both fields stay null until set.
 */
package com.norlania.marketing.models;

import java.util.List;

public class EmptyVillageMainListResponse extends BaseResponse {
  private List<EmptyVillageMainList> data;
  private PageObject page;

  public List<EmptyVillageMainList> getData() {
    return data;
  }

  public void setData(List<EmptyVillageMainList> data) {
    this.data = data;
  }

  public PageObject getPage() {
    return page;
  }

  public void setPage(PageObject page) {
    this.page = page;
  }
}
