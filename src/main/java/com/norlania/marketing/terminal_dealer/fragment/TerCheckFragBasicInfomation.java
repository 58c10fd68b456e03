/*
 * Shows read-only basic details of the terminal held by the hosting TerminalCheckFragActivity.
 * onCreate caches the activity and its terminal, and onCreateView inflates the layout only once.
 * On that first inflate, initView binds the views and registers click handling, then load copies
 * each terminal field into its label, with "--" as the fallback. Taps on the navigate button open
 * a map route to the terminal's coordinate, and taps on the phone icon dial the terminal's mobile
 * number. onCreate must run before the view is built, because load reads the terminal cached
 * there.
 */
package com.norlania.marketing.terminal_dealer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bigtotoro.util.DeviceUtil;
import com.norlania.marketing.R;
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.terminal_dealer.TerminalCheckFragActivity;
import com.norlania.marketing.util.MapUtil;
import com.norlania.marketing.util.MyStringUtils;

public class TerCheckFragBasicInfomation extends Fragment implements View.OnClickListener {
    private View rootView;
    private TerminalCheckFragActivity parentActivity;
    /**
     * Reference to the parent's terminal, read once in onCreate; a terminal the activity sets
     * later is not seen by load.
     */
    private Terminal mTerminal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires a TerminalCheckFragActivity host; any other host throws
        // ClassCastException here.
        parentActivity = (TerminalCheckFragActivity) getActivity();
        mTerminal = parentActivity.mTerminal;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and filled only on the first call; later calls return the same
        // rootView, so the labels keep the values from that first load.
        if (rootView == null) {
            // Inflating with a null parent skips the container's layout params; the fragment
            // manager attaches the returned view itself.
            rootView = inflater.inflate(R.layout.fragment_terminal_check_basic_infomation, null);
            initView();
        }
        // A reused rootView may still be attached from an earlier view creation, and a view that
        // has a parent cannot be added again, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * The trailing notes name the data each label is meant for, but load fills several of them
     * from differently named getters, for example txtCustomerType from getTerminalType.
     */
    private TextView txtCustomerType;//customerType、 客户类型
    private TextView txtTerminalType;//terminalType、终端类别
    private TextView tvDecorateType;//decorateType、表面形象
    private TextView txtDecorateNumber;//shopCode
    private TextView txtContact;//contact
    private TextView txtPhone;//phone
    private TextView txtBirthday;//birthday
    private TextView txtBelongDistributor;//belongDistributor
    private TextView txtBelongCity;//belongCity
    private TextView txtBelongTown;//belongTown
    private TextView txtBelongVillage;//belongVillage
    private TextView txtVyingBrand;//vyingBrand
    private TextView txtOtherBrand;//otherBrand
    private TextView txtLastYearTotalSalesVolume;//totalSalesVolume、lastYearTotalSalesVolume
    private TextView txtLastYearSalesVolume;//salesVolume、lastYearSalesVolume
    private TextView txtSalesType;//terminalSalesType
    private TextView txtBrand;//brand
    private TextView txtSalesman;//salesman
    private TextView txtDirector;//director
    private TextView txtRemark;//remark
    private TextView txtLocation;//location
    private ImageView btnLocation;
    private TextView btnNavigate;


    /**
     * Runs once, right after inflation: it looks up every view, registers this fragment as click
     * listener on the location button, the navigate button and the phone icon, and only then calls
     * load, so all labels exist before text is set.
     */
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

        btnLocation.setOnClickListener(this);
        btnNavigate.setOnClickListener(this);
        rootView.findViewById(R.id.iv_phone).setOnClickListener(this);
        load();
    }

    /**
     * Each explicit null check shows "--" only for a null value, so an empty string from the
     * terminal is shown as an empty label. If mTerminal is null, nothing is set and the labels
     * keep their layout text.
     */
    private void load() {
        if (mTerminal != null) {
            if (mTerminal.getTerminalType() != null) {
                txtCustomerType.setText(mTerminal.getTerminalType());
            } else {
                txtCustomerType.setText("--");
            }
            if (mTerminal.getTerminalAttribute() != null) {//终端类型
                txtTerminalType.setText(mTerminal.getTerminalAttribute());
            } else {
                txtTerminalType.setText("--");
            }
            tvDecorateType.setText(MyStringUtils.isNull(mTerminal.getShopTypeName(), "--"));//表面形象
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

            // The distributor name is shown only when a dealer id is also present; a name with a
            // null dealer id still shows "--".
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

            // The last-year total label shows getTotalCapacity, and the last-year label below
            // shows getSalesVolume.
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

            if (mTerminal.getWorkSectionName() != null) {//销售路线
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

            // The salesman label is filled from getBussinessManName.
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
    public void onClick(View view) {
        // Dispatches on the id of the tapped view.
        int id = view.getId();
        if (id == R.id.btnNavigate) {
            // Navigation reads the terminal from the activity at tap time rather than the
            // reference cached in onCreate, and does nothing when that terminal is null.
            if (parentActivity.mTerminal != null) {
                MapUtil.navMapPoint(parentActivity, parentActivity.mTerminal.getCoordinate());//坐标
            }
        } else if (id == R.id.iv_phone) {
            // Dialing uses the cached terminal's mobile number; when there is no terminal, the tap
            // is ignored.
            if (mTerminal != null)
                DeviceUtil.call(getActivity(), mTerminal.getMobile());
        }
    }

}
