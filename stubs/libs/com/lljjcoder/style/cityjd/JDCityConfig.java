// Stand-in for CityPickerView (com.lljjcoder), which is not served: how far down the picker goes.
package com.lljjcoder.style.cityjd;

public class JDCityConfig {

    /** Province, then city, then district. */
    public enum ShowType {
        PRO_CITY_DIS
    }

    private ShowType showType = ShowType.PRO_CITY_DIS;

    private JDCityConfig() {
    }

    public ShowType getShowType() {
        return showType;
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    public static class Builder {
        public Builder() {
        }

        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}
