/*
 * Collects one DecorateMaterial record through a form and returns it to the caller through the
 * ModelSingle holder. initView wires the views and starts from a new record, from a model already
 * in the holder, or, when a "modify" extra is present, from the holder's second model, filling
 * every field from it. Four rows open selection screens whose answers return through the holder in
 * onActivityResult and are written into the record and its labels. The length and width watchers
 * cap input at two decimals and keep the area label current through checkArea. Submit checks each
 * field in order, copies it into the record, stores the record in the holder and finishes with
 * RESULT_OK.
 */
package com.norlania.marketing.ad_goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.DecorateMaterial;
import com.norlania.marketing.models.EbStoreInfoVersion;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.util.InputUtil;
import com.norlania.marketing.util.MathsUtils;

import java.util.ArrayList;
import java.util.List;

public class AddDecorateMaterialActivity extends BaseAppActivity implements View.OnClickListener {

    private TextView txtPointType;
    private TextView txtFormat;
    private TextView txtDecorateType;
    private TextView txtSalesBrand;
    private TextView txtAcreage;

    private EditText editLength;
    private EditText editWidth;
    private EditText    editContent;
    private EditText editQuantity;
    private EditText editPointName;
    private EditText               editDetailAddress;
    private EditText editName;
    private EditText editPhone;
    private EditText editRemarks;
    private TextView btnSubmit;
    private LinearLayout btnPointType;
    private LinearLayout btnDecorateType;
    private LinearLayout btnSalesBrand;
    /**
     * Request codes route each answer in onActivityResult; 1104 belongs to the format screen,
     * which answers with an EbStoreInfoVersion instead of a dictionary entry.
     */
    private static final int REQUEST_CODE_POINT_TYPE = 1102;
    private static final int REQUEST_CODE_DECORATE_TYPE = 1103;
    private static final int REQUEST_CODE_SELECT_SALES_BRAND = 1101;
    private static final int REQUEST_CODE_SELECT_DIANZHAO_TYPE  = 1104;
    private String pointName;
    private String  personName;
    private String  salesBrand;
    private String phone;
    private String pointType;
    private String detailAddress;
    private String format;
    private String decorateType;
    private String length;
    private String width;
    private String content;
    private String quantity;
    private String remarks;
    private String acreage;
    private String area;
    private String mArea;
    private float mAcreage;
    private float mHight;
    private float mWidth;
    private DataDictionary mDecorateType;
    private DataDictionary mPointType;
    private DataDictionary mSalesBrand;
    private List<DataDictionary> selectBrands = new ArrayList<>();
    private ImageView back;
    private LinearLayout         choseFromat;
    private EbStoreInfoVersion   mDianzhaoType;
    /**
     * The record being built; picker results and submit write into it, and submit hands it back
     * through ModelSingle.
     */
    private DecorateMaterial     mDecorate;
    /**
     * In modify mode this is replaced by the holder's second model and mDecorate is pointed at the
     * same object, so edits change the loaded record in place.
     */
    private DecorateMaterial loadDecorate = new DecorateMaterial();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_decorate_material);
        initBase();
        initView();
    }






    private void initView() {

        txtPointType = (TextView) findViewById(R.id.txtPointType);
        txtFormat = (TextView) findViewById(R.id.txtFormat);
        txtDecorateType = (TextView) findViewById(R.id.txtDecorateType);
        txtSalesBrand = (TextView) findViewById(R.id.txtSalesBrand);
        btnSubmit = (TextView) findViewById(R.id.btnSubmit);
        editLength = (EditText) findViewById(R.id.editLength);
        editWidth = (EditText) findViewById(R.id.editWidth);

        editLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Trims the text and, when a dot follows at least one digit, removes any third
                // decimal digit: for "1.234" the dot is at index 1, 5 - 1 - 1 = 3 is over 2, so
                // the character at index 4 is deleted, leaving "1.23". A lone leading dot (index
                // 0) is left for checkArea to count as zero.
                length = s.toString().trim();
                int index = length.indexOf(".");
                if (index > 0) {
                    // keep at most two decimal places
                    if (length.length() - index - 1 > 2) {
                        // One character goes per pass, which suits typing one digit at a time;
                        // changing s here makes the watcher run again on the shortened text.
                        s.delete(index + 3, index + 4);
                    }
                    // length is re-read after the delete so checkArea sees the capped value.
                    length = s.toString().trim();
                }

                checkArea();
            }
        });

        // Same two-decimal cap as the length field, feeding width.
        editWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                width = s.toString().trim();
                int index = width.indexOf(".");
                if (index > 0) {
                    // keep at most two decimal places
                    if (width.length() - index - 1 > 2) {
                        s.delete(index + 3, index + 4);
                    }
                    width = s.toString().trim();
                }
                checkArea();
            }
        });


        txtAcreage = (TextView) findViewById(R.id.txtAcreage);
        editRemarks = (EditText) findViewById(R.id.editRemarks);
        editQuantity = (EditText) findViewById(R.id.editQuantity);
        editPointName = (EditText) findViewById(R.id.editPointName);
        editDetailAddress = (EditText) findViewById(R.id.editDetailAddress);
        editName = (EditText) findViewById(R.id.editName);
        editPhone = (EditText) findViewById(R.id.editPhone);
        editContent = (EditText) findViewById(R.id.editContent);
        btnPointType = (LinearLayout) findViewById(R.id.btnPointType);
        btnDecorateType = (LinearLayout) findViewById(R.id.btnDecorateType);
        btnSalesBrand = (LinearLayout) findViewById(R.id.btnSalesBrand);
        back = (ImageView) findViewById(R.id.back);
        choseFromat = findViewById(R.id.choseFromat);
        btnPointType.setOnClickListener(this);
        btnDecorateType.setOnClickListener(this);
        btnSalesBrand.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        back.setOnClickListener(this);
        choseFromat.setOnClickListener(this);

        // A model left in ModelSingle replaces the fresh record, and it must be a DecorateMaterial
        // for the cast to succeed.
        mDecorate = new DecorateMaterial();
        if (ModelSingle.getInstance().getModel() != null) {
            mDecorate = (DecorateMaterial) ModelSingle.getInstance().getModel();
        }


        // Any non-null "modify" extra selects edit mode. Setting the length and width texts below
        // fires their watchers, so the area label is recomputed from the loaded sizes.
        if(getIntent().getStringExtra("modify")!=null){
            loadDecorate = (DecorateMaterial) ModelSingle.getInstance().getMode2();

            mDecorate = loadDecorate;
            //处理数据显示
            txtPointType.setText(loadDecorate.getUniqueStore());

            txtFormat.setText(mDecorate.getVersion()); //TODO 这里是id， 如果怒没有岁没有相应的名字
            txtDecorateType.setText(mDecorate.getStoreType());
            txtSalesBrand.setText(mDecorate.getSaleBrand());
            editLength.setText(mDecorate.getHeight());
            editWidth.setText(mDecorate.getWidth());
            editContent.setText(mDecorate.getContent());
            editQuantity.setText(mDecorate.getStoreNum());
            editPointName.setText(mDecorate.getTerminalName());
            editDetailAddress.setText(mDecorate.getDetailAddress());
            editName.setText(mDecorate.getStorerName());
            editPhone.setText(mDecorate.getSaleTel());
            editRemarks.setText(mDecorate.getRemark());
        }
    }

    /**
     * Recomputes the area from the last width and length strings, counting null, empty or a lone
     * dot as zero: width "2" and length "3" give 6.0, passed to MathsUtils.reserve2decimal. The
     * result is kept in mArea for submit and shown in the area label.
     */
    private void checkArea() {
        float width_f = 0;
        if (width != null && !width.equals("") && !width.equals("."))
            width_f = Float.valueOf(width);

        float length_f = 0;
        if (length != null && !length.equals("") && !length.equals("."))
            length_f = Float.valueOf(length);

        mArea = MathsUtils.reserve2decimal(width_f * length_f);
        txtAcreage.setText(mArea);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Answers arrive through ModelSingle rather than the Intent; a cancelled screen changes
        // nothing.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == REQUEST_CODE_DECORATE_TYPE) {
                mDecorateType = (DataDictionary) ModelSingle.getInstance().getModel();
                mDecorate.setStoreTypeID(mDecorateType.getValue());
                mDecorate.setStoreType(mDecorateType.getKey());
                txtDecorateType.setText(mDecorateType.getKey());
            }

            if (requestCode == REQUEST_CODE_POINT_TYPE) {
                DataDictionary model = (DataDictionary) ModelSingle.getInstance().getModel();
                mPointType = model;
                // A null point type result keeps the previous choice and label.
                if (model != null) {
                    mDecorate.setUniqueStoreID(mPointType.getValue());
                    mDecorate.setUniqueStore(mPointType.getKey());
                    txtPointType.setText(mPointType.getKey());
                }
            }

            if (requestCode == REQUEST_CODE_SELECT_SALES_BRAND) {
                mSalesBrand = (DataDictionary) ModelSingle.getInstance().getModel();
                mDecorate.setSaleBrandID(mSalesBrand.getValue());
                mDecorate.setSaleBrand(mSalesBrand.getKey());
                txtSalesBrand.setText(mSalesBrand.getKey());
            }
            // The version's row id goes into the record and its version name into the label.
            if (requestCode == REQUEST_CODE_SELECT_DIANZHAO_TYPE) {
                mDianzhaoType = (EbStoreInfoVersion) ModelSingle.getInstance().getModel();
                mDecorate.setVersionID(mDianzhaoType.getRowId());
                mDecorate.setVersion(mDianzhaoType.getRowId());
                txtFormat.setText(mDianzhaoType.getVersionName());
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnPointType:
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "eb_saler_type"), REQUEST_CODE_POINT_TYPE);

                break;
            case R.id.btnDecorateType:
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "eb_store_type"), REQUEST_CODE_DECORATE_TYPE);
                break;
            case R.id.btnSalesBrand:
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "eb_brand"), REQUEST_CODE_SELECT_SALES_BRAND);
                break;
            case R.id.back:
                finish();
                break;
            // The point type label is passed to the format screen as "pointType" with whatever
            // text it currently shows.
            case R.id.choseFromat:
                String pointType = txtPointType.getText().toString().trim();
                startActivityForResult(new Intent(this, ChoseDecorateFormatActivity.class).putExtra("pointType", pointType), REQUEST_CODE_SELECT_DIANZHAO_TYPE);
                break;
            case R.id.btnSubmit:

                saveDecorateMaterial();

                break;
        }


    }

    /**
     * Checks the fields top to bottom and stops at the first problem with a toast, so one message
     * shows per attempt. The four picker labels are rejected while they still equal the fixed
     * string compared against, and text fields are rejected when empty after trimming. Values are
     * written into mDecorate as each check passes, so a failed attempt can leave earlier fields
     * already updated.
     */
    private void saveDecorateMaterial() {


        pointType = txtPointType.getText().toString().trim();
        if (pointType.equals("请选择")) {
            Toast.makeText(this, "请选择网点类型", Toast.LENGTH_SHORT).show();
            return;
        }
        format = txtFormat.getText().toString().trim();
        if (format.equals("请选择")) {
            Toast.makeText(this, "请选择版式", Toast.LENGTH_SHORT).show();
            return;
        }

        decorateType = txtDecorateType.getText().toString().trim();
        if (decorateType.equals("请选择")) {
            Toast.makeText(this, "请选择店招类型", Toast.LENGTH_SHORT).show();
            return;
        }

        salesBrand = txtSalesBrand.getText().toString().trim();
        if (salesBrand.equals("请选择")) {
            Toast.makeText(this, "请输入经营品牌", Toast.LENGTH_SHORT).show();
            return;
        }


        length = editLength.getText().toString().trim();
        if (length.length() == 0) {
            Toast.makeText(this, "请输入长度", Toast.LENGTH_SHORT).show();
            return;
        }
        mDecorate.setHeight(length);

        width = editWidth.getText().toString().trim();
        if (width.length() == 0) {
            Toast.makeText(this, "请输入宽度", Toast.LENGTH_SHORT).show();
            return;
        }
        mDecorate.setWidth(width);

        // An empty area string is not stored, leaving the record's area as it was.
        if (mArea.length() == 0) {
        } else {
            mDecorate.setArea(mArea);
        }


        content = editContent.getText().toString().trim();
        if (content.length() == 0) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        mDecorate.setContent(content);


        quantity = editQuantity.getText().toString().trim();
        if (quantity.length() == 0) {
            Toast.makeText(this, "请输入数量", Toast.LENGTH_SHORT).show();
            return;
        }
        mDecorate.setStoreNum(quantity);


        pointName = editPointName.getText().toString().trim();
        if (pointName.length() == 0) {
            Toast.makeText(this, "请输入终端店名称", Toast.LENGTH_SHORT).show();
            return;
        }
        mDecorate.setTerminalName(pointName);

        detailAddress = editDetailAddress.getText().toString().trim();
        if (detailAddress.length() == 0) {
            Toast.makeText(this, "请输入详细经营地址", Toast.LENGTH_SHORT).show();
            return;
        }
        mDecorate.setDetailAddress(detailAddress);


        personName = editName.getText().toString().trim();
        if (personName.length() == 0) {
            Toast.makeText(this, "请输入店主姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        mDecorate.setStorerName(personName);

        phone = editPhone.getText().toString().trim();
        if (phone.length() == 0) {
            Toast.makeText(this, "请输入店主电话", Toast.LENGTH_SHORT).show();
            return;
        }

        // A non-empty phone must also pass InputUtil.isPhone before it is stored.
        if (!InputUtil.isPhone(phone)) {
            Toast.makeText(this, "请输入正确的电话号码", Toast.LENGTH_SHORT).show();
            return;
        } else {
            mDecorate.setSaleTel(phone);
        }

        // Remarks are optional and stored even when empty.
        String remark = editRemarks.getText().toString().trim();
        mDecorate.setRemark(remark);


        // The record goes back through ModelSingle rather than the result Intent, so the caller
        // has to read the holder when it gets RESULT_OK.
        setResult(Activity.RESULT_OK);


        ModelSingle.getInstance().setModel(mDecorate);
        Toast.makeText(this, "添加店招物料成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    // fills the form with sample values
    private void settext() {
        editLength.setText("3");
        editWidth.setText("2");
        editContent.setText("需要增加的店招");
        editQuantity.setText("3");
        editPointName.setText("我的店铺");
        editDetailAddress.setText("山东省曲阜市");
        editName.setText("王小二");
        editPhone.setText("13000000000");
        editRemarks.setText("我的备注1");
    }
}
