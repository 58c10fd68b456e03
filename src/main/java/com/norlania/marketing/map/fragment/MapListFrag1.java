/*
 * Shows a pull-to-refresh list of large-grower map points near a location, each with navigate,
 * visit and check buttons. onCreateView inflates the view once, takes the location and filter
 * query from the host activity, then initList builds the adapter and calls autoRefresh, whose
 * listener runs load(false) to fetch and fill the shared data list. The visit button runs
 * getVisitFlag, which calls loadBigFarmer(id, 0) only when the server allows the visit; that call
 * fetches details and opens the visit screen. The check button calls loadBigFarmer(id, 1), which
 * opens the check screen with no request.
 */
package com.norlania.marketing.map.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.baidu.mapapi.model.LatLng;
import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.R;
import com.norlania.marketing.large_grower.LargeGrowerCheckActivity;
import com.norlania.marketing.large_grower.LargeGrowerVisitActivity;
import com.norlania.marketing.map.MapItemListActivity;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.LargeGrowerInfoResponse;
import com.norlania.marketing.models.MapItem;
import com.norlania.marketing.models.MapItemListResponse;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.models.VisitFlagResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MapUtil;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MapListFrag1 extends Fragment {
	private String tag = this.getClass().getName();
	private MapItemListActivity parentActivity;
	private View rootView;
	private CommonAdapter<MapItem> commonAdapter;
	/**
	 * Backing list for the adapter; load changes it in place so the adapter's reference stays
	 * valid, and button tags index into it by row position.
	 */
	private List<MapItem> data = new ArrayList<MapItem>();
	/**
	 * Only read when the request body is built; nothing in this class changes it from 1.
	 */
	private int page = 1;
	public RefreshLayout refreshLayout;
	private String sort = "";
	private String search = "";
	private BaseQueryModel query;
	private ListView listView;
	private LatLng currentLocation;
	public String dealerId;
	private String status;
	public String terminalId;
	/**
	 * Shared by getVisitFlag and loadBigFarmer; each call replaces it, so a callback dismisses
	 * whichever dialog was created last.
	 */
	private Dialog dialog;
	public String dealerName;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d(tag, "onCreateView");
		// The inflated view is cached, so a second onCreateView reuses it and skips initialisation
		// and the first automatic load.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_map_list_terminal_point, null);
			// The host must be a MapItemListActivity or this cast throws; the location is copied
			// once, at first creation.
			parentActivity = (MapItemListActivity) getActivity();
			currentLocation = parentActivity.currentLocation;
			// initView must run first: initList ends with autoRefresh, which reaches load, and
			// load reads query fields.
			initView();
			initList();
		}
		// A View can have only one parent, so a cached view still attached to its old container is
		// detached before being returned.
		ViewGroup mViewGroup = (ViewGroup) rootView.getParent();
		if (mViewGroup != null) {
			mViewGroup.removeView(rootView);
		}
		return rootView;
	}

	private void initList() {
		initRefreshLayout();
		listView = (ListView) rootView.findViewById(R.id.list);
		// The adapter is given the same list object that load later clears and refills.
		commonAdapter = new CommonAdapter<MapItem>(getActivity(), data, R.layout.item_bigfarmer_map) {
			@Override
			public void convert(ViewHolder holder, final MapItem mapItem) {
				if (mapItem.getName() != null) {
					holder.setText(R.id.name, mapItem.getName());
				} else {
					holder.setText(R.id.name, "--");
				}
				if (mapItem.getMobile() != null) {
					holder.setText(R.id.contact, mapItem.getMobile());
				} else {
					holder.setText(R.id.contact, "--");
				}
				// Each text field falls back to "--" when its value is null.
				if (mapItem.getLastTime() != null) {
					holder.setText(R.id.last_visit_time, MyStringUtils.isNull(mapItem.getLastTime(), ""));
				} else {
					holder.setText(R.id.last_visit_time, "--");
				}
				// The distance is shown with a "KM" suffix, so a distance of 3 shows as "3KM".
				holder.setText(R.id.distance, mapItem.getDistance() + "KM");
				//导航
				View btnNav = holder.getConvertView().findViewById(R.id.btn_nav);
				btnNav.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The tag is read when clicked, not captured, so a recycled row uses its
						// current position; a click on row 4 navigates to data.get(4).
						int i = (int) v.getTag();
						MapItem mapPoint = MapListFrag1.this.data.get(i);
						MapUtil.navMapPoint(MapListFrag1.this.getActivity(), mapPoint.getLongitude(), mapPoint.getLatitude());
					}
				});
				btnNav.setTag(holder.getPosition());
				View btnVisit = holder.getConvertView().findViewById(R.id.btn_visit);
				View btnChecked = holder.getConvertView().findViewById(R.id.btn_check);
				// Buttons are hidden when the user lacks the matching right.
				if (!RoleUtil.haveRight(MapListFrag1.this.getActivity(), "bigfarmers:visit")) {
					btnVisit.setVisibility(View.GONE);
				}
				if (!RoleUtil.haveRight(MapListFrag1.this.getActivity(), "bigfarmers:check")) {
					btnChecked.setVisibility(View.GONE);
				}
				btnVisit.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The right is checked again at click time, and a toast is shown if it is
						// missing.
						if (!RoleUtil.haveRight(MapListFrag1.this.getActivity(), "bigfarmers:visit")) {
							Toast.makeText(MapListFrag1.this.getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
							return;
						}
						int i = (int) v.getTag();
						MapItem mapPoint = MapListFrag1.this.data.get(i);
						// Asks the server with visit type "2" and this item's dealer id whether a
						// visit may start.
						getVisitFlag("2", mapPoint);
					}
				});
				btnVisit.setTag(holder.getPosition());
				btnChecked.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// This handler uses the item captured by convert instead of the row tag,
						// and opens the check screen directly.
						loadBigFarmer(mapItem.getId(), 1);
						return;
					}
				});
			}
		};
		listView.setAdapter(commonAdapter);
		// Fires the refresh listener, which runs load(false) for the first page of data.
		refreshLayout.autoRefresh();
	}

	/**
	 * 查询大农详情
	 *
	 * @param id
	 */
	private void loadBigFarmer(String id, int type) {
		// Type 1 only passes the id to the check screen; any other value fetches details first and
		// opens the visit screen.
		if (type == 1) {
			Intent intent = new Intent(getActivity(), LargeGrowerCheckActivity.class);
			intent.putExtra("id", id);
			startActivity(intent);
		} else {
			JSONObject json = new JSONObject();
			try {
				json.put("id", id);
				// json is reassigned to the returned object, so the login fields it adds are sent.
				json = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);
				dialog = ProgressUtil.createDialog(getActivity(), "正在连接");
				dialog.show();
				DataManager dataManager = new DataManager(getContext());
				dataManager.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/bigfarmers/get", json.toString()).subscribe(new HttpSubscriber<String>() {
					@Override
					public void onNext(String body) {
						dialog.dismiss();
						Gson gson = new Gson();
						BaseResponse res1 = gson.fromJson(body, BaseResponse.class);
						// The body is parsed twice: first as the generic response to read the
						// status, then as the typed response; a non-zero status does nothing and
						// shows no message.
						if (res1.getStatus() == 0) {
							LargeGrowerInfoResponse res = gson.fromJson(body, LargeGrowerInfoResponse.class);
							// Missing detail data means no screen opens; the detail object is also
							// passed on as a JSON string.
							if (res.getData() != null) {
								startActivity(
										new Intent(getActivity(), LargeGrowerVisitActivity.class)
												.putExtra("json", gson.toJson(res.getData()))
												.putExtra("id", res.getData().getId())
												.putExtra("kjDealerName", res.getData().getKjDealerName())
												.putExtra("kjDealerID", res.getData().getKjDealerId())
								);
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						dialog.dismiss();
						Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
					}
				});
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}


	/**
	 * 获得任务状态
	 *
	 * @param type 任务类型
	 */
	private void getVisitFlag(String type, MapItem data) {
		// The request carries the visit type and the item's dealer id, not the item id.
		JSONObject json = new JSONObject();
		try {
			json.put("type", type);
			json.put("dealerId", data.getDealerId());

			json = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);
			dialog = ProgressUtil.createDialog(getActivity(), "正在连接");
			dialog.show();
			DataManager dataManager = new DataManager(getContext());
			dataManager.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/terminal/getManagerVisitFlag", json.toString()).subscribe(new HttpSubscriber<String>() {
				@Override
				public void onNext(String s) {
					dialog.dismiss();
					BaseResponse res1 = new Gson().fromJson(s, BaseResponse.class);
					if (res1.getStatus() == 0) {
						VisitFlagResponse res = new Gson().fromJson(s, VisitFlagResponse.class);
						if (res != null) {
							// Only a data value of "1" goes on to the detail fetch; any other
							// value shows the server's message.
							if ("1".equals(res.getData())) {
								loadBigFarmer(data.getId(), 0);

							} else if (getActivity() != null) {
								Toast.makeText(getActivity(), res.getMsg(), Toast.LENGTH_SHORT).show();
							}
						}
					} else if (getActivity() != null) {
						Toast.makeText(getActivity(), res1.getMsg() + "", Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void onError(Throwable e) {
					super.onError(e);
					dialog.dismiss();
					if (getActivity() != null) {
						Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
					}
				}
			});
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
	}


	/**
	 * Builds the filter body from query: type 1 adds the organisation levels and type 2 adds the
	 * province, city and region. Range bounds and other filters are added only when set.
	 */
	private void load(final boolean loadMore) {
		JSONObject json = new JSONObject();
		try {
			json.put("type", "kj_bigfarmers");
			// This coordinate is replaced further down, where currentLocation is chosen over the
			// user's stored position.
			json.put("coordinate", UserSingle.getInstance().getLonLat());
			json.put("page.orderBy", "");
			if (query.type == 1) {
				if (query.org0 != null) {
					json.put("searchOfficeHead", query.org0.getId());
				}
				if (query.org1 != null) {
					json.put("searchOfficeBranch", query.org1.getId());
				}
				if (query.org2 != null) {
					json.put("searchOfficeDepartment", query.org2.getId());
				}
				if (query.org3 != null) {
					json.put("businessMaster", query.org3.getId());
				}
			} else if (query.type == 2) {
				if (query.province != null) {
					json.put("searchProvince", query.province.getId());
				}
				if (query.city != null) {
					json.put("searchCity", query.city.getId());
				}
				if (query.town != null) {
					json.put("searchRegion", query.town.getId());
				}
			}
			if (query.orderNum1 != null) {
				json.put("orderNum1", query.orderNum1);
			}
			if (query.orderNum2 != null) {
				json.put("orderNum2", query.orderNum2);
			}
			if (query.requirementNum1 != null) {
				json.put("requirementNum1", query.requirementNum1);
			}
			if (query.requirementNum2 != null) {
				json.put("requirementNum2", query.requirementNum2);
			}
			if (query.plantNum1 != null) {
				json.put("plantNum1", query.plantNum1);
			}
			if (query.plantNum2 != null) {
				json.put("plantNum2", query.plantNum2);
			}
			if (query.orderRate1 != null) {
				json.put("orderRate1", query.orderRate1);
			}
			if (query.orderRate2 != null) {
				json.put("orderRate2", query.orderRate2);
			}
			if (query.plantCover != null) {
				json.put("plantCover", query.plantCover.getPlantName());
			}
			if (query.bigfarmersType != null) {
				json.put("bigfarmersType", query.bigfarmersType.getValue());
			}
			json.put("searchTotal", "");
			json.put("page.pageNo", page);
			// With a page size of 50000, one request in practice returns the whole result, so page
			// stays 1.
			json.put("page.pageSize", 50000);
			if (currentLocation == null) {
				json.put("coordinate", UserSingle.getInstance().getLonLat());
			} else {
				// Sent as "longitude,latitude", the same order as the stored position.
				json.put("coordinate", currentLocation.longitude + "," + currentLocation.latitude);
			}
			json.put("distance2", "30");
			json = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);
			// A local dialog, separate from the shared field, so later visit calls do not affect
			// its dismissal.
			Dialog dialog = ProgressUtil.createDialog(getActivity(), "正在连接");
			dialog.show();
			DataManager dataManager = new DataManager(getContext());
			dataManager.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/channelDistributionMap/get_channelDistributionMap", json.toString()).subscribe(new HttpSubscriber<String>() {
				@Override
				public void onNext(String body) {
					dialog.dismiss();
					// Both indicators are finished whichever one started the load, so neither
					// spinner is left running.
					refreshLayout.finishRefresh();
					refreshLayout.finishLoadMore();
					Gson gson = new Gson();
					BaseResponse res1 = gson.fromJson(body, BaseResponse.class);
					if (res1.getStatus() == 0) {
						MapItemListResponse res = gson.fromJson(body, MapItemListResponse.class);
						if (loadMore) {
							// Appends only while the server total differs from the loaded count;
							// with a total of 120 and 120 loaded, nothing is added.
							if (res.getPage().getTotal() != data.size()) {
								data.addAll(res.getData());
							}
						} else {
							// A refresh replaces the whole list instead of adding to it.
							data.clear();
							data.addAll(res.getData());
						}
						commonAdapter.notifyDataSetChanged();
					} else {
						// Appending "" makes a null message show as "null" instead of failing.
						Toast.makeText(MapListFrag1.this.getActivity(), res1.getMsg() + "", Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void onError(Throwable e) {
					super.onError(e);
					dialog.dismiss();
					refreshLayout.finishRefresh();
					refreshLayout.finishLoadMore();
					Toast.makeText(MapListFrag1.this.getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
				}
			});
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
	}


	private void initRefreshLayout() {
		refreshLayout = (RefreshLayout) rootView.findViewById(R.id.refreshLayout);
		//禁止加载更多
		refreshLayout.setEnableLoadMore(false);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				load(false);
			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				load(true);
			}
		});
	}

	private void initView() {
		// Holds the activity's own query object, so filter changes made there apply to the next
		// refresh.
		query = parentActivity.query;
	}
}
