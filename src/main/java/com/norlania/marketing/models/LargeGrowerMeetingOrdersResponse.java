/*
 * Carries a list of per-order Bean rows in data; unlike the other responses here, it does not
 * extend BaseResponse.
 */
package com.norlania.marketing.models;

import java.util.List;

public class LargeGrowerMeetingOrdersResponse  {

    private List<LargeGrowerMeeting.Bean> data;

    public List<LargeGrowerMeeting.Bean> getData() {
        return data;
    }

    public void setData(List<LargeGrowerMeeting.Bean> data) {
        this.data = data;
    }


}
