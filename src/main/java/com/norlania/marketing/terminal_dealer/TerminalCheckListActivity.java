/*
 * Lists the check records of one terminal, whose id arrives in the "id" extra, with
 * pull-to-refresh and paged load-more. load builds a JSON body with page number, page size 20 and
 * the terminal id, adds login data through MyHttpUtil, posts it through DataManager, and merges
 * the parsed records into data, which backs the adapter. Tapping a row opens
 * TerminalCheckInfoActivity with the record's fields as extras. initView runs before initList
 * because initList starts the first refresh, which sends id.
 */
package com.norlania.marketing.terminal_dealer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.TerminalCheck;
import com.norlania.marketing.models.TerminalCheckListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TerminalCheckListActivity extends BaseAppActivity {
	/**
	 * One-based page number; load moves it before each request and steps it back when a load-more
	 * fails.
	 */
	private int page = 1;
	RefreshLayout refreshLayout;
	private ListView list;
	private CommonAdapter<TerminalCheck> commonAdapter;
	private List<TerminalCheck> data = new ArrayList<>();
	private String id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_terminal_check_list);
		initBase();
		initView();
		initList();
	}


	private void initView() {
		id = getIntent().getStringExtra("id");
	}

	/**
	 * A refresh resets page to 1, and a load-more increments it first, so after the first page of
	 * 20 the next request asks for page 2.
	 */
	private void load(boolean loadmore) {
		if(loadmore){
			page++;
		}else {
			page=1;
		}
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("page.pageNo", page);//（查询时需分页）根据页次返回指定页列表
			jsonObject.put("kjTerminalNode", id);
			jsonObject.put("page.pageSize", 20);//（查询时需分页）根据条目数返回条目数量
			// Adds login data to the request fields; the returned object is what gets posted.
			JSONObject json = MyHttpUtil.getJsonObjWithLogin(TerminalCheckListActivity.this, jsonObject);
			new DataManager(TerminalCheckListActivity.this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/checkGetRecord", json.toString()).subscribe(new HttpSubscriber<String>() {

				@Override
				public void onNext(String s) {
					// Both spinners are stopped whatever the status, so a rejected response does
					// not leave the list spinning.
					refreshLayout.finishRefresh();
					refreshLayout.finishLoadMore();
					BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
					// Status 0 is success; any other status only undoes a load-more's page
					// increment, and the list stays as it was.
					if (baseResponse.getStatus() == 0) {
						TerminalCheckListResponse checkListResponse = new Gson().fromJson(s, TerminalCheckListResponse.class);

						if (loadmore) {
							// Appends only while the server total differs from the count already
							// held: total 45 with 40 held appends the new page, total 40 with 40
							// held appends nothing.
							if(checkListResponse.getPage().getTotal()!=data.size()){
								data.addAll(checkListResponse.getData());
							}
						} else {
							// A refresh replaces the whole list with the first page.
							data.clear();
							data.addAll(checkListResponse.getData());
						}
						commonAdapter.notifyDataSetChanged();

					} else if (loadmore) {
						page--;
					}
				}

				@Override
				public void onError(Throwable e) {
					super.onError(e);
					// Undoes the increment so the next load-more asks for the same page again; a
					// refresh needs no undo because page is already 1.
					if (loadmore) {
						page--;
					}
					refreshLayout.finishRefresh();
					refreshLayout.finishLoadMore();
					Toast.makeText(TerminalCheckListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
				}
			});


		} catch (JSONException e){
			e.printStackTrace();
		}
	}

	private void initRefreshLayout() {
		refreshLayout = this.findViewById(R.id.refreshLayout);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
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

	private void initList() {
		initRefreshLayout();
		list = findViewById(R.id.list);

		commonAdapter = new CommonAdapter<TerminalCheck>(this, data, R.layout.item_check_simple) {
			@Override
			public void convert(ViewHolder holder, final TerminalCheck checkRecord) {
				// String concatenation turns a null time into the text "null" instead of throwing.
				holder.setText(R.id.time, "" + checkRecord.getUpdateTime());
				holder.setText(R.id.tip, MyStringUtils.isNull(checkRecord.getCheckTip(),""));
				if (!TextUtils.isEmpty(checkRecord.getDataState())) {
					// A dataState of "0" shows the first label and any other non-empty value shows
					// the second; null or empty shows "-".
					holder.setText(R.id.tv_correct,checkRecord.getDataState().equals("0")?"否":"是");
				}else holder.setText(R.id.tv_correct,"-");
				// The test is on getCreateBy, but the text shown is getCreateName.
				if(checkRecord.getCreateBy()!=null){
					holder.setText(R.id.username,checkRecord.getCreateName());
				}else holder.setText(R.id.username,"-");
				// Voice and photo sections appear only for non-empty values; both branches set
				// visibility because row views are reused for other records.
				if (checkRecord.getCheckVoice()!=null&&checkRecord.getCheckVoice().length()>0) {
					holder.setVisible(R.id.layout_voice,true);
				}else {
					holder.setVisible(R.id.layout_voice,false);
				}
				if (checkRecord.getCheckPhoto()!=null&&checkRecord.getCheckPhoto().length()>0) {
					holder.setVisible(R.id.layout_img,true);
				}else {
					holder.setVisible(R.id.layout_img,false);
				}
			}
		};
		list.setAdapter(commonAdapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				TerminalCheck checkRecord = data.get(position);

				// Extras built with "" + arrive as the text "null" when the value is null; voice,
				// voice length, photos and data state are passed as they are.
				startActivity(new Intent(TerminalCheckListActivity.this, TerminalCheckInfoActivity.class)
						.putExtra("id", "" + checkRecord.getId())
						.putExtra("time", "" + checkRecord.getUpdateTime())
						.putExtra("name", "" + checkRecord.getCreateName())
						.putExtra("tip", "" + MyStringUtils.isNull(checkRecord.getCheckTip(),"-"))
						.putExtra("voice", checkRecord.getCheckVoice())
						.putExtra("voiceLength", checkRecord.getCheckVoiceLength())
						.putExtra("photos", checkRecord.getCheckPhoto())
						.putExtra("date_state", checkRecord.getDataState())
				);

			}
		});
		// autoRefresh calls the refresh listener, so load(false) fills the list for the first
		// time; it comes last so the adapter and listeners already exist.
		refreshLayout.autoRefresh();

	}

}
