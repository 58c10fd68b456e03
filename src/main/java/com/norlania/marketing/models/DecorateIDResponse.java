/*
 * Wraps a BaseResponse with one DecorateID object that carries a store code string.
 */
package com.norlania.marketing.models;

public class DecorateIDResponse extends BaseResponse {

    private DecorateID data;

    public DecorateID getData() {
        return data;
    }

    public void setData(DecorateID data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing response instance (response.new
     * DecorateID()), and each instance keeps a reference to it.
     */
    public class DecorateID {

        private String  storeCode;

        public String getStoreCode() {
            return storeCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }
    }
}
