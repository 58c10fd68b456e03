/*
 * Collects a customer complaint for a terminal and hands it off as an event instead of sending it
 * to a server. The screen shows today's date and the logged-in user's name, and the user picks a
 * complaint type from a data-dictionary screen. That choice comes back through onActivityResult,
 * which reads it from the ModelSingle holder and shows or hides the product fields. save checks
 * the text, product fields and photos against the chosen type, posts a CotentMsg on the default
 * EventBus and closes the screen.
 */
package com.norlania.marketing.terminal_dealer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.util.StringUtil;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.eventbus.CotentMsg;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.ImagePickerItem;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.UserSingle;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 客诉页
 */
public class TerminalCustomerComplain extends BaseAppActivity implements View.OnClickListener {

    /**
     * Links the dictionary picker launched in onClick to its result in onActivityResult.
     */
    public static final int REQUEST_CODE_CUSTOMER_TYPE = 3005;

    private TextView txtDate;
    private TextView txtContact;
    private TextView txtType;
    private EditText editContent;
    private LinearLayout chooselay;
    /**
     * The chosen complaint type; null until a pick returns RESULT_OK, and save stops while it is
     * null.
     */
    private DataDictionary customerCom;
    /**
     * Stays null when the launching intent has no "terminalID" extra, and is copied into the
     * message as is.
     */
    private String terminalId;
    private EditText editProMatch, editProNo, editProBarCode;

    private Dialog dialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_complains);

        if (getIntent().hasExtra("terminalID")) {
            terminalId = getIntent().getStringExtra("terminalID");
        }

        initBase();
        initview();
    }


    private void initview() {
        txtDate = findViewById(R.id.txtDate);
        txtContact = findViewById(R.id.txtContact);
        txtType = findViewById(R.id.txtType);
        editContent = findViewById(R.id.editContent);
        editProMatch = findViewById(R.id.pro_match);
        editProNo = findViewById(R.id.pro_no);
        editProBarCode = findViewById(R.id.pro_bar_code);
        chooselay = findViewById(R.id.chooseLay);

        // Display only: the date comes from the device clock, is formatted yyyy-MM-dd and is not
        // put into the posted message.
        txtDate.setText(StringUtil.getDateFormat(new Date(), "yyyy-MM-dd"));

        txtContact.setText(UserSingle.getInstance().getUser(this).getName() + "");

        txtType.setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        chooselay.setOnClickListener(this);
        // The image picker set up here owns the _adapter whose paths save turns into the photo
        // list.
        _initLocation();
        _initImagePicker();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtType:
            // Tapping either the type label or the surrounding layout opens the same picker.
            case R.id.chooseLay:
                // The "type" extra selects the complaint-type dictionary; the chosen item comes
                // back through ModelSingle, not through the result Intent.
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "客诉类型"), REQUEST_CODE_CUSTOMER_TYPE);
                break;
            case R.id.btn_save:
                save();

                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CUSTOMER_TYPE && resultCode == RESULT_OK) {
            // Reads the shared ModelSingle holder, so it depends on the picker having stored a
            // DataDictionary there before returning RESULT_OK.
            customerCom = (DataDictionary) ModelSingle.getInstance().getModel();
            txtType.setText(customerCom.getKey() + "");
            // Keys starting with "产品质量" show the product section; any other type hides it and
            // clears the three product fields.
            if (customerCom.getKey().startsWith("产品质量")) {
                findViewById(R.id.layout_product).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.layout_product).setVisibility(View.GONE);
                editProMatch.setText("");
                editProNo.setText("");
                editProBarCode.setText("");
            }
        }
    }


    private void save() {
        String content = editContent.getText().toString();
        // Empty text is accepted only when the chosen type's value starts with "无"; with no type
        // chosen yet, control falls through to the type check below.
        if (StringUtil.isEmpty(content)) {
            if (customerCom != null && !customerCom.getValue().startsWith("无")) {
                Toast.makeText(this, "客诉内容不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (customerCom == null) {
            Toast.makeText(this, "请选择客诉类型", Toast.LENGTH_SHORT).show();
            return;
        }
        String proMatch = editProMatch.getText().toString().trim();
        String proNo = editProNo.getText().toString().trim();
        String proBarCode = editProBarCode.getText().toString().trim();
        // Product-quality types need a trimmed ratio of exactly 6 characters, for example "123456"
        // passes and "12345" is refused, while the number and barcode may be empty; every other
        // type sends all three as empty strings.
        if (customerCom.getKey().startsWith("产品质量")) {
            if (proMatch.length() == 0) {
                Toast.makeText(this, "产品配比", Toast.LENGTH_SHORT).show();
                return;
            } else if (proMatch.length() != 6) {
                Toast.makeText(this, "请输入正确的产品配比", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            proMatch = "";
            proNo = "";
            proBarCode = "";
        }
        List<ImagePickerItem> paths = _adapter.getPaths();
        String photos = "";
        // Joins the paths with commas and then drops the trailing one, for example a and b give
        // "a,b," and then "a,b".
        if (paths != null && paths.size() > 0) {
            Iterator<ImagePickerItem> iterator = paths.iterator();
            while (iterator.hasNext()) {
                photos += iterator.next().getPath() + ",";
            }
            photos = photos.substring(0, photos.length() - 1);
        } else {
            // No photos is accepted only for types whose value starts with "无", and photos then
            // stays "".
            if (!customerCom.getValue().startsWith("无")) {
                Toast.makeText(this, "请上传现场图片", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        CotentMsg msg = new CotentMsg();
        msg.setBarCode(proBarCode);
        msg.setCertificateNo(proNo);
        msg.setCompContext(content);
        msg.setKjTerminalNode(terminalId);
        msg.setCompType(customerCom.getKey() + "");
        msg.setCompPhotos(photos);
        msg.setMatchEq(proMatch);


        // Posting and then finishing hands the complaint to whichever subscriber receives it; this
        // screen never waits for the outcome.
        EventBus.getDefault().post(msg);
        finish();
    }
}
