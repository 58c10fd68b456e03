/*
 * Shows one distributor's operating figures and fetches that dealer's money amounts from a server.
 * onCreateView inflates the layout once and keeps it, and initView then fills the figure labels
 * from the distributor field, wires the navigation rows and starts loadDealerGoodsInfo. That
 * request's asynchronous callback later fills four amount text views. The distributor field must
 * be set before the view is created; if it is null, the labels stay unfilled and no request is
 * sent.
 */
package com.norlania.marketing.distributor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.distributor.DistriButorStockRecordActivity;
import com.norlania.marketing.distributor.DistributorYearSaleActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DealerMoneyResponse;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.order.OrderDealerListActivity;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RunFrag extends Fragment {
	/**
	 * Cached across onCreateView calls, so the hierarchy and the values already filled in survive
	 * when the fragment's view is recreated.
	 */
	private View rootView;
	/**
	 * Protected so a subclass can assign it before onCreateView runs initView.
	 */
	protected Distributor distributor;
	private ImageView goodsArrow;

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflation and initView run only the first time, so the figures are filled and the
		// request is sent once per fragment instance.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_distributor_run_data, null);
			initView();
			
		}
		// A reused rootView can still be attached to the previous container, and returning it
		// while it has a parent would make the framework throw when it adds it again.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
		
	}
	
	private void initView(){
		if (distributor != null) {
			((TextView) rootView.findViewById(R.id.txtGrowers)).setText(MyStringUtils.isNull("种植大户:", distributor.getGrower(), "--"));
			((TextView) rootView.findViewById(R.id.txtOrderQuantity)).setText(MyStringUtils.isNull("订货量:", distributor.getOrderNum(), "--"));
			((TextView) rootView.findViewById(R.id.txtTotalDemand)).setText(MyStringUtils.isNull("需求总量:", distributor.getTotalDemand(), "--"));
			((TextView) rootView.findViewById(R.id.txtEmptyVillage)).setText(MyStringUtils.isNull("空白村:", distributor.getBlankVillage(), "--"));
			((TextView) rootView.findViewById(R.id.txtVillageQuantity)).setText(MyStringUtils.isNull("村级数:", distributor.getVillageLevel(), "--"));
			((TextView) rootView.findViewById(R.id.txtCoverage)).setText(MyStringUtils.isNull("覆盖率:", distributor.getCoverageRate(), "--"));
			((TextView) rootView.findViewById(R.id.txtTerminalQuantity)).setText(MyStringUtils.isNull("终端网点:", distributor.getTerminalNumber(), "--"));
			((TextView) rootView.findViewById(R.id.txtTeminalContent)).setText(MyStringUtils.isNull("终端容量:", distributor.getTerminalCapacity(), "--"));
			((TextView) rootView.findViewById(R.id.txtTerminalVolumeRate)).setText( MyStringUtils.isNull("终端销量同比:", distributor.getTerminalSalesVolume(), "--")+"%");

			// Only reached when distributor is non-null, so loadDealerGoodsInfo can read the
			// dealer id without a null check.
			goodsArrow = rootView.findViewById(R.id.goods_arrow);
			rootView.findViewById(R.id.item_goods).setOnClickListener(view -> {

			});
			loadDealerGoodsInfo();

			rootView.findViewById(R.id.item_sale_year).setOnClickListener(view -> {
				// Serializes the whole distributor with Gson into the "json" string extra, while
				// the order and stock rows below pass only the dealer id.
				startActivity(new Intent(getActivity(), DistributorYearSaleActivity.class).putExtra("json", new Gson().toJson(distributor)));
			});

			rootView.findViewById(R.id.item_order).setOnClickListener(view -> {
				startActivity(new Intent(getActivity(), OrderDealerListActivity.class).putExtra("dealerId", distributor.getDealerId()));
			});

			rootView.findViewById(R.id.item_stock).setOnClickListener(view -> {
				startActivity(new Intent(getActivity(), DistriButorStockRecordActivity.class).putExtra("dealerId", distributor.getDealerId()));

			});


		}
		
	}



	/**
	 * Builds a body containing dealerId, passes it through MyHttpUtil.getJsonObjWithLogin and
	 * posts the result; onNext fills text0 to text3 from the reply.
	 */
	private void loadDealerGoodsInfo() {
		JSONObject param = new JSONObject();
		try {
			param.put("dealerId", distributor.getDealerId());
			JSONObject json = MyHttpUtil.getJsonObjWithLogin(getActivity(),param);

			DataManager dataManager = new DataManager(getActivity());
			dataManager.loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/dealer/getdealermoney", json.toString()).subscribe(new HttpSubscriber<String>() {
				@Override
				public void onNext(String obj) {
					// The reply is parsed twice: first as BaseResponse to read the status, then as
					// DealerMoneyResponse only when that status is 0.
					BaseResponse baseResponse = new Gson().fromJson(obj, BaseResponse.class);
					if (baseResponse.getStatus() == 0) {
						DealerMoneyResponse dealerMoneyResponse = new Gson().fromJson(obj, DealerMoneyResponse.class);
						if (dealerMoneyResponse.getData() != null) {
							String creditNum = dealerMoneyResponse.getData().getCreditNum();
							String backPrice = dealerMoneyResponse.getData().getBackPrice();
							String canUsePrice = dealerMoneyResponse.getData().getCanUsePrice();
							String tranClosePrice = dealerMoneyResponse.getData().getTranClosePrice();

							((TextView)(rootView.findViewById(R.id.text0))).setText("可用预收总款: "+(canUsePrice==null ? "0" : canUsePrice)+"元");
							// A credit value that is empty or exactly "0" hides the line. For
							// example, "0" sets text1 to GONE, while "1500" shows the label
							// followed by 1500元.
							if (TextUtils.isEmpty(creditNum) || ("0").equals(creditNum)) {
								rootView.findViewById(R.id.text1).setVisibility(View.GONE);
							} else {
								((TextView)(rootView.findViewById(R.id.text1))).setText("授信欠款: "+(creditNum==null ? "0" : creditNum)+"元");
							}
							((TextView)(rootView.findViewById(R.id.text2))).setText("可用返利金额: " + (backPrice==null ? "0" : backPrice)+"元");
							((TextView)(rootView.findViewById(R.id.text3))).setText("运费未结算总额: "+(tranClosePrice==null ? "0" : tranClosePrice)+"元");

						} else {
							// The callback can arrive after the fragment has been detached, when
							// getActivity returns null, so the toast is skipped.
							if (getActivity() != null) {
								Toast.makeText(getActivity(), "获取货款信息失败", Toast.LENGTH_SHORT).show();
							}
						}
					}


				}

				@Override
				public void onError(Throwable e) {
					// Runs HttpSubscriber's own error handling before showing the toast.
					super.onError(e);
					if (getActivity() != null) {
						Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
					}
				}
			});
		} catch (JSONException e) {
			// Only param.put can throw here, and in that case no request is sent.
			e.printStackTrace();
		}

	}

}
