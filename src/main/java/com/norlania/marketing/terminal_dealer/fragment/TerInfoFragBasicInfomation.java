/*
 * Shows a read-only summary of one terminal taken from the hosting TerminalPointInfoFragActivity,
 * with shortcuts to call its contact and to navigate to it. onCreate copies the activity's
 * terminal into mTerminal. The first onCreateView inflates the layout and runs initView, which
 * binds every widget, routes clicks to onClick and then calls load to fill the text fields. The
 * filled view is cached in rootView, so later onCreateView calls reuse it without re-reading the
 * terminal. onClick turns a tap on the navigate button into map navigation and a tap on the phone
 * icon into a phone call.
 */
package com.norlania.marketing.terminal_dealer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bigtotoro.util.DeviceUtil;
import com.norlania.marketing.R;
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.terminal_dealer.TerminalPointInfoFragActivity;
import com.norlania.marketing.util.MapUtil;

/**
 * Implements the click listener itself, so a single onClick serves the location icon, the navigate
 * button and the phone icon and tells them apart by view id.
 */
public class TerInfoFragBasicInfomation extends Fragment implements View.OnClickListener {

    /**
     * Kept across onCreateView calls, so the view is inflated and filled only once per fragment
     * instance.
     */
    private View rootView;
    private TextView txtCustomerType;
    private TextView txtTerminalType;
    private TextView tvDecorateType;
    private TextView txtDecorateNumber;
    private TextView txtContact;
    private TextView txtPhone;
    private TextView txtBirthday;
    private TextView txtBelongDistributor;
    private TextView txtBelongCity;
    private TextView txtBelongTown;
    private TextView txtBelongVillage;
    private TextView txtVyingBrand;
    private TextView txtOtherBrand;
    private TextView txtLastYearSalesVolume;
    private TextView txtLastYearTotalSalesVolume;
    private TextView txtSalesType;
    private TextView txtBrand;
    private TextView txtDirector;
    private TextView txtSalesman;
    private TextView txtRemark;
    private TextView txtLocation;
    private ImageView btnLocation;
    private TextView btnNavigate;

    /**
     * Set in onCreate; onClick reads this activity's mTerminal again at tap time when navigating.
     */
    private TerminalPointInfoFragActivity parentActivity;
    /**
     * Snapshot of the activity's terminal taken once in onCreate; load and the phone action use
     * it, so a terminal the activity assigns later is not seen through this field.
     */
    private Terminal mTerminal;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the host to be a TerminalPointInfoFragActivity; any other host throws
        // ClassCastException here, before any view exists.
        parentActivity = (TerminalPointInfoFragActivity) getActivity();
        mTerminal = parentActivity.mTerminal;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflation and binding happen only on the first call; later calls, for example when the
        // fragment comes back from the back stack, return the same already-filled view object.
        if (rootView == null) {
            // Inflated with a null root, so layout_* attributes on the layout's root element are
            // not resolved against the container.
            rootView = inflater.inflate(R.layout.fragment_terminal_check_basic_infomation, null);
            initView();
        }

        // A view can have only one parent; if the cached view is still attached from an earlier
        // use it is detached here, otherwise the framework would throw when it adds the view
        // again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    private void initView() {
        txtCustomerType = rootView.findViewById(R.id.txtCustomerType);
        txtTerminalType = rootView.findViewById(R.id.txtTerminalType);
        tvDecorateType = rootView.findViewById(R.id.tvDecorateType);
        txtDecorateNumber = rootView.findViewById(R.id.txtDecorateNumber);
        txtContact = rootView.findViewById(R.id.txtContact);
        txtPhone = rootView.findViewById(R.id.txtPhone);
        txtBirthday = rootView.findViewById(R.id.txtBirthday);
        txtBelongDistributor = rootView.findViewById(R.id.txtBelongDistributor);
        txtBelongCity = rootView.findViewById(R.id.txtBelongCity);
        txtBelongTown = rootView.findViewById(R.id.txtBelongTown);
        txtBelongVillage = rootView.findViewById(R.id.txtBelongVillage);
        txtVyingBrand = rootView.findViewById(R.id.txtVyingBrand);
        txtOtherBrand = rootView.findViewById(R.id.txtOtherBrand);
        txtLastYearSalesVolume = rootView.findViewById(R.id.txtLastYearSalesVolume);
        txtLastYearTotalSalesVolume = rootView.findViewById(R.id.txtLastYearTotalSalesVolume);
        txtSalesType = rootView.findViewById(R.id.txtSalesType);
        txtBrand = rootView.findViewById(R.id.txtBrand);
        txtSalesman = rootView.findViewById(R.id.txtSalesman);
        txtRemark = rootView.findViewById(R.id.txtRemark);
        txtLocation = rootView.findViewById(R.id.txtLocation);
        btnLocation = rootView.findViewById(R.id.btnLocation);
        btnNavigate = rootView.findViewById(R.id.btnNavigate);
        txtDirector = rootView.findViewById(R.id.txtDirector);
        // Clicks from these two views and from the phone icon below all go to onClick, which
        // dispatches on the view id.
        btnLocation.setOnClickListener(this);
        btnNavigate.setOnClickListener(this);

