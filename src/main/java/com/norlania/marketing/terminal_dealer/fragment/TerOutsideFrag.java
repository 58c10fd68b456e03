/*
 * Shows a field-work panel for one terminal, where each tile opens a detail screen for it and four
 * summary figures are filled from the `terminal` object. Subclasses must set `terminal` and `flag`
 * in onCreate, before onCreateView runs, because initview reads `terminal` to fill the figures and
 * to start the dealer lookup. onClick passes the terminal id, and for some tiles the dealer id or
 * `flag`, as intent extras. Each request sends a JSON body built by MyHttpUtil through
 * DataManager, and the response is parsed with Gson twice: first as BaseResponse to check the
 * status, then as the specific response type.
 */
package com.norlania.marketing.terminal_dealer.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.QrCodeActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.distributor.DistributorBasicInfoActivity;
import com.norlania.marketing.distributor.DistributorYearSaleActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.DistributorInfoResponse;
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.models.VisitFlagResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.sales_volume.SalesVolumeListActivity;
import com.norlania.marketing.terminal_dealer.CheckComplaintsActivity;
import com.norlania.marketing.terminal_dealer.CheckProportioningSalesActivity;
import com.norlania.marketing.terminal_dealer.FinalVillageCoverActivity;
import com.norlania.marketing.terminal_dealer.MeetingListActivity;
import com.norlania.marketing.terminal_dealer.PerformanceReviewListActivity;
import com.norlania.marketing.terminal_dealer.PlantCoverActivity;
import com.norlania.marketing.terminal_dealer.StockRecordActivity;
import com.norlania.marketing.terminal_dealer.TerminalCheckListActivity;
import com.norlania.marketing.terminal_dealer.TerminalCustomerComplain;
import com.norlania.marketing.terminal_dealer.TerminalVisitListActivity;
import com.norlania.marketing.util.MapUtil;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 外勤
 */
public class TerOutsideFrag extends Fragment implements View.OnClickListener {
    /**
     * Cached for the fragment's lifetime, so the layout is inflated and the listeners are bound
     * only on the first onCreateView; later calls reuse the same views.
     */
    private View rootView;
    private LinearLayout btn_customer, btn_quarter, btn_year;
    private LinearLayout btn_guidance, btn_visit_recard, btn_check_recard;
    private LinearLayout btn_complaint, btn_dealer_info;
    private TextView txtSalesRank, txtMeeting, txtVillageCover, txtSaleIncreaseSpace;

