package com.norlania.marketing.fragment;

import android.view.View;
import android.widget.TextView;

import com.norlania.marketing.R;
import com.norlania.marketing.util.MapUtil;
import com.norlania.marketing.util.MyStringUtils;

/**
 * Base of the "basic info" tabs of a visit: the record's stored place (shown in txtLocation),
 * which the user may replace by the current one (txtUpdateLocation), and navigation to it.
 */
public class BaseInfoFragment extends BaseFragment {

    public TextView txtLocation;

    /** Wires txtUpdateLocation of rootView: a tap takes the current place as the record's place. */
    public void _initLocation(View rootView) {
        if (txtLocation == null) {
            txtLocation = rootView.findViewById(R.id.txtLocation);
        }
        rootView.findViewById(R.id.txtUpdateLocation).setOnClickListener(v -> {
            txtLocation.setText("定位中...");
            if (mLocationClient == null) {
                _initLocation();
            } else {
                mLocationClient.restart();
            }
        });
    }

    @Override
    public void onLocationUpdate(String lat, String lon, String address) {
        if (txtLocation != null && getActivity() != null) {
            txtLocation.setText(address + "");
        }
    }

    /** Takes a stored "lon,lat" coordinate and its address as the record's place. */
    public void initLatLonAddress(String coordinate, String address) {
        if (coordinate != null && coordinate.split(",").length == 2) {
            lon = coordinate.split(",")[0];
            lat = coordinate.split(",")[1];
        }
        this.address = address;
    }

    /** True once the record has a coordinate and an address. */
    public boolean checkLatLonAddress() {
        return !MyStringUtils.isEmpty(lat) && !MyStringUtils.isEmpty(lon) && !MyStringUtils.isEmpty(address);
    }

    /** Offers the installed map apps to navigate to the record's place. */
    public void navMap() {
        MapUtil.navMap(getActivity(), getLonLat());
    }
}
