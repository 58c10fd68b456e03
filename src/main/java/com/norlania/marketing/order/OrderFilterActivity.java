/*
 * Lets the user edit the filter conditions of an order list, held in a BaseQueryModel obtained
 * from sharedQuery, showing them on screen and writing each choice straight into that object. The
 * org0, org1 and org2 levels are chosen from lists loaded through AreaUtil and shown in an options
 * picker, and choosing a new value at one level clears the deeper levels. Salesman, distributor,
 * factory and order status come from separate select screens, whose chosen object onActivityResult
 * reads from ModelSingle. Dates are picked and shown as yyyy-MM-dd and stored as yyyyMMdd.
 * Confirming copies the text inputs into the query, sets RESULT_OK and finishes; resetting clears
 * every field shown here.
 */
package com.norlania.marketing.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigtotoro.util.StringUtil;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectBusinessDirectorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrgModel;
import com.norlania.marketing.models.User;
import com.norlania.marketing.util.AreaUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 订单列表的筛选条件
 */
public class OrderFilterActivity extends BaseAppActivity implements View.OnClickListener {

	/**
	 * Request codes for the select screens; onActivityResult dispatches on them, so each must be
	 * distinct.
	 */
	private static final int REQUEST_CODE_SELECT_FACTORY = 1001;
	private static final int REQUEST_CODE_SELECT_ORDER_STATE = 1002;
	private static final int REQUEST_CODE_SELECT_BUSSINESS = 1003;
	private static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1004;

	private TextView txtSalesCompany;
	private TextView txtSalesBranchCompany;
	private TextView txtDepartment;
	private TextView txtSalesman;
	private TextView txtDistributor;

	private TextView txtDeliveryCompany;
	private TextView txtOrderState;

	private EditText editNumberOfSalesman;
	private EditText editDistributorNumber;
	private EditText editSAPNumber;
	private TextView btnStartTime;
	private TextView btnEndTime;

	private LinearLayout btnSalesCompany;
	private LinearLayout btnSalesBranchCompany;
	private LinearLayout btnSalesRegion;
	private LinearLayout btnSalesman;
	private LinearLayout btnDistributor;

	private LinearLayout btnDeliveryCompany;
	private LinearLayout btnOrderState;

	private BaseQueryModel query;


