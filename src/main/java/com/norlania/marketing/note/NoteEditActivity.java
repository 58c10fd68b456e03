/*
 * Lets the user write an SMS, choose a distributor and recipients from four groups, and post the
 * message to a send endpoint. Picker screens are opened with startActivityForResult, and data
 * moves both ways through the shared ModelSingle holder. The current list is stored there before a
 * picker opens, and onActivityResult reads the picked model back from it by request code. Each
 * recipient list backs a ListView whose rows can remove entries, and a count label is refreshed on
 * every change. Recipient pickers and the real send need a distributor first; the test send needs
 * only message text.
 */
package com.norlania.marketing.note;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.CropTemplateResponse;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.HiddenCustomer;
import com.norlania.marketing.models.LargeGrower;
import com.norlania.marketing.models.ModelField;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles all of its own button clicks through onClick, and gets picker results back through
 * onActivityResult.
 */
public class NoteEditActivity extends BaseAppActivity implements View.OnClickListener{

    /**
     * The three tab views pick an SMS template category; txtBelongDistributor shows the chosen
     * distributor's dealer name.
     */
    private TextView crop,meeting_sales_promotion,pest_control,txtBelongDistributor;
    private EditText note_edit;
    /**
     * Count labels, one per recipient group, set to the list size whenever that list changes.
     */
    private TextView txt_terminal,txt_large_grower,txt_hidden_grower,txt_model_field;

