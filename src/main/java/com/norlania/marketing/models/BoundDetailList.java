/*
 * Response wrapper whose data is an unpaged list of DealerProductBound entries, in addition to
 * BaseResponse.
 */
package com.norlania.marketing.models;

import java.util.List;

public class BoundDetailList extends BaseResponse{

        private List<DealerProductBound> data;

    public List<DealerProductBound> getData() {
        return data;
    }

    public void setData(List<DealerProductBound> data) {
        this.data = data;
    }
}