    /**
     * Set by the subclass in onCreate. Most click cases read it without a null check, so it has to
     * be set before the tiles can be tapped.
     */
    public Terminal terminal;
    private Dialog qrCodeDialog;
    public String increaseSpace = "";
    /**
     * Compared with "0" and "1" for the dealer-info tile, where any other value makes that tap do
     * nothing; it is also forwarded unchanged to the plant and village screens.
     */
    public String flag;
    /**
     * Set to "0" when the terminal has no dealer, otherwise to the id the server returned; written
     * only by getDealerByTerminalId.
     */
    private String dealerId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated with no parent, so the view is not attached here; the container attaches it
            // after it is returned.
            rootView = inflater.inflate(R.layout.fragment_terminal_visit_outside_notice, null);
            initview();
        }
        // 缓存的rootView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Binds the tiles and figure fields, registers this fragment as every tile's click listener,
     * and fills the figures when a terminal is present.
     */
    protected void initview() {
        btn_customer = rootView.findViewById(R.id.btn_customer);
        btn_quarter = rootView.findViewById(R.id.btn_quarter);
        btn_year = rootView.findViewById(R.id.btn_year);
        btn_guidance = rootView.findViewById(R.id.btn_guidance);
        btn_visit_recard = rootView.findViewById(R.id.btn_visit_recard);
        btn_check_recard = rootView.findViewById(R.id.btn_check_recard);
        btn_complaint = rootView.findViewById(R.id.btn_complaint);
        btn_dealer_info = rootView.findViewById(R.id.btn_dealer_info);

        btn_customer.setOnClickListener(this);
        btn_quarter.setOnClickListener(this);
        btn_year.setOnClickListener(this);
        btn_guidance.setOnClickListener(this);
        btn_visit_recard.setOnClickListener(this);
        btn_check_recard.setOnClickListener(this);
        rootView.findViewById(R.id.btn_qrcode).setOnClickListener(this);
        rootView.findViewById(R.id.btn_plant).setOnClickListener(this);
        rootView.findViewById(R.id.btn_village).setOnClickListener(this);
        rootView.findViewById(R.id.btn_meeting).setOnClickListener(this);
        rootView.findViewById(R.id.btn_saleVolume).setOnClickListener(this);
        rootView.findViewById(R.id.btn_stock).setOnClickListener(this);
        rootView.findViewById(R.id.btn_complaint).setOnClickListener(this);
        rootView.findViewById(R.id.btn_performanceReview).setOnClickListener(this);
        btn_dealer_info.setOnClickListener(this);

        txtMeeting = rootView.findViewById(R.id.txtMeetingCount);
        txtSalesRank = rootView.findViewById(R.id.txtRanking);
        txtVillageCover = rootView.findViewById(R.id.txtCoverVillageCount);
        txtSaleIncreaseSpace = rootView.findViewById(R.id.txtAddSpace);


        // With a null terminal the four text views keep their layout defaults and no dealer
        // request is sent, so the dealer-info tile keeps its layout visibility.
        if (terminal != null) {
            // Each figure goes through MyStringUtils.isNull with "-" as the fallback.
            txtMeeting.setText(MyStringUtils.isNull(terminal.getMeetingNum(), "-"));
            txtSalesRank.setText(MyStringUtils.isNull(terminal.getSalesRank(), "-"));
            txtVillageCover.setText(MyStringUtils.isNull(terminal.getCoverVillageNum(), "-"));
            txtSaleIncreaseSpace.setText(MyStringUtils.isNull(terminal.getIncrOpportunity(), "-"));
            // Asynchronous: the dealer-info tile is shown or hidden only when the response
            // arrives, which is after initview has returned.
            getDealerByTerminalId(terminal.getId());
        }
    }

    /**
     * Hides the plant and village tiles together with their divider lines. It uses rootView, so it
     * may only be called after onCreateView has run.
     */
    public void hideCover(){
        rootView.findViewById(R.id.btn_plant).setVisibility(View.GONE);
        rootView.findViewById(R.id.plant_line).setVisibility(View.GONE);
        rootView.findViewById(R.id.btn_village).setVisibility(View.GONE);
        rootView.findViewById(R.id.village_line).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Each case opens one screen for the current terminal; only the guidance case checks
        // terminal for null first.
        switch (v.getId()) {
            case R.id.btn_customer:
                startActivity(new Intent(getActivity(), CheckComplaintsActivity.class)
                        .putExtra("id", terminal.getId()));
                break;
            // Opens the same activity as the year tile, told apart only by the "type" extra: 0
            // from this tile, 1 from the year tile.
            case R.id.btn_quarter:
                startActivity(new Intent(getActivity(), CheckProportioningSalesActivity.class)
                        .putExtra("type", 0).putExtra("id", terminal.getId()));
                break;
            case R.id.btn_year:
                startActivity(new Intent(getActivity(), CheckProportioningSalesActivity.class)
                        .putExtra("type", 1).putExtra("id", terminal.getId()));
                break;
            case R.id.btn_guidance:
                if (terminal != null) {
                    MapUtil.navMapPoint(getActivity(), terminal.getCoordinate());
                }
                break;
            case R.id.btn_visit_recard:
                startActivity(new Intent(getActivity(), TerminalVisitListActivity.class)
                        .putExtra("id", terminal.getId()));
                break;

            case R.id.btn_check_recard:
                startActivity(new Intent(getActivity(), TerminalCheckListActivity.class)
                        .putExtra("id", terminal.getId()));
                break;
            // Passes the terminal's QR URL, a fixed title, and a five-line "name" text of brand,
            // contact person, mobile, county and town, with each missing value replaced by an
            // empty string.
            case R.id.btn_qrcode:
                startActivity(new Intent(getActivity(), QrCodeActivity.class)
                        .putExtra("qrUrl", terminal.getQrUrl())
                        .putExtra("title", "终端商二维码")
                        .putExtra("name", "品牌：" + MyStringUtils.isNull(terminal.getBrand(), "") +
                                "\n姓名：" + MyStringUtils.isNull(terminal.getContactPerson(), "") +
                                "\n联系方式：" + MyStringUtils.isNull(terminal.getMobile(), "") +
                                "\n所属县区：" + MyStringUtils.isNull(terminal.getRegion(), "") +
                                "\n所属乡镇：" + MyStringUtils.isNull(terminal.getTown(), ""))
                );
                break;

            // Uses the key "terminalID" rather than "id", and adds the flag.
            case R.id.btn_plant:
                startActivity(new Intent(getActivity(), PlantCoverActivity.class)
                        .putExtra("terminalID", terminal.getId()).putExtra("flag", flag));
                break;
            case R.id.btn_village:
                // The dealer id goes under the key "dearId".
                startActivity(new Intent(getActivity(), FinalVillageCoverActivity.class)
                        .putExtra("terminalID", terminal.getId()).putExtra("dearId", terminal.getDealerId())
                        .putExtra("flag", flag));
                break;
            case R.id.btn_meeting://服务推广会
                startActivity(new Intent(getActivity(), MeetingListActivity.class)
                        .putExtra("terminalID", terminal.getId()));
                break;
            case R.id.btn_saleVolume:
                // The dealer type is sent under the key "brandId", next to the brand name.
                startActivity(new Intent(getActivity(), SalesVolumeListActivity.class)
                        .putExtra("id", terminal.getId())
                        .putExtra("dealerId", terminal.getDealerId())
                        .putExtra("name", terminal.getContactPerson())
                        .putExtra("dealerName", terminal.getDealerName())
                        .putExtra("brand", terminal.getBrand())
                        .putExtra("brandId", terminal.getDealerType())
                );

                break;
            case R.id.btn_stock:
                startActivity(new Intent(getActivity(), StockRecordActivity.class)
                        .putExtra("id", terminal.getId()));
                break;

            case R.id.btn_complaint:
                startActivity(new Intent(getActivity(), TerminalCustomerComplain.class)
                        .putExtra("terminalID", terminal.getId()));
                break;
            case R.id.btn_performanceReview:
                startActivity(new Intent(getActivity(), PerformanceReviewListActivity.class)
                        .putExtra("id", terminal.getId()));
                break;
            case R.id.btn_dealer_info:
                // Maps flag "0" to mode 1 and "1" to mode 2; with any other flag no request is
                // sent and nothing opens.
                if ("0".equals(flag)) {
                    loadDistributorInfo(terminal.getDealerId(), 1);
                } else if ("1".equals(flag)) {
                    loadDistributorInfo(terminal.getDealerId(), 2);
                }
                break;
        }
    }

    /**
     * Posts the terminal id. On status 0, a data value of "0" means no dealer: dealerId becomes
     * "0" and the dealer-info tile is hidden; any other value is stored and the tile is shown. A
     * non-zero status toasts the server message, and a network error toasts error_500.
     */
    public void getDealerByTerminalId(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            // The object returned here replaces the local one and is what gets sent, so any fields
            // it adds travel with the id.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObject);
            new DataManager(getActivity())
                    .loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/terminal/getDealerIdByTerminalId",
                            jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // The first parse only reads the status; the body is parsed again as
                    // VisitFlagResponse to reach its string data.
                    BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                    if (response.getStatus() == 0) {
                        VisitFlagResponse flagResponse = new Gson().fromJson(s, VisitFlagResponse.class);
                        if ("0".equals(flagResponse.getData())) {
                            dealerId = "0";
                            btn_dealer_info.setVisibility(View.GONE);
                        } else {
                            dealerId = flagResponse.getData();
                            btn_dealer_info.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(getActivity(), "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            // Reached only if building the JSON fails; the error is printed and no request is
            // sent.
            e.printStackTrace();
        }
    }

    /**
     * Uses the same endpoint as getDealerByTerminalId, but navigates instead of toggling the tile.
     * Data "0" opens the terminal's own year breakdown (type 1); any other value opens the
     * distributor year-sale screen for that id.
     */
    public void checkIsDealer(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObject);
            new DataManager(getActivity())
                    .loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/terminal/getDealerIdByTerminalId",
                            jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                    if (response.getStatus() == 0) {
                        VisitFlagResponse flagResponse = new Gson().fromJson(s, VisitFlagResponse.class);
                        if ("0".equals(flagResponse.getData())) {
                            startActivity(new Intent(getActivity(), CheckProportioningSalesActivity.class)
                                    .putExtra("type", 1).putExtra("id", terminal.getId()));
                        } else {
                            // Only the id is set; the distributor is serialized to JSON and passed
                            // as the single "json" extra.
                            Distributor distributor = new Distributor();
                            distributor.setId(flagResponse.getData());
                            startActivity(new Intent(getActivity(), DistributorYearSaleActivity.class)
                                    .putExtra("json", new Gson().toJson(distributor)));
                        }
                    } else {
                        Toast.makeText(getActivity(), "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Progress dialog for loadDistributorInfo; each call replaces it with a new one.
     */
    private Dialog dialog;

    private void loadDistributorInfo(final String id, final int i) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);
            // The dialog is shown before the request and dismissed in both onNext and onError. If
            // building the JSON fails, the exception is thrown before the dialog is created, so
            // none is shown.
            dialog = ProgressUtil.createDialog(getActivity(), "正在连接");
            dialog.show();
            new DataManager(getContext())
                    .loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/dealer/getDealerById", json.toString())
                    .subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    // A non-zero status or null data dismisses the dialog and silently opens
                    // nothing, with no toast, unlike the other two requests.
                    if (new Gson().fromJson(s, BaseResponse.class).getStatus() == 0) {
                        DistributorInfoResponse response = new Gson().fromJson(s, DistributorInfoResponse.class);
                        if (response.getData() != null) {
                            // The record's id is sent as "id1" and its dealer id as "code".
                            startActivity(new Intent(getActivity(), DistributorBasicInfoActivity.class)
                                    .putExtra("id1", response.getData().getId())
                                    .putExtra("code", response.getData().getDealerId()));
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dialog.dismiss();
                    Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (qrCodeDialog != null && qrCodeDialog.isShowing()) {
            qrCodeDialog.dismiss();
            qrCodeDialog = null;
        }
    }
}
