/*
 * Shows a paged, pull-to-refresh list of visit meetings fetched by POST, narrowed by a shared
 * filter model, free-text search and a sort order. onCreate binds the views, then initList builds
 * the adapter and calls autoRefresh, which reaches load(false) through the refresh listener;
 * load-more reaches load(true). load turns the query fields into a JSON body according to
 * query.type, adds login data, posts it, and on success replaces or appends rows before notifying
 * the adapter. Filter, add, search and sort actions all end in autoRefresh, so each change reloads
 * from page 1.
 */
package com.norlania.marketing.farmtechmeeting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.LargeGrowerMeeting;
import com.norlania.marketing.models.LargeGrowerMeetingResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LargeGrowerMeetingActivity extends BaseAppActivity implements View.OnClickListener
{
	RefreshLayout refreshLayout;
	private List<LargeGrowerMeeting> data = new ArrayList<LargeGrowerMeeting>();
	private ListView listView;
	private CommonAdapter<LargeGrowerMeeting> commonAdapter;
	/**
	 * 1-based page number sent as page.pageNo; raised before a load-more request and lowered again
	 * if that request fails.
	 */
	private int page = 1;
	/**
	 * Used by both the add screen and the filter screen, so a RESULT_OK from either one reloads
	 * the list.
	 */
	private static final int REQUEST_CODE_FARMTECHMEETING_FILTER = 1001;
	private EditText content;
	/**
	 * Trimmed search text, sent as searchTotal on every request, including as an empty string.
	 */
	private String search = "";
	/**
	 * Filter criteria shared with the filter screen; its type field picks which set of fields load
	 * sends.
	 */
	private BaseQueryModel query;
	
	/**
	 * Menu labels that showSortDialog rewrites so each entry names the direction the next tap will
	 * apply.
	 */
	String[] sorts = {"参会人数 升序", "订肥量 升序"};
	/**
	 * Value sent as page.orderBy; empty until a sort is chosen.
	 */
	private String sort = "";
	private TextView btn_search;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_farm_tech_meeting);
		((TextView)findViewById(R.id.title)).setText("进厂参观");
		findViewById(R.id.llSearch).setVisibility(View.GONE);
		query = new BaseQueryModel();
		
		// initList must run last, because it starts the first refresh, which uses the listeners
		// set in initRefreshLayout.
		initBase();
		initView();
		initList();
		
	}
	
	private void initList()
	{
		initRefreshLayout();
		listView = findViewById(R.id.list);
		commonAdapter = new CommonAdapter<LargeGrowerMeeting>(this, data, R.layout.item_large_gower_meeting_list)
		{
			@Override
			public void convert(ViewHolder holder, final LargeGrowerMeeting meeting)
			{
				// A null dealer name or hold time is shown as an empty string.
				holder.setText(R.id.txtDealerName, meeting.getDealerName() == null ? "" : meeting.getDealerName() + "");
				holder.setText(R.id.txtMeetingDate, meeting.getHoldTime() == null ? "" : meeting.getHoldTime() + "");
				holder.setText(R.id.tv_meeting_place, MyStringUtils.isNull(meeting.getConferenceAddress(),"-"));
				
				
				holder.setOnClickListener(R.id.btn_check, new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						startActivity(new Intent(LargeGrowerMeetingActivity.this, LargeGrowerMeetingInfoActivity.class).putExtra("id", meeting.getId()));
					}
				});
				holder.setTag(R.id.btn_check, holder.getPosition());
			}
		};
		listView.setAdapter(commonAdapter);
		// Starts the refresh animation and fires onRefresh, so the first page loads through
		// load(false).
		refreshLayout.autoRefresh();
	}
	
	private void load(final boolean loadMore)
	{
		// The page changes before the request is built, so a load-more asks for the next page and
		// a refresh starts again at page 1.
		if(loadMore)
		{
			page += 1;
		}
		else
		{
			page = 1;
		}
		JSONObject jsonObject = new JSONObject();
		try
		{
			// Type 1 sends the org0 to org2 hierarchy ids and type 2 sends province, city and town
			// ids; both then add the same dealer, order, attendee and date ranges. Any other type
			// sends only search, paging and sort.
			if(query.type == 1)
			{
				if(query.org0 != null)
				{
					jsonObject.put("searchOfficeHead", query.org0.getId());
				}
				if(query.org1 != null)
				{
					jsonObject.put("searchOfficeBranch", query.org1.getId());
				}
				if(query.org2 != null)
				{
					jsonObject.put("searchOfficeDepartment", query.org2.getId());
				}
				
				if(query.org3 != null)
				{
					jsonObject.put("businessMaster", query.org3.getId());
				}
				
				if(query.org4 != null)
				{
					jsonObject.put("kjDealer", query.org4.getId());
				}
				
				if(query.orderNum1 != null)
				{
					jsonObject.put("orderNum1", query.orderNum1);
				}
				
				if(query.orderNum2 != null)
				{
					jsonObject.put("orderNum2", query.orderNum2);
				}
				if(query.minPeople != null)
				{
					jsonObject.put("personNum1", query.minPeople);
				}
				if(query.maxPeople != null)
				{
					jsonObject.put("personNum2", query.maxPeople);
				}
				if(query.startTime != null)
				{
					jsonObject.put("holdTime1", query.startTime);
				}
				if(query.endTime != null)
				{
					jsonObject.put("holdTime2", query.endTime);
				}
				
			}
			else if(query.type == 2)
			{
				if(query.province != null)
				{
					jsonObject.put("searchProvince", query.province.getId());
				}
				if(query.city != null)
				{
					jsonObject.put("searchCity", query.city.getId());
				}
				if(query.town != null)
				{
					jsonObject.put("searchRegion", query.town.getId());
				}
				
				
				if(query.org3 != null)
				{
					jsonObject.put("businessMaster", query.org3.getId());
				}
				
				if(query.org4 != null)
				{
					jsonObject.put("kjDealer", query.org4.getId());
				}
				
				if(query.orderNum1 != null)
				{
					jsonObject.put("orderNum1", query.orderNum1);
				}
				
				if(query.orderNum2 != null)
				{
					jsonObject.put("orderNum2", query.orderNum2);
				}
				if(query.minPeople != null)
				{
					jsonObject.put("personNum1", query.minPeople);
				}
				if(query.maxPeople != null)
				{
					jsonObject.put("personNum2", query.maxPeople);
				}
				if(query.startTime != null)
				{
					jsonObject.put("holdTime1", query.startTime);
				}
				if(query.endTime != null)
				{
					jsonObject.put("holdTime2", query.endTime);
				}
			}
			jsonObject.put("searchTotal", search);
			jsonObject.put("page.pageNo", page);
			// Page size is fixed at 20 rows per request.
			jsonObject.put("page.pageSize", 20);
			// page.orderBy is always in the body and is an empty string when no sort is set.
			if(!sort.equals(""))
			{
				jsonObject.put("page.orderBy", sort);
			}else{
				jsonObject.put("page.orderBy","");
			}
			
			// The filter body is wrapped with login data before it is posted.
			JSONObject param = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
			DataManager dataManager = new DataManager(this);
			String url = "https://api.example/prod-api/app/api/visitconference/list";
			dataManager.loadPostJsonInfoWithJson(url, param.toString()).subscribe(new HttpSubscriber<String>()
			{
				@Override
				public void onNext(String str)
				{
					// Both indicators are stopped whichever action started the request.
					refreshLayout.finishRefresh();
					refreshLayout.finishLoadMore();
					// The reply is parsed first as a BaseResponse to read the status, and parsed
					// as the full typed response only when the status is 0.
					BaseResponse base = new Gson().fromJson(str, BaseResponse.class);
					if(base.getStatus() == 0)
					{
						LargeGrowerMeetingResponse response = new Gson().fromJson(str, LargeGrowerMeetingResponse.class);
						if(loadMore)
						{
							if(response.getPage() != null)
							{
								// Rows are appended only while the server total is larger than the
								// loaded count. For example, with a total of 45 and 40 rows loaded
								// the next page is added, but with a total of 40 and 40 loaded
								// nothing is added and the page number stays raised. A missing
								// page object also adds nothing.
								if(response.getPage().getTotalSize() > data.size())
								{
									data.addAll(response.getData());
								}
							}
						}
						else
						{
							data.clear();
							data.addAll(response.getData());
							// After a refresh replaces the rows, the list scrolls back to the top.
							listView.setSelection(0);
						}
						commonAdapter.notifyDataSetChanged();
					}
					else
					{
						// A non-zero status lowers the page again, so the next load-more asks for
						// the same page.
						if(loadMore)
						{
							page -= 1;
						}
						Toast.makeText(LargeGrowerMeetingActivity.this, base.getMsg() + "", Toast.LENGTH_SHORT).show();
					}
				}
				
				@Override
				public void onError(Throwable e)
				{
					super.onError(e);
					e.printStackTrace();
					// A network error lowers the page again in the same way, so the failed page is
					// asked for again.
					if(loadMore)
					{
						page -= 1;
					}
					refreshLayout.finishRefresh();
					refreshLayout.finishLoadMore();
					Toast.makeText(LargeGrowerMeetingActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
				}
			});
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}
	}
	
	private void initRefreshLayout()
	{
		refreshLayout = findViewById(R.id.refreshLayout);
		refreshLayout.setOnRefreshListener(new OnRefreshListener()
		{
			@Override
			public void onRefresh(RefreshLayout refreshlayout)
			{
				load(false);
			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener()
		{
			@Override
			public void onLoadMore(RefreshLayout refreshlayout)
			{
				load(true);
			}
		});
	}
	
	private void initView()
	{
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.btn_add).setOnClickListener(this);
		findViewById(R.id.btn_sort).setOnClickListener(this);
		findViewById(R.id.btn_filter).setOnClickListener(this);
		btn_search = findViewById(R.id.btn_search);
		content = findViewById(R.id.content);
		btn_search.setOnClickListener(this);
		// The add button is hidden unless the user holds the meeting:add right.
		if(!RoleUtil.haveRight(this, "meeting:add"))
		{
			findViewById(R.id.btn_add).setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == RESULT_OK)
		{
			switch(requestCode)
			{
				case REQUEST_CODE_FARMTECHMEETING_FILTER:
					refreshLayout.autoRefresh();
					break;
			}
		}
	}
	
	@Override
	public void onClick(View view)
	{
		switch(view.getId())
		{
			case R.id.back:
				finish();
				break;
			case R.id.btn_add:
				startActivityForResult(new Intent(this, AddLargeGrowerMeetingActivity.class), REQUEST_CODE_FARMTECHMEETING_FILTER);
				break;
			case R.id.btn_filter:
				// The filter screen gets this same query object through the singleton. The result
				// intent is not read, so the reload sees only changes made to this object.
				ModelSingle.getInstance().setModel(query);
				startActivityForResult(new Intent(this, FarmTechMeetingFilterActivity.class), REQUEST_CODE_FARMTECHMEETING_FILTER);
				break;
			case R.id.btn_sort:
				showSortDialog();
				break;
			case R.id.btn_search:
				// The trimmed text is kept and sent on every later load until the search button is
				// tapped again.
				search = content.getText().toString().trim();
				DeviceUtil.hideKeyBoard(content, this);
				refreshLayout.autoRefresh();
				break;
		}
	}
	
	private void showSortDialog()
	{
		showSelectDialog("排序", sorts, new BaseAppActivity.CallBack()
		{
			@Override
			public void onCall(int i, String text)
			{
				// Each entry toggles its direction. The first tap on the attendee entry sorts
				// ascending by (personNum+0) and relabels the entry as descending; the next tap
				// sorts DESC and restores the label. The entry not tapped keeps its label.
				if(i == 0)
				{
					if("参会人数 升序".equals(sorts[0]))
					{
						sort = "(personNum+0)";
						sorts[0] = "参会人数 降序";
					}
					else
					{
						sort = "(personNum+0) DESC";
						sorts[0] = "参会人数 升序";
					}
				}
				else if(i == 1)
				{
					if("订肥量 升序".equals(sorts[1]))
					{
						sort = "(orderNum + 0)";
						sorts[1] = "订肥量 降序";
					}
					else
					{
						sort = "(orderNum + 0) DESC";
						sorts[1] = "订肥量 升序";
					}
				}
				// Reloads from page 1 with the new order.
				refreshLayout.autoRefresh();
			}
		});
	}
}