	/**
	 * Id and name copied from the latest pick of each select screen; the query keeps the picked
	 * model objects themselves.
	 */
	private String factoryID;
	private String factoryName;
	private String orderstateID;
	private String orderstateName;
	private String salesmanID;
	private String salesmanName;
	private String dealerID;
	private String dealerName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_filter);

		// The query must be set before initView, because initQuery reads it to fill the widgets.
		query = sharedQuery(savedInstanceState);

		initBase();
		// Must run after setContentView, since every findViewById here depends on the inflated
		// layout.
		initView();
	}

	private void initView() {
		findViewById(R.id.btn_reset).setOnClickListener(this);
		findViewById(R.id.btn_ok).setOnClickListener(this);


		txtSalesCompany = findViewById(R.id.txtSalesCompany);
		txtSalesBranchCompany = findViewById(R.id.txtSalesBranchCompany);
		txtDepartment = findViewById(R.id.txtDepartment);
		txtSalesman = findViewById(R.id.txtSalesman);
		txtOrderState = findViewById(R.id.txtOrderState);
		txtDeliveryCompany = findViewById(R.id.txtDeliveryCompany);
		txtDistributor = findViewById(R.id.txtDistributor);

		editNumberOfSalesman = findViewById(R.id.editNumberOfSalesman);
		editDistributorNumber = findViewById(R.id.editDistributorNumber);
		editSAPNumber = findViewById(R.id.editSAPNumber);
		btnOrderState = findViewById(R.id.btnOrderState);
		btnEndTime = findViewById(R.id.btnEndTime);
		btnStartTime = findViewById(R.id.btnStartTime);

		btnDeliveryCompany = findViewById(R.id.btnDeliveryCompany);
		btnDistributor = findViewById(R.id.btnDistributor);

		btnSalesman = findViewById(R.id.btnSalesman);

		btnSalesRegion = findViewById(R.id.btnSalesRegion);
		btnSalesBranchCompany = findViewById(R.id.btnSalesBranchCompany);
		btnSalesCompany = findViewById(R.id.btnSalesCompany);


		btnSalesCompany.setOnClickListener(this);
		btnSalesBranchCompany.setOnClickListener(this);
		btnSalesRegion.setOnClickListener(this);
		btnSalesman.setOnClickListener(this);
		btnDistributor.setOnClickListener(this);

		btnDeliveryCompany.setOnClickListener(this);

		btnStartTime.setOnClickListener(this);
		btnEndTime.setOnClickListener(this);
		btnOrderState.setOnClickListener(this);

		// init values
		initQuery();
	}

	/**
	 * Only non-null query fields are written, so widgets for unset fields keep the text given by
	 * the layout.
	 */
	private void initQuery() {
		if (query.org0 != null) {
			txtSalesCompany.setText(query.org0.getName());
		}
		if (query.org1 != null) {
			txtSalesBranchCompany.setText(query.org1.getName());
		}
		if (query.org2 != null) {
			txtDepartment.setText(query.org2.getName());
		}
		if (query.org3 != null) {
			txtSalesman.setText(query.org3.getName());
		}
		if (query.org4 != null) {
			txtDistributor.setText(query.org4.getDealerName());
		}
		if (query.salesmanNumber != null) {
			editNumberOfSalesman.setText(query.salesmanNumber);
		}
		if (query.dealerNumber != null) {
			editDistributorNumber.setText(query.dealerNumber);
		}
		if (query.sapNumber != null) {
			editSAPNumber.setText(query.sapNumber);
		}
		if (query.startTime != null) {
			btnStartTime.setText(displayDate(query.startTime));
		}
		if (query.endTime != null) {
			btnEndTime.setText(displayDate(query.endTime));
		}
		if (query.mFactory != null) {
			// For dictionary entries the key is the display name and the value is the id, as
			// onActivityResult assigns them.
			txtDeliveryCompany.setText(query.mFactory.getKey());
		}
		if (query.status != null) {
			txtOrderState.setText(query.status.getKey());
		}
	}

	/**
	 * Turns a stored yyyyMMdd date back into the yyyy-MM-dd form shown on screen.
	 */
	private String displayDate(String str) {
		try {
			// Parsing expects the compact yyyyMMdd form that DateFormat produces; any text that
			// fails to parse is returned unchanged by the catch below.
			Date date = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).parse(str);
			return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
		} catch (Exception e) {
			return str;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored, so backing out of a select screen keeps the
		// previous choice.
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_CODE_SELECT_FACTORY) {
				// The chosen object comes from the ModelSingle holder, not from the result Intent,
				// so the cast must match the type that the select screen stored there.
				DataDictionary model = (DataDictionary) ModelSingle.getInstance().getModel();
				factoryID = model.getValue();
				factoryName = model.getKey();
				query.mFactory = model;
				txtDeliveryCompany.setText(factoryName);
			}
			if (requestCode == REQUEST_CODE_SELECT_ORDER_STATE) {
				DataDictionary model = (DataDictionary) ModelSingle.getInstance().getModel();
				orderstateID = model.getValue();
				orderstateName = model.getKey();
				query.status = model;
				txtOrderState.setText(orderstateName);
			}
			// The salesman pick is stored as a User in org3, the level below the department.
			if (requestCode == REQUEST_CODE_SELECT_BUSSINESS) {
				User model = (User) ModelSingle.getInstance().getModel();
				salesmanID = model.getId();
				salesmanName = model.getName();
				query.org3 = model;
				txtSalesman.setText(salesmanName);
			}
			// The distributor pick is stored in org4 and is read by initQuery through
			// getDealerName.
			if (requestCode == REQUEST_CODE_SELECT_DISTRIBUTOR) {
				Distributor model = (Distributor) ModelSingle.getInstance().getModel();
				dealerID = model.getId();
				dealerName = model.getDealerName();
				query.org4 = model;
				txtDistributor.setText(dealerName);
			}

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.btnSalesCompany: {
				// The top level is loaded with a null parent id; an empty or null list only shows
				// the no-data toast and leaves the query unchanged.
				AreaUtil.getOrgWithRight(this, "/dept/getOfficeHeadByLoginName", null, new AreaUtil.LoadCallback<OrgModel>() {
					@Override
					public void callback(List<OrgModel> data) {
						if (data == null || data.size() == 0) {
							Toast.makeText(OrderFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
						} else {
							// type_org is set before the picker opens so that onOptionsSelect
							// knows which level the chosen item fills.
							type_org = 0;
							openOrgSelect(data);
						}
					}
				});
			}
			break;
			case R.id.btnSalesRegion: {
				// A region can only be loaded under a chosen branch company; the return leaves
				// onClick without starting a request.
				if (query.org1 == null) {
					Toast.makeText(OrderFilterActivity.this, "请选择分公司", Toast.LENGTH_SHORT).show();
					return;
				}
				AreaUtil.getOrgWithRight(this, "/dept/getOfficeDepartmentByLoginName", query.org1.getId(), new AreaUtil.LoadCallback<OrgModel>() {
					@Override
					public void callback(List<OrgModel> data) {
						if (data == null || data.size() == 0) {
							Toast.makeText(OrderFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
						} else {
							type_org = 2;
							openOrgSelect(data);
						}
					}
				});
			}
			break;
			case R.id.btnSalesBranchCompany: {
				// Branch companies are loaded under the chosen org0, so org0 must be picked first.
				if (query.org0 == null) {
					Toast.makeText(OrderFilterActivity.this, "请选择公司", Toast.LENGTH_SHORT).show();
					return;
				}
				AreaUtil.getOrgWithRight(this, "/dept/getOfficeBranchByLoginName", query.org0.getId(), new AreaUtil.LoadCallback<OrgModel>() {
					@Override
					public void callback(List<OrgModel> data) {
						if (data == null || data.size() == 0) {
							Toast.makeText(OrderFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
						} else {
							type_org = 1;
							openOrgSelect(data);
						}
					}
				});
			}
			break;
			case R.id.btnOrderState:
				startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class)
						.putExtra("type", "order_status"), REQUEST_CODE_SELECT_ORDER_STATE);
				break;
			case R.id.btnEndTime:
				openDatePicker2();
				break;
			case R.id.btnStartTime:
				openDatePicker1();
				break;
			case R.id.btnDeliveryCompany:
				startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class)
						.putExtra("type", "eb_factory"), REQUEST_CODE_SELECT_FACTORY);
				break;
			case R.id.btnSalesman: {
				// Falls back to the deepest org picked among org0, org1 and org2; for example,
				// with only org0 set, org2_id ends as org0's id, and with none set it is an empty
				// string.
				String org0_id = "";
				if (query.org0 != null) {
					org0_id = query.org0.getId();
				}
				String org1_id = org0_id;
				if (query.org1 != null) {
					org1_id = query.org1.getId();
				}
				String org2_id = org1_id;
				if (query.org2 != null) {
					org2_id = query.org2.getId();
				}
				startActivityForResult(new Intent(this, SelectBusinessDirectorActivity.class)
						.putExtra("org", org2_id), REQUEST_CODE_SELECT_BUSSINESS);
			}
			break;
			case R.id.btnDistributor: {

				// At most one of these four extras is filled: the deepest picked level wins, so
				// with org3 and org1 both set only businessMaster carries an id.
				String searchOfficeHead = "";
				String searchOfficeBranch = "";
				String searchOfficeDepartment = "";
				String businessMaster = "";
				if (query.org3 != null) {
					businessMaster = query.org3.getId();
				} else if (query.org2 != null) {
					searchOfficeDepartment = query.org2.getId();
				} else if (query.org1 != null) {
					searchOfficeBranch = query.org1.getId();
				} else if (query.org0 != null) {
					searchOfficeHead = query.org0.getId();
				}
				startActivityForResult(new Intent(this, SelectBelongDistributorActivity.class)
						.putExtra("searchOfficeHead", searchOfficeHead)
						.putExtra("searchOfficeBranch", searchOfficeBranch)
						.putExtra("searchOfficeDepartment", searchOfficeDepartment)
						.putExtra("businessMaster", businessMaster), REQUEST_CODE_SELECT_DISTRIBUTOR);

			}
			break;
			case R.id.btn_ok:

				// Empty inputs are stored as empty strings here, while reset stores null.
				query.salesmanNumber = editNumberOfSalesman.getText().toString().trim();
				query.dealerNumber = editDistributorNumber.getText().toString().trim();
				query.sapNumber = editSAPNumber.getText().toString().trim();
				// DateFormat returns null for blank or unparsable text, so an empty date button
				// clears that time bound.
				query.startTime = DateFormat(btnStartTime.getText().toString().trim());
				query.endTime = DateFormat(btnEndTime.getText().toString().trim());

				// No extras are attached; the edits exist only in the query object.
				setResult(RESULT_OK);
				finish();
				break;
			case R.id.btn_reset:
				resetQuery();
				break;
		}
	}

	/**
	 * Clears every field that initQuery displays; the query object changes at once, even if the
	 * user then leaves without pressing OK.
	 */
	private void resetQuery() {
		query.org0 = null;
		txtSalesCompany.setText("不限");

		query.org1 = null;
		txtSalesBranchCompany.setText("不限");

		query.org2 = null;
		txtDepartment.setText("不限");

		query.org3 = null;
		txtSalesman.setText("不限");

		query.org4 = null;
		txtDistributor.setText("不限");

		query.mFactory = null;
		txtDeliveryCompany.setText("不限");

		query.status = null;
		txtOrderState.setText("不限");

		query.salesmanNumber = null;
		editNumberOfSalesman.setText("");

		query.sapNumber = null;
		editSAPNumber.setText("");

		query.dealerNumber = null;
		editDistributorNumber.setText("");

		query.startTime = null;
		btnStartTime.setText("");

		query.endTime = null;
		btnEndTime.setText("");

	}

	/**
	 * Level that the next options picker fills: 0 for org0, 1 for org1, 2 for org2.
	 */
	private int type_org = 0;

	private void openOrgSelect(final List<OrgModel> data) {
		OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int options2, int options3, View v) {

				// Only the first picker column is used, as an index into the loaded list.
				OrgModel model = data.get(options1);
				if (type_org == 0) {
					// Re-picking the same id leaves deeper levels untouched; a different id clears
					// org1 to org3 so they cannot stay under a parent that is no longer chosen.
					if (query.org0 == null || !query.org0.getId().equals(model.getId())) {

						query.org0 = model;
						// searchOfficeDepartment is overwritten at every level, so it always holds
						// the most recently picked org, whatever its level.
						query.searchOfficeDepartment = model;
						txtSalesCompany.setText("" + model.getName());

						query.org1 = null;
						txtSalesBranchCompany.setText("不限");

						query.org2 = null;
						txtDepartment.setText("不限");

						query.org3 = null;
						txtSalesman.setText("不限");
					}
				} else if (type_org == 1) {
					if (query.org1 == null || !query.org1.getId().equals(model.getId())) {

						query.searchOfficeDepartment = model;
						query.org1 = model;
						txtSalesBranchCompany.setText("" + model.getName());

						query.org2 = null;
						txtDepartment.setText("不限");

						query.org3 = null;
						txtSalesman.setText("不限");
					}
				} else if (type_org == 2) {
					if (query.org2 == null || !query.org2.getId().equals(model.getId())) {

						query.searchOfficeDepartment = model;
						query.org2 = model;
						txtDepartment.setText("" + model.getName());

						query.org3 = null;
						txtSalesman.setText("不限");
					}
				}

			}
		}).setSubmitColor(getResources().getColor(R.color.theme_color))
				.setCancelColor(getResources().getColor(R.color.theme_color)).build();
		pvOptions.setPicker(data);
		pvOptions.show();
	}


	/**
	 * Inverse of displayDate: parses the yyyy-MM-dd text shown on a date button and returns the
	 * yyyyMMdd form stored in the query, or null when parsing fails, which includes the empty text
	 * left by reset.
	 */
	private String DateFormat(String str) {

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
		try {
			// 得到date对象
			Date date = sdf.parse(str);
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
			// 输出格式化的字符串
			return formatter.format(date);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Kept in a field so the selection listener can dismiss the picker that fired it.
	 */
	TimePickerView pvTime1;

	private void openDatePicker1() {
		pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				pvTime1.dismiss();
				// Shown in yyyy-MM-dd because DateFormat parses exactly that pattern on confirm.
				String time = StringUtil.getDateFormat(date, "yyyy-MM-dd");
				btnStartTime.setText(time);
			}
		}).build();
		pvTime1.show();

	}

	TimePickerView pvTime2;

	/**
	 * Same as openDatePicker1 but for the end date; the start and end dates are not compared here.
	 */
	private void openDatePicker2() {
		pvTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				pvTime2.dismiss();
				String time = StringUtil.getDateFormat(date, "yyyy-MM-dd");
				btnEndTime.setText(time);
			}
		}).build();
		pvTime2.show();
	}


}
