/*
 * Shows a distributor's stored profile as read-only text and routes taps to map navigation, a QR
 * code, the coverage area, the visit and check lists, a phone call and a linked store record. The
 * distributor comes from the host DistributorCheckFragActivity in onCreate. onCreateView inflates
 * the layout once, and initView fills the text fields from that distributor and then asks the
 * backend for the store linked to it. That reply decides whether the store-info row is shown, and
 * it stores the store's id in terminal. Tapping the row later sends that id to loadTerminal, which
 * fetches the full store record and opens its detail screen.
 */
package com.norlania.marketing.distributor.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bigtotoro.util.DeviceUtil;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.QrCodeActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.distributor.CoverAreaActivity;
import com.norlania.marketing.distributor.DistributorCheckFragActivity;
import com.norlania.marketing.distributor.DistributorCheckListActivity;
import com.norlania.marketing.distributor.DistributorVisitListActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.models.TerminalInfoResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.terminal_dealer.TerminalPointInfoFragActivity;
import com.norlania.marketing.util.MapUtil;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the click listener for every clickable row and button, and onClick
 * dispatches on the view id.
 */
public class CheckBasicInfoFrag extends Fragment implements View.OnClickListener {
    private View rootView;

    /**
     * Set in onCreate from getActivity(); because of the cast, this fragment must be hosted by
     * DistributorCheckFragActivity, or onCreate throws ClassCastException.
     */
    private DistributorCheckFragActivity parentActivity;
    /**
     * Captured once in onCreate, so a later change to parentActivity.distributor is seen only by
     * the navigate button, which reads the activity field directly.
     */
    private Distributor distributor;

    private TextView txtDistributorName;
    private TextView txtDistributorNumber;
    private TextView txtContact;
    private TextView txtPhone;
    private TextView txtPlowland;
    private TextView txtStoreContent;
    private TextView txtYearlySalary;
    private TextView txtNumberOfSalesman;
    private TextView txtBrandCar;
    private TextView txtBrandPerson;
    private TextView txtNumberOfTerminalPoint;
    private TextView txtGrossSales;
    private TextView txtTerminalProtocol;
    private TextView txtVyingBrand;
    private TextView txtOtherBrand;
    private TextView txtBirthday;
    private TextView txtSalesBrand;
    private TextView txtLocation;

    private View item_dealerCoverArea;


