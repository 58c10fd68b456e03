/*
 * Adds a list of towns and paging information to the common response fields of BaseResponse.
 */
package com.norlania.marketing.models;

import java.util.ArrayList;
import java.util.List;

public class TownCoverResponse extends BaseResponse {

	/**
	 * Starts as an empty list, so getData returns null only after setData(null).
	 */
	private List<TownCover> data = new ArrayList<TownCover>();

	public List<TownCover> getData() {
		return data;
	}

	public void setData(List<TownCover> data) {
		this.data = data;
	}
	
	private PageObject page;
	public PageObject getPage() {
		return page;
	}

	public void setPage(PageObject page) {
		this.page = page;
	}

}