        rootView.findViewById(R.id.iv_phone).setOnClickListener(this);

        // Must run after all the findViewById calls above, because load writes into every one of
        // these TextViews.
        load();
    }

    /**
     * Each field shows the terminal's value, or "--" when the getter returns null; only null is
     * checked, so an empty string is shown as blank text rather than "--". When mTerminal is null
     * nothing is set and the layout's default texts remain.
     */
    private void load() {
        if (mTerminal != null) {
            if (mTerminal.getTerminalType() != null) {
                txtCustomerType.setText(mTerminal.getTerminalType());
            } else {
                txtCustomerType.setText("--");
            }
            if (mTerminal.getTerminalAttribute() != null) {
                txtTerminalType.setText(mTerminal.getTerminalAttribute());
            } else {
                txtTerminalType.setText("--");
            }

            if (mTerminal.getShopTypeName() != null) {
                tvDecorateType.setText(mTerminal.getShopTypeName());
            } else {
                tvDecorateType.setText("--");
            }


            if (mTerminal.getShopCode() != null) {
                txtDecorateNumber.setText(mTerminal.getShopCode());
            } else {
                txtDecorateNumber.setText("--");
            }
            if (mTerminal.getContactPerson() != null) {
                txtContact.setText(mTerminal.getContactPerson());
            } else {
                txtContact.setText("--");
            }
            if (mTerminal.getMobile() != null) {
                txtPhone.setText(mTerminal.getMobile());
            } else {
                txtPhone.setText("--");
            }
            if (mTerminal.getBirthday() != null) {
                txtBirthday.setText(mTerminal.getBirthday());
            } else {
                txtBirthday.setText("--");
            }
            // The distributor name is shown only when a dealer id is present as well; for example,
            // a dealer name with a null dealer id still displays "--".
            if (mTerminal.getDealerId() != null) {
                if (mTerminal.getDealerName() != null) {
                    txtBelongDistributor.setText(mTerminal.getDealerName());
                } else {
                    txtBelongDistributor.setText("--");
                }
            } else {
                txtBelongDistributor.setText("--");
            }
            if (mTerminal.getRegion() != null) {
                txtBelongCity.setText(mTerminal.getRegion());
            } else {
                txtBelongCity.setText("--");
            }
            if (mTerminal.getTown() != null) {
                txtBelongTown.setText(mTerminal.getTown());
            } else {
                txtBelongTown.setText("--");
            }
            if (mTerminal.getVillage() != null) {
                txtBelongVillage.setText(mTerminal.getVillage());
            } else {
                txtBelongVillage.setText("--");
            }

            if (mTerminal.getRunCompBrandName() != null) {
                txtVyingBrand.setText(mTerminal.getRunCompBrandName());
            } else {
                txtVyingBrand.setText("--");
            }

            if (mTerminal.getOtherCompBrand() != null) {
                txtOtherBrand.setText(mTerminal.getOtherCompBrand());
            } else {
                txtOtherBrand.setText("--");
            }
            // The mapping crosses over: total capacity fills the total-sales view, and sales
            // volume fills the plain last-year sales view.
            if (mTerminal.getTotalCapacity() != null) {
                txtLastYearTotalSalesVolume.setText(mTerminal.getTotalCapacity());
            } else {
                txtLastYearTotalSalesVolume.setText("--");
            }
            if (mTerminal.getSalesVolume() != null) {
                txtLastYearSalesVolume.setText(mTerminal.getSalesVolume());
            } else {
                txtLastYearSalesVolume.setText("--");
            }

            if (mTerminal.getWorkSectionName() != null) {
                txtSalesType.setText(mTerminal.getWorkSectionName());
            } else {
                txtSalesType.setText("--");
            }

            if (mTerminal.getBrand() != null) {
                txtBrand.setText(mTerminal.getBrand());
            } else {
                txtBrand.setText("--");
            }
            if (mTerminal.getDirector() != null) {
                txtDirector.setText(mTerminal.getDirector());
            } else {
                txtDirector.setText("--");
            }
            if (mTerminal.getBussinessManName() != null) {
                txtSalesman.setText(mTerminal.getBussinessManName());
            } else {
                txtSalesman.setText("--");
            }
            if (mTerminal.getRemarks() != null) {
                txtRemark.setText(mTerminal.getRemarks());
            } else {
                txtRemark.setText("--");
            }
            if (mTerminal.getLocation() != null) {
                txtLocation.setText(mTerminal.getLocation());
            } else {
                txtLocation.setText("--");
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNavigate://导航
                // Reads the activity's current terminal rather than the mTerminal snapshot, and
                // does nothing when it is null.
                if (parentActivity.mTerminal != null) {
                    MapUtil.navMapPoint(parentActivity, parentActivity.mTerminal.getCoordinate());
                }
                break;
            case R.id.iv_phone://拨打电话
                // Uses the snapshot from onCreate; whatever getMobile returns, including null, is
                // passed to DeviceUtil.call unchanged.
                if (mTerminal != null) {
                    DeviceUtil.call(getActivity(), mTerminal.getMobile());
                }
                break;
        }
    }
}