    private TextView btnNavigate;
    /**
     * Holds only the id and contact person copied from the getDealerByTerminalId reply; the
     * store-info click reads its id.
     */
    private Terminal terminal = new Terminal();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentActivity = (DistributorCheckFragActivity) getActivity();
        // Read before onCreateView, so the activity must have its distributor set before this
        // fragment is created; initView dereferences it without a null check.
        distributor = parentActivity.distributor;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated tree is kept when the view is destroyed, so returning to this fragment
        // reuses the same views and does not repeat initView or its network request.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_distributor_check_bacis_info, null);
            initView();
        }
        // A cached view may still be attached to the container from the previous view lifecycle,
        // and a View that has a parent cannot be added again, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView() {
        txtDistributorName = rootView.findViewById(R.id.txtDistributorName);
        txtPhone = rootView.findViewById(R.id.txtPhone);
        txtBirthday = rootView.findViewById(R.id.txtBirthday);
        txtDistributorNumber = rootView.findViewById(R.id.txtDistributorNumber);
        txtSalesBrand = rootView.findViewById(R.id.txtSalesBrand);
        txtContact = rootView.findViewById(R.id.txtContact);
        txtPlowland = rootView.findViewById(R.id.txtPlowland);
        txtStoreContent = rootView.findViewById(R.id.txtStoreContent);
        txtYearlySalary = rootView.findViewById(R.id.txtYearlySalary);
        txtNumberOfSalesman = rootView.findViewById(R.id.txtNumberOfSalesman);
        txtBrandCar = rootView.findViewById(R.id.txtBrandCar);
        txtBrandPerson = rootView.findViewById(R.id.txtBrandPerson);
        txtNumberOfTerminalPoint = rootView.findViewById(R.id.txtNumberOfTerminalPoint);
        txtGrossSales = rootView.findViewById(R.id.txtGrossSales);
        txtTerminalProtocol = rootView.findViewById(R.id.txtTerminalProtocol);
        txtVyingBrand = rootView.findViewById(R.id.txtVyingBrand);
        txtOtherBrand = rootView.findViewById(R.id.txtOtherBrand);
        txtLocation = rootView.findViewById(R.id.txtLocation);

        btnNavigate = rootView.findViewById(R.id.btnNavigate);
        btnNavigate.setOnClickListener(this);

        rootView.findViewById(R.id.item_phone).setOnClickListener(this);
        item_dealerCoverArea = rootView.findViewById(R.id.item_dealerCoverArea);
        item_dealerCoverArea.setOnClickListener(this);


        initCommonView();

        // Text fields pass an empty fallback, while the numeric fields below pass "0" and append a
        // unit suffix, so a missing count shows as zero with its unit.
        txtDistributorName.setText(MyStringUtils.isNull(distributor.getDealerName(), ""));
        txtDistributorNumber.setText(MyStringUtils.isNull(distributor.getDealerId(), ""));
        txtSalesBrand.setText(MyStringUtils.isNull(distributor.getDealerType(), ""));
        txtContact.setText(MyStringUtils.isNull(distributor.getDealerPerson(), ""));
        txtPhone.setText(MyStringUtils.isNull(distributor.getDealerTel(), ""));
        txtBirthday.setText(MyStringUtils.isNull(distributor.getBirthday(), ""));

        txtPlowland.setText(MyStringUtils.isNull(distributor.getLandNum(), "0") + "万亩");
        txtStoreContent.setText(MyStringUtils.isNull(distributor.getHouseNum(), "0") + "吨");
        txtYearlySalary.setText(MyStringUtils.isNull(distributor.getTeamAnnualSalary(), "0") + "万");
        txtNumberOfSalesman.setText(MyStringUtils.isNull(distributor.getBusinessManNum(), "0") + "人");
        txtBrandCar.setText(MyStringUtils.isNull(distributor.getAssignedCarNum(), "0") + "辆");
        txtBrandPerson.setText(MyStringUtils.isNull(distributor.getAssignedPersonNum(), "0") + "人");
        txtNumberOfTerminalPoint.setText(MyStringUtils.isNull(distributor.getTerminalNumber(), "0") + "个");
        txtGrossSales.setText(MyStringUtils.isNull(distributor.getFertilizerSales(), "0") + "吨");
        // Only the value "1" picks the first label and any other non-null value picks the second;
        // null leaves whatever text the layout defines.
        if (distributor.getTerminalProtocol() != null) {
            txtTerminalProtocol.setText(distributor.getTerminalProtocol().equals("1") ? "有" : "无");
        }
        txtVyingBrand.setText(MyStringUtils.isNull(distributor.getBrand(), ""));
        txtOtherBrand.setText(MyStringUtils.isNull(distributor.getOther(), ""));

        txtLocation.setText(MyStringUtils.isNull(distributor.getDealerPosition(), ""));


        // Started last, after every view is looked up, because its reply toggles the store-info
        // row inside rootView.
        getDealerByTerminalId(distributor.getId());
    }

    private void initCommonView() {
        rootView.findViewById(R.id.btn_qrcode).setOnClickListener(this);
        rootView.findViewById(R.id.item_visit).setOnClickListener(this);
        rootView.findViewById(R.id.item_check).setOnClickListener(this);
        rootView.findViewById(R.id.item_terminal_info).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNavigate:
                // Checks the activity's current distributor rather than the cached field before
                // starting map navigation to its coordinate.
                if (parentActivity.distributor != null) {
                    MapUtil.navMapPoint(this.getActivity(),
                            parentActivity.distributor.getDealerCoordinate());
                }
                break;
            case R.id.btn_qrcode:
                // The QR screen receives the URL, a title and a multi-line caption built from the
                // distributor's fields; through string concatenation a null field appears as the
                // text "null".
                startActivity(new Intent(getActivity(), QrCodeActivity.class)
                        .putExtra("qrUrl", distributor.getQrUrl())
                        .putExtra("title", "经销商二维码")
                        .putExtra("name",
                                "经销商名称：" + distributor.getDealerName() + "\n经销商编号：" + distributor.getDealerId() + "\n品牌：" + distributor.getDealerType() +
                                        "\n姓名：" + distributor.getDealerPerson() +
                                        "\n联系方式：" + distributor.getDealerTel() + "\n所属县区：" + distributor.getArea()));
                break;

            case R.id.item_dealerCoverArea:
                // The coverage, visit and check screens each receive only the distributor id,
                // under the key "id".
                startActivity(new Intent(getActivity(), CoverAreaActivity.class).putExtra("id", distributor.getId()));
                break;
            case R.id.item_visit:
                startActivity(new Intent(getActivity(), DistributorVisitListActivity.class)
                        .putExtra("id", distributor.getId()));

                break;
            case R.id.item_check:
                startActivity(new Intent(getActivity(), DistributorCheckListActivity.class)
                        .putExtra("id", distributor.getId()));
                break;
            case R.id.item_phone:
                if (distributor != null) {
                    DeviceUtil.call(parentActivity, distributor.getDealerTel());
                }
                break;

            case R.id.item_terminal_info://门店基本信息
                // terminal.getId() is whatever getDealerByTerminalId stored; before that reply
                // arrives, it is the value a new Terminal starts with.
                loadTerminal(terminal.getId());
                break;
        }
    }

    /**
     * Posts {"id": id}, wrapped by MyHttpUtil.getJsonObjWithLogin, to the dealer endpoint and
     * parses the reply twice: first as BaseResponse for the status, then as TerminalInfoResponse
     * for the linked store.
     */
    public void getDealerByTerminalId(String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            JSONObject bodyObj = MyHttpUtil.getJsonObjWithLogin(getActivity(), object);
            DataManager manager = new DataManager(getActivity());
            manager.loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/dealer/getTerminalByDealerId", bodyObj.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    // Any status other than 0 shows the server's message and leaves the row's
                    // visibility as it was.
                    if (baseResponse.getStatus() == 0) {
                        TerminalInfoResponse intersResponse = new Gson().fromJson(s, TerminalInfoResponse.class);
                        // A data id of "0" means no linked store, so the row is hidden; any other
                        // id, including null, is kept in terminal and the row is shown. Example:
                        // id "0" hides the row, while id "57" stores 57 and shows it.
                        if (!"0".equals(intersResponse.getData().getId())) {
                            terminal.setId(intersResponse.getData().getId());
                            terminal.setContactPerson(intersResponse.getData().getContactPerson());
                            rootView.findViewById(R.id.item_terminal_info).setVisibility(View.VISIBLE);
                        } else {
                            rootView.findViewById(R.id.item_terminal_info).setVisibility(View.GONE);
                        }
                    } else {
                        // getActivity() is null once the fragment is detached, so the toast is
                        // skipped when the reply arrives after the user has left.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Shared by every loadTerminal call; each call replaces it with a new dialog, and the
     * callbacks dismiss the dialog that their own call created.
     */
    private Dialog dialog;

    /**
     * Fetches one store by id behind a progress dialog and opens TerminalPointInfoFragActivity
     * with the store data re-serialized as JSON under the key "json".
     */
    private void loadTerminal(String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            JSONObject bodyObj = MyHttpUtil.getJsonObjWithLogin(getActivity(), object);

            final Dialog progress = ProgressUtil.createDialog(getActivity(), "正在连接");
            dialog = progress;
            progress.show();

            DataManager manager = new DataManager(getContext());
            manager.loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/terminal/get", bodyObj.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // Dismissed before parsing, so the dialog closes on every reply; a non-zero
                    // status then shows nothing more.
                    progress.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        TerminalInfoResponse terminalInfoResponse = new Gson().fromJson(s, TerminalInfoResponse.class);
                        // The detail screen opens only for status 0 with non-null data while the
                        // fragment is still attached; in every other case the tap just closes the
                        // dialog.
                        if (terminalInfoResponse.getData() != null && getActivity() != null) {
                            startActivity(new Intent(getActivity(), TerminalPointInfoFragActivity.class)
                                    .putExtra("json", new Gson().toJson(terminalInfoResponse.getData())));
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    progress.dismiss();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