    private ListView listView1,listView2,listView3,listView4;
    /**
     * These four lists are what noteSend reads to build recipients. Each starts empty, is replaced
     * as a whole by a picker result, and shrinks when a row's remove button is tapped.
     */
    private List<Terminal> terminalList=new ArrayList<>();
    private List<LargeGrower> growerList=new ArrayList<>();
    private List<HiddenCustomer> hiddenCustomerList=new ArrayList<>();
    private List<ModelField> modelFieldList=new ArrayList<>();
    private  CommonAdapter<Terminal> commonAdapter1;
    private  CommonAdapter<LargeGrower> commonAdapter2;
    private  CommonAdapter<HiddenCustomer> commonAdapter3;
    private  CommonAdapter<ModelField> commonAdapter4;
    /**
     * Request codes for startActivityForResult. onActivityResult switches on them to choose how to
     * cast the model left in ModelSingle, and all three template tabs share TEMPLATE.
     */
    public static final int TEMPLATE=1000;
    public static final int REQUEST_CODE_SELECT_DISTRIBUTOR=1001;
    public static final int TERMINAL=1002;
    public static final int LARGE_GROWER=1003;
    public static final int HIDDEN_GROWER=1004;
    public static final int MODEL_FIELD=1005;
    /**
     * Null until a distributor is picked. Every recipient button and noteSend check it; pickers
     * get its id, and the real send uses its dealer id and name.
     */
    private Distributor distributor;
    /**
     * Optional text from the launching intent, used to prefill the editor.
     */
    private String sentContent;
    /**
     * Progress dialog shown at the start of both sends and dismissed in each subscriber callback.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_edit);
        // The shared holder is cleared first, because this screen both writes selections into it
        // and reads picker results back from it.
        ModelSingle.getInstance().clear();
        initBase();
        initView();
        initList();
    }

    private void initView(){
        sentContent=getIntent().getStringExtra("sentContent");
        crop=findViewById(R.id.crop);
        meeting_sales_promotion=findViewById(R.id.meeting_sales_promotion);
        pest_control=findViewById(R.id.pest_control);
        txtBelongDistributor=findViewById(R.id.txtBelongDistributor);
        note_edit=findViewById(R.id.note_edit);

        txt_terminal=findViewById(R.id.txt_terminal);
        txt_large_grower=findViewById(R.id.txt_large_grower);
        txt_hidden_grower=findViewById(R.id.txt_hidden_grower);
        txt_model_field=findViewById(R.id.txt_model_field);
        crop.setOnClickListener(this);
        meeting_sales_promotion.setOnClickListener(this);
        pest_control.setOnClickListener(this);
        findViewById(R.id.btnSelectDistributor).setOnClickListener(this);
        findViewById(R.id.btn_terminal).setOnClickListener(this);
        findViewById(R.id.btn_large_grower).setOnClickListener(this);
        findViewById(R.id.btn_hidden_grower).setOnClickListener(this);
        findViewById(R.id.btn_model_field).setOnClickListener(this);
        findViewById(R.id.note_send).setOnClickListener(this);
        findViewById(R.id.send_test).setOnClickListener(this);
        // Built once here and reused by every send.
        dialog = ProgressUtil.createDialog(this,"正在发送");
        // Only a non-null extra replaces the editor text; otherwise the layout's own content
        // stays.
        if(sentContent!=null){
            note_edit.setText(sentContent);
        }
    }

    @Override
    public void onClick(View v){
        // Each template tab first restyles the three tabs, then opens NoteTemplateActivity with
        // smsType "1", "2" or "3". All three use the TEMPLATE request code, so the result handler
        // treats them the same way.
        switch (v.getId()){
            case R.id.btnSelectDistributor:
                Intent intent1=new Intent(this, SelectBelongDistributorActivity.class);
                intent1.putExtra("eb",true);
                startActivityForResult(intent1,REQUEST_CODE_SELECT_DISTRIBUTOR);
                break;
            case R.id.crop:
                click1();
                Intent intent=new Intent(this,NoteTemplateActivity.class);
                intent.putExtra("smsType","1");
                startActivityForResult(intent,TEMPLATE);
                break;
            case R.id.meeting_sales_promotion:
                click2();
                Intent intent2=new Intent(this,NoteTemplateActivity.class);
                intent2.putExtra("smsType","2");
                startActivityForResult(intent2,TEMPLATE);
                break;
            case R.id.pest_control:
                click3();
                Intent intent3=new Intent(this,NoteTemplateActivity.class);
                intent3.putExtra("smsType","3");
                startActivityForResult(intent3,TEMPLATE);
                break;

            case R.id.btn_terminal:
                // Each picker is given distributor.getId(), so this check also keeps that call
                // from running on a null distributor; the user only sees a toast.
                if(distributor==null){
                    Toast.makeText(this,"请选择经销商!",Toast.LENGTH_SHORT).show();
                }else{
                    // The current list goes into ModelSingle before the picker opens, and
                    // onActivityResult later reads the same holder for what the picker chose.
                    ModelSingle.getInstance().setModel(terminalList);
                    Intent intent4=new Intent(NoteEditActivity.this,SelectNoteTerminalActivity.class);
                    intent4.putExtra("title","终端");
                    intent4.putExtra("distributorId",distributor.getId());
                    startActivityForResult(intent4,TERMINAL);
                }
                break;
            case R.id.btn_large_grower:
                if(distributor==null){
                    Toast.makeText(this,"请选择经销商!",Toast.LENGTH_SHORT).show();
                }else{
                    // Same flow as the terminal button, using growerList and the LARGE_GROWER
                    // request code.
                    ModelSingle.getInstance().setModel(growerList);
                    Intent intent4=new Intent(NoteEditActivity.this,SelectNoteLargeGrowerActivity.class);
                    intent4.putExtra("title","种植大户");
                    intent4.putExtra("distributorId",distributor.getId());
                    startActivityForResult(intent4,LARGE_GROWER);
                }
                break;
            case R.id.btn_hidden_grower:
                if(distributor==null){
                    Toast.makeText(this,"请选择经销商!",Toast.LENGTH_SHORT).show();
                }else{
                    // Same flow again, for hiddenCustomerList and HIDDEN_GROWER.
                    ModelSingle.getInstance().setModel(hiddenCustomerList);
                    Intent intent4=new Intent(NoteEditActivity.this,SelectNoteHiddenGrowerActivity.class);
                    intent4.putExtra("title","潜在客户");
                    intent4.putExtra("distributorId",distributor.getId());
                    startActivityForResult(intent4,HIDDEN_GROWER);
                }

                break;
            case R.id.btn_model_field:

                if(distributor==null){
                    Toast.makeText(this,"请选择经销商!",Toast.LENGTH_SHORT).show();
                }else{
                    // Same flow for modelFieldList and MODEL_FIELD.
                    ModelSingle.getInstance().setModel(modelFieldList);
                    Intent intent4=new Intent(NoteEditActivity.this,SelectNoteModelFieldActivity.class);
                    intent4.putExtra("title","示范田");
                    intent4.putExtra("distributorId",distributor.getId());
                    startActivityForResult(intent4,MODEL_FIELD);
                }
                break;
            case R.id.note_send:
                noteSend();
                break;
                case R.id.send_test:
                sendTest();
                break;
        }
    }

    /**
     * Posts the editor text to the test-send endpoint. Unlike noteSend, it needs no distributor
     * and no recipients.
     */
    private void sendTest() {
        String content=note_edit.getText().toString();
        // Only an exactly empty string is rejected; text made only of spaces still goes through.
        if(content.equals("")){
            Toast.makeText(this,"请编辑短信内容!",Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject jsonObject=new JSONObject();
        dialog.show();

        try {
            jsonObject.put("smsContent",content);
            // Uses the same sendType value as the real send, but adds no dealer fields and no
            // sendDetails.
            jsonObject.put("sendType","1");
            // The payload is passed through MyHttpUtil.getJsonObjWithLogin with this activity, and
            // the object it returns, not jsonObject, is what gets posted.
            JSONObject jsonObject2= MyHttpUtil.getJsonObjWithLogin(this,jsonObject);

            DataManager dataManager=new DataManager(NoteEditActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://sms.example/prod-api/app/api/sms/send/sendTest",jsonObject2.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    Gson gson=new Gson();
                    // The server's message is shown whatever the status, and the screen stays
                    // open, so the user can keep editing after a test.
                    BaseResponse response=gson.fromJson(s,BaseResponse.class);
                    Toast.makeText(NoteEditActivity.this,response.getMsg(),Toast.LENGTH_SHORT).show();
                }
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dialog.dismiss();
                    // Any failure reported to the subscriber ends with the generic error_500
                    // string, not a server message.
                    Toast.makeText(NoteEditActivity.this, R.string.error_500,Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the message to every selected recipient. It checks, in order, that a distributor is
     * chosen, that text is present and that at least one recipient exists, and stops at the first
     * failing check with a toast.
     */
    private void noteSend() {
        if(distributor==null){
            Toast.makeText(this,"请选择经销商!",Toast.LENGTH_SHORT).show();
            return;
        }
        String content=note_edit.getText().toString();
        if(content.equals("")){
            Toast.makeText(this,"请编辑短信内容!",Toast.LENGTH_SHORT).show();
            return;
        }
        // The four sizes are summed. For example, 2 terminals, 0 growers, 1 hidden customer and 0
        // model fields gives 3, so the send goes ahead with three detail entries.
        if(terminalList.size()+growerList.size()+hiddenCustomerList.size()+modelFieldList.size()<=0){
            Toast.makeText(this,"请选择收信人!",Toast.LENGTH_SHORT).show();

            return;
        }
        JSONObject jsonObject=new JSONObject();
        dialog.show();
        try {
            jsonObject.put("kjDealer",distributor.getDealerId());
            jsonObject.put("smsContent",content);
            jsonObject.put("dealerName",distributor.getDealerName());
            jsonObject.put("sendType","1");

            // Entries are appended group by group: all terminals, then growers, hidden customers
            // and model fields, each in list order.
            JSONArray jsonArray=new JSONArray();
            for(int i=0;i<terminalList.size();i++){
                Terminal terminal=terminalList.get(i);
                JSONObject jsonObject1=new JSONObject();
                jsonObject1.put("receiveName",terminal.getContactPerson());
                // receiveType tells the groups apart: "1" terminal, "2" large grower, "3" hidden
                // customer, "4" model field. Each entry also carries the name, mobile and id read
                // from that group's getters.
                jsonObject1.put("receiveType","1");
                jsonObject1.put("receiveMobile",terminal.getMobile());
                jsonObject1.put("receiveId",terminal.getId());
                jsonArray.put(jsonObject1);
            }
            for(int i=0;i<growerList.size();i++){
                JSONObject jsonObject1=new JSONObject();
                LargeGrower grower=growerList.get(i);
                // Growers use their own person and phone getters, not getContactPerson and
                // getMobile.
                jsonObject1.put("receiveName",grower.getBigfarmersPerson());
                jsonObject1.put("receiveType","2");
                jsonObject1.put("receiveMobile",grower.getBigfarmersTel());
                jsonObject1.put("receiveId",grower.getId());
                jsonArray.put(jsonObject1);
            }
            for(int i=0;i<hiddenCustomerList.size();i++){
                JSONObject jsonObject1=new JSONObject();
                HiddenCustomer hiddenCustomer=hiddenCustomerList.get(i);
                jsonObject1.put("receiveName",hiddenCustomer.getContactPerson());
                jsonObject1.put("receiveType","3");
                jsonObject1.put("receiveMobile",hiddenCustomer.getMobile());
                jsonObject1.put("receiveId",hiddenCustomer.getId());
                jsonArray.put(jsonObject1);
            }
            for(int i=0;i<modelFieldList.size();i++){
                JSONObject jsonObject1=new JSONObject();
                ModelField modelField=modelFieldList.get(i);
                // For model fields the field's name, not a person's name, is sent as receiveName.
                jsonObject1.put("receiveName",modelField.getModelFieldName());
                jsonObject1.put("receiveType","4");
                jsonObject1.put("receiveMobile",modelField.getMobile());
                jsonObject1.put("receiveId",modelField.getId());
                jsonArray.put(jsonObject1);
            }
            jsonObject.put("sendDetails",jsonArray);
            JSONObject jsonObject2= MyHttpUtil.getJsonObjWithLogin(this,jsonObject);

            DataManager dataManager=new DataManager(NoteEditActivity.this);
            // The wrapped payload from getJsonObjWithLogin is posted, as in sendTest.
            dataManager.loadPostJsonInfoWithJson("https://sms.example/prod-api/app/api/sms/send/sendSms",jsonObject2.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    Gson gson=new Gson();
                    BaseResponse response=gson.fromJson(s,BaseResponse.class);
                    // Status 0 counts as success. The caller gets RESULT_OK and this screen
                    // closes; any other status keeps the screen open and shows the server message.
                    if(response.getStatus()==0){
                        setResult(RESULT_OK);
                        finish();
                    }else{
                        Toast.makeText(NoteEditActivity.this,response.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dialog.dismiss();
                    Toast.makeText(NoteEditActivity.this, R.string.error_500,Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each adapter is built over the list object that exists now. When a picker later returns a
     * new list, onActivityResult hands it to the adapter with setData.
     */
    private void initList(){
        listView1=findViewById(R.id.list1);
        commonAdapter1=new CommonAdapter<Terminal>(this,terminalList,R.layout.item_decrease_person) {
            @Override
            public void convert(ViewHolder holder, Terminal o) {
                holder.setText(R.id.name,o.getContactPerson());
                holder.setOnClickListener(R.id.decrease, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the entry at the row's adapter position, then refreshes the list
                        // and recounts the label. For example, removing one of 3 terminals shows a
                        // count of 2.
                        terminalList.remove(holder.getPosition());
                        commonAdapter1.notifyDataSetChanged();
                        txt_terminal.setText("已选择"+terminalList.size()+"人");
                    }
                });
            }
        };
        listView1.setAdapter(commonAdapter1);

        listView2=findViewById(R.id.list2);
        commonAdapter2=new CommonAdapter<LargeGrower>(this,growerList,R.layout.item_decrease_person) {
            @Override
            public void convert(ViewHolder holder, LargeGrower o) {
                holder.setText(R.id.name,o.getBigfarmersPerson());
                holder.setOnClickListener(R.id.decrease, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same removal flow for growers.
                        growerList.remove(holder.getPosition());
                        commonAdapter2.notifyDataSetChanged();
                        txt_large_grower.setText("已选择"+growerList.size()+"人");
                    }
                });
            }
        };
        listView2.setAdapter(commonAdapter2);

        listView3=findViewById(R.id.list3);
        commonAdapter3=new CommonAdapter<HiddenCustomer>(this,hiddenCustomerList,R.layout.item_decrease_person) {
            @Override
            public void convert(ViewHolder holder, HiddenCustomer o) {
                holder.setText(R.id.name,o.getContactPerson());
                holder.setOnClickListener(R.id.decrease, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same removal flow for hidden customers.
                        hiddenCustomerList.remove(holder.getPosition());
                        commonAdapter3.notifyDataSetChanged();
                        txt_hidden_grower.setText("已选择"+hiddenCustomerList.size()+"人");
                    }
                });
            }
        };
        listView3.setAdapter(commonAdapter3);

        listView4=findViewById(R.id.list4);
        commonAdapter4=new CommonAdapter<ModelField>(this,modelFieldList,R.layout.item_decrease_person) {
            @Override
            public void convert(ViewHolder holder, ModelField o) {
                holder.setText(R.id.name,o.getModelFieldName());
                holder.setOnClickListener(R.id.decrease, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same removal flow for model fields.
                        modelFieldList.remove(holder.getPosition());
                        commonAdapter4.notifyDataSetChanged();
                        txt_model_field.setText("已选择"+modelFieldList.size()+"人");
                    }
                });
            }
        };
        listView4.setAdapter(commonAdapter4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){

        super.onActivityResult(requestCode,resultCode,data);
        // Cancelled or other result codes change nothing, so earlier selections and text stay as
        // they were.
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case TEMPLATE:
                    // The template screen leaves a CropTemplate in ModelSingle. Its SMS content
                    // replaces the whole editor text, so anything typed before is lost.
                    CropTemplateResponse.CropTemplate cropTemplate= (CropTemplateResponse.CropTemplate) ModelSingle.getInstance().getModel();
                    note_edit.setText(cropTemplate.getSmsContent());
                    break;
                case REQUEST_CODE_SELECT_DISTRIBUTOR:
                    // From here on the recipient buttons are enabled, and later picks are
                    // requested for this distributor's id.
                    distributor= (Distributor) ModelSingle.getInstance().getModel();
                    txtBelongDistributor.setText(distributor.getDealerName());
                    break;
                case TERMINAL:
                    // The field is replaced by the list the picker left in ModelSingle, not merged
                    // with the old one. The adapter is pointed at it too, so later sends, removals
                    // and the shown rows all work on this new list.
                    terminalList= (List<Terminal>) ModelSingle.getInstance().getModel();
                    txt_terminal.setText("已选择"+terminalList.size()+"人");
                    commonAdapter1.setData(terminalList);
                    break;
                case LARGE_GROWER:
                    // The label shows the new size; for example, 3 picked growers makes the count
                    // read 3.
                    growerList= (List<LargeGrower>) ModelSingle.getInstance().getModel();
                    txt_large_grower.setText("已选择"+growerList.size()+"人");
                    commonAdapter2.setData(growerList);
                    break;
                case HIDDEN_GROWER:
                    // Same replace-then-rebind flow for hidden customers.
                    hiddenCustomerList= (List<HiddenCustomer>) ModelSingle.getInstance().getModel();
                    txt_hidden_grower.setText("已选择"+hiddenCustomerList.size()+"人");
                    commonAdapter3.setData(hiddenCustomerList);
                    break;
                case MODEL_FIELD:
                    // Same replace-then-rebind flow for model fields.
                    modelFieldList= (List<ModelField>) ModelSingle.getInstance().getModel();
                    txt_model_field.setText("已选择"+modelFieldList.size()+"人");
                    commonAdapter4.setData(modelFieldList);
                    break;
            }
        }
    }

    /**
     * Marks the crop tab as selected with the primary color and white text, and resets the other
     * two tabs to font_c with black text.
     */
    public void click1() {
        crop.setBackgroundResource(R.color.colorPrimary);
        crop.setTextColor(Color.WHITE);
        meeting_sales_promotion.setBackgroundResource(R.color.font_c);
        meeting_sales_promotion.setTextColor(Color.BLACK);
        pest_control.setBackgroundResource(R.color.font_c);
        pest_control.setTextColor(Color.BLACK);
    }
    /**
     * Same styling with the meeting and promotion tab selected.
     */
    public void click2() {
        crop.setBackgroundResource(R.color.font_c);
        crop.setTextColor(Color.BLACK);
        meeting_sales_promotion.setBackgroundResource(R.color.colorPrimary);
        meeting_sales_promotion.setTextColor(Color.WHITE);
        pest_control.setBackgroundResource(R.color.font_c);
        pest_control.setTextColor(Color.BLACK);
    }
    /**
     * Same styling with the pest control tab selected.
     */
    public void click3() {
        crop.setBackgroundResource(R.color.font_c);
        crop.setTextColor(Color.BLACK);
        meeting_sales_promotion.setBackgroundResource(R.color.font_c);
        meeting_sales_promotion.setTextColor(Color.BLACK);
        pest_control.setBackgroundResource(R.color.colorPrimary);
        pest_control.setTextColor(Color.WHITE);
    }
}
