/*
 * Collects a task name, details, optional photos and a voice note, one receiver and any number of
 * copy recipients, then posts them as JSON to the task-record save endpoint. onCreate wires the
 * form and the location, image-picker and voice helpers from BaseAppActivity, and decides whether
 * the SMS checkbox shows. Each person grid starts a picker activity, and onActivityResult takes
 * the chosen users from the ModelSingle holder into the matching adapter. post() validates, joins
 * the picked values into comma-separated strings and submits, closing the screen when the status
 * is zero.
 */
package com.norlania.marketing.tasks;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.contacts.SelectContactsActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ImagePickerItem;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.tasks.adapter.SelectPersonAdapter;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddTaskActivity extends BaseAppActivity implements View.OnClickListener{

    private EditText editTaskName, editTaskDetails;

    private TextView txtTaskType;
    private LinearLayout btnPhotograph;

    private GridView gridView0,gridView1;
    private SelectPersonAdapter adapter0,adapter1;

    private Dialog dialog;
    private CheckBox radio_content;
    /**
     * When true, a successful post also opens MyPutTaskListActivity before this screen finishes.
     */
    private boolean fromHome = false;

    /**
     * Sent as-is: "1" when checked, "0" when unchecked, and "" for users without the SMS
     * authority.
     */
    private String smsPerson = "";

    private String photo = "";
    private String taskReceive = "";
    private String taskReceiveCopy = "";

    /**
     * Tells onActivityResult which grid launched the picker, so results land in the right adapter.
     */
    public static final int REQUEST_CODE_TASK_PERSON_0 = 7001;
    public static final int REQUEST_CODE_TASK_PERSON_1 = 7002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_task);

        fromHome = getIntent().getBooleanExtra("fromHome", false);
        initBase();
        initView();

        need_location = true;
        _initLocation();

        _initImagePicker();

        _initVoice();

        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.post).setOnClickListener(this);

        radio_content = (CheckBox) findViewById(R.id.radio_content);
        radio_content.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                smsPerson = "1";
            }else
                smsPerson = "0";
        });

        // Users holding the other:sendSms authority see the checkbox and start at "0". Everyone
        // else has the box hidden and an empty smsPerson, which post() still sends.
        if(UserSingle.getInstance().getUser(this).getAuthorityBunch().contains("other:sendSms")){
            smsPerson = "0";
            radio_content.setVisibility(View.VISIBLE);
        }else{
            smsPerson = "";
            radio_content.setVisibility(View.GONE);

        }
    }

    private void initView(){
        txtTaskType = (TextView)findViewById(R.id.txtTaskType);
        editTaskName = (EditText)findViewById(R.id.editTaskName);
        editTaskDetails = (EditText)findViewById(R.id.editTaskDetails);
        btnPhotograph = (LinearLayout)findViewById(R.id.btnPhotograph);

        initTaskPersonPicker();
    }

    private void initTaskPersonPicker() {
        gridView0 = (GridView) findViewById(R.id.grid_person0);
        adapter0 = new SelectPersonAdapter(this);
        // The receiver grid takes one person. A tap opens the picker only on the cell just past
        // the last chosen user, and only while none is chosen. With no user, size is 0 and tapping
        // position 0 opens it. After one pick, size is 1, and position 1 fails the < 1 test.
        adapter0.setMax(1);
        gridView0.setAdapter(adapter0);
        gridView0.setOnItemClickListener((parent, view, position, id) -> {
            if (position == adapter0.getPaths().size())
                if (position < 1) {
                    startActivityForResult(new Intent(AddTaskActivity.this, SelectTaskPersonActivity.class), REQUEST_CODE_TASK_PERSON_0);
                }
        });

        gridView1 = (GridView) findViewById(R.id.grid_person1);
        adapter1 = new SelectPersonAdapter(this);
        // The copy grid is effectively unlimited. The same 10000 cap is repeated in the click
        // check below.
        adapter1.setMax(10000);
        gridView1.setAdapter(adapter1);
        gridView1.setOnItemClickListener((parent, view, position, id) -> {
            if (position == adapter1.getPaths().size())
                if (position < 10000) {
                    startActivityForResult(new Intent(AddTaskActivity.this, SelectContactsActivity.class), REQUEST_CODE_TASK_PERSON_1);
                }
        });
    }
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.back)
            finish();
        else if(view.getId() == R.id.post)
            post();
    }

    /**
     * Checks run in order: name, details, then receiver. The first failure shows a toast and
     * returns before anything is sent.
     */
    private void post(){
        String taskName = editTaskName.getText().toString().trim();
        if(taskName.length() == 0) {
            Toast.makeText(this, "任务名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        String taskDetail= editTaskDetails.getText().toString().trim();
        if(taskDetail.length() == 0) {
            Toast.makeText(this, "任务内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }



        // _adapter is the image-picker adapter from the base class. Paths are joined with commas
        // and the trailing comma is cut, so a.jpg and b.jpg give "a.jpg,b.jpg".
        List<ImagePickerItem> photos = _adapter.getPaths();
        // Reset on each call so that posting again after a server error does not append to the
        // previous photo string.
        this.photo = "";
        if (photos != null && photos.size() > 0) {
            for (ImagePickerItem item : photos) {
                photo += item.getPath() + ",";
            }
            photo = photo.substring(0, photo.length() - 1);
        }

        if(adapter0.getPaths().size()==0){
            Toast.makeText(this, "请选择接收人", Toast.LENGTH_SHORT).show();
            return;
        }else {
            // Only the first receiver's user name is sent, while copy recipients below are sent by
            // id.
            taskReceive = adapter0.getPaths().get(0).getUserName();
        }

        // Reset for the same reason as photo. Ids 3 and 8 become "3,8", and no copies leaves "".
        taskReceiveCopy = "";
        if(adapter1.getPaths().size()>0){
            for(User user: adapter1.getPaths()){
                taskReceiveCopy+=user.getId()+",";
            }
            taskReceiveCopy=taskReceiveCopy.substring(0,taskReceiveCopy.length()-1);
        }

        JSONObject paramObj = new JSONObject();
        try {
            // The task type is fixed here. The txtTaskType view is never read.
            paramObj.put("taskType", "其他类型");
            paramObj.put("taskName", taskName);
            paramObj.put("taskContent", taskDetail);

            //语音参数
            if(null!=voiceUrl&&voiceUrl.length()>0){
                paramObj.put("voice", voiceUrl);
                paramObj.put("voiceLength", voiceLength);
            }

            //图片参数
            if(null!=photo&&photo.length()>0){
                paramObj.put("photo", photo);
            }

            //需要短信通知
            paramObj.put("smsPerson", smsPerson);

            paramObj.put("taskReceive", taskReceive);

            paramObj.put("taskSend", taskReceiveCopy);


            //公用参数
            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(this, paramObj);
            // The progress dialog is dismissed in both onNext and onError, so it cannot stay up
            // after the request ends.
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();

            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson(
                    "https://api.marketing.example/prod-api/app/api/taskrecord/saveTaskRecord",
                    jsonObj.toString()
            ).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();

                    BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                    // Status 0 means success. Any other status shows the server's message and
                    // keeps the form filled, so the user can retry.
                    if (response.getStatus() == 0) {
                        Toast.makeText(AddTaskActivity.this, "发布成功 ", Toast.LENGTH_SHORT).show();
                        if(fromHome)
                            startActivity(new Intent(AddTaskActivity.this, MyPutTaskListActivity.class));
                        // RESULT_OK tells a caller started for a result that a task was created.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(AddTaskActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    Toast.makeText(AddTaskActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            // If a JSONException is thrown, nothing is sent and the user sees no message.
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing. Picked users are appended to the adapter's list, not
        // swapped in for it.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_TASK_PERSON_0) {
                List<User> list = (List<User>) ModelSingle.getInstance().getModel();
                adapter0.getPaths().addAll(list);
                adapter0.notifyDataSetChanged();
            }else if(requestCode == REQUEST_CODE_TASK_PERSON_1){
                List<User> list = (List<User>) ModelSingle.getInstance().getModel();
                adapter1.getPaths().addAll(list);
                adapter1.notifyDataSetChanged();
            }
        }
    }
}
