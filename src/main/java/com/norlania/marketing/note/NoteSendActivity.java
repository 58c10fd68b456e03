/*
 * Shows the latest SMS sent and the send statistics, and routes taps to the editor, the counting
 * rules and filtered send lists. onCreate fires three independent POST requests that fill the
 * views and the stamp field, which holds the server's current time. All three share one progress
 * dialog, which each reply or error dismisses. Each reply is parsed twice with Gson: first as
 * BaseResponse to read the status, where 0 takes the success branch and anything else shows the
 * message in a toast, then as the typed response. Returning from the editor with RESULT_OK reloads
 * the latest SMS and the statistics, but not stamp.
 */
package com.norlania.marketing.note;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.LastSmsResponse;
import com.norlania.marketing.models.SendSummaryResponse;
import com.norlania.marketing.models.SimpleStringResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class NoteSendActivity extends BaseAppActivity implements View.OnClickListener{
    /**
     * Views filled by the two loads; the four counts that act as links get an underline paint flag
     * in initView.
     */
    private TextView sent_num,sent_content,all_sent_count,all_sent_num,month_sent_count,reject_num,
            check_num,month_sent;
    /**
     * Request code for both editor launches; onActivityResult refreshes only when this code comes
     * back together with RESULT_OK.
     */
    private static final int FINISH_SEND = 1100;
    private Dialog dialog;
    /**
     * Server time as a string of epoch milliseconds, set by loadDate; it stays null until that
     * reply succeeds, and getFirstOrLastDayOfMonth parses it with Long.parseLong.
     */
    private String stamp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_send);
        initBase();
        // initView must run before the loads, since it finds the target views and creates the
        // dialog they show.
        initView();
        getLastSms();//获取最新内容
        getSendSummary();//获取统计
        loadDate();
    }

    private void initView() {
        sent_num = findViewById(R.id.sent_num);
        sent_content = findViewById(R.id.sent_content);
        all_sent_num = findViewById(R.id.all_sent_num);
        // setFlags replaces all paint flags with the underline flag alone, so the next line turns
        // anti-aliasing back on; the same pair repeats for each linked count.
        all_sent_num.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        all_sent_num.getPaint().setAntiAlias(true);
        all_sent_count= findViewById(R.id.all_sent_count);
        month_sent = findViewById(R.id.month_sent);
        month_sent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        month_sent.getPaint().setAntiAlias(true);
        month_sent_count = findViewById(R.id.month_sent_count);
        reject_num = findViewById(R.id.reject_num);
        reject_num.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        reject_num.getPaint().setAntiAlias(true);
        check_num = findViewById(R.id.check_num);
        check_num.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        check_num.getPaint().setAntiAlias(true);

        findViewById(R.id.count_principle).setOnClickListener(this);
        findViewById(R.id.note_edit).setOnClickListener(this);
        findViewById(R.id.repost).setOnClickListener(this);
        findViewById(R.id.all_sent).setOnClickListener(this);
        findViewById(R.id.ll_month_sent).setOnClickListener(this);
        findViewById(R.id.ll_reject).setOnClickListener(this);
        findViewById(R.id.ll_check).setOnClickListener(this);
        dialog = ProgressUtil.createDialog(this,"加载中");
    }

    private void getLastSms(){
        dialog.show();
        JSONObject json = new JSONObject();
        // The empty object is handed to getJsonObjWithLogin, and the result is sent as the whole
        // request body.
        JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(this,json);
        DataManager dataManager = new DataManager(this);
        dataManager.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/sms/send/getLastSmsApp",jsonObj.toString())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        BaseResponse baseResponse = new Gson().fromJson(s,BaseResponse.class);
                        // Status 0 is the success branch; the same string is then parsed again as
                        // LastSmsResponse to reach the typed data.
                        if (baseResponse.getStatus() ==0){
                            LastSmsResponse response = new Gson().fromJson(s,LastSmsResponse.class);
                            // Each field is set only when present, so a missing count or content
                            // leaves the view's previous text in place.
                            if (response.getData() != null){
                                if (response.getData().getSendNumber() != null){
                                    sent_num.setText("发送:"+response.getData().getSendNumber()+"条");
                                }
                                if (response.getData().getSmsContent() != null){
                                    sent_content.setText(response.getData().getSmsContent());
                                }
                            }
                        }else {
                            Toast.makeText(NoteSendActivity.this, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dismissing here as well keeps the dialog from staying up after a failed
                        // request.
                        super.onError(e);
                        dialog.dismiss();
                        Toast.makeText(NoteSendActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void getSendSummary(){
        dialog.show();
        JSONObject json = new JSONObject();
        JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(this,json);
        DataManager dataManager = new DataManager(this);
        dataManager.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/sms/send/getSendSummary",jsonObj.toString())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        BaseResponse baseResponse = new Gson().fromJson(s,BaseResponse.class);
                        if (baseResponse.getStatus() ==0){
                            SendSummaryResponse response = new Gson().fromJson(s,SendSummaryResponse.class);
                            // Each value is shown raw with a unit suffix appended, e.g. a value of
                            // 12.5 becomes 12.5(元).
                            all_sent_num.setText(response.getData().getAllSendedNumber()+"(条)");
                            all_sent_count.setText(response.getData().getAllSendedAmount()+"(元)");
                            month_sent.setText(response.getData().getMonthSendedNumber()+"(条)");
                            month_sent_count.setText(response.getData().getMonthSendedAmount()+"(元)");
                            reject_num.setText(response.getData().getRejectNumber()+"(条)");
                            // check_num shows getSendingNumber; tapping its row opens the list
                            // filtered by approveStatus 1,2,3.
                            check_num.setText(response.getData().getSendingNumber()+"(条)");
                        }else {
                            Toast.makeText(NoteSendActivity.this, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dialog.dismiss();
                        Toast.makeText(NoteSendActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * 获取当前日期
     */
    public void loadDate() {
        JSONObject json1 = new JSONObject();
        dialog.show();
        JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(this, json1);
        DataManager dataManager = new DataManager(this);
        dataManager.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/utils/get_current_time", jsonObj.toString())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                        if (baseResponse.getStatus() == 0) {
                            SimpleStringResponse response = new Gson().fromJson(s,SimpleStringResponse.class);
                            // Kept as the raw string; it is parsed only when the month list is
                            // opened.
                            stamp = response.getData();
                        } else {
                            Toast.makeText(NoteSendActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dialog.dismiss();
                        Toast.makeText(NoteSendActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.count_principle://计次原则
                startActivity(new Intent(this,CountPrincipleActivity.class));
                break;
            case R.id.note_edit://编辑
                // Edit opens the editor empty; repost below opens it with the currently shown
                // content under the sentContent extra.
                startActivityForResult(new Intent(this,NoteEditActivity.class),FINISH_SEND);
                break;
            case R.id.repost://重新编辑
                // Takes whatever the content view shows, which is the layout's own text if
                // getLastSms has not filled it yet.
                String content = sent_content.getText().toString();
                startActivityForResult(new Intent(this,NoteEditActivity.class).putExtra("sentContent",content),FINISH_SEND);
                break;
            case R.id.all_sent://累计发送
                // All list screens share NoteCommonListActivity and differ only in the
                // approveStatus string and title; this one and the month list both pass 5.
                startActivity(new Intent(this,NoteCommonListActivity.class)
                        .putExtra("approveStatus","5")
                        .putExtra("title","累计发送"));
                break;
            case R.id.ll_month_sent://本月发送
                // Without the server time no month range can be built, so this tap only retries
                // loadDate and the user must tap again once it has loaded.
                if (stamp == null){
                    loadDate();
                    break;
                }
                // Index 0 holds the first day and index 1 the last day, both formatted as
                // yyyy-MM-dd.
                List<String> list = getFirstOrLastDayOfMonth();
                startActivity(new Intent(this,NoteCommonListActivity.class)
                        .putExtra("approveStatus","5")
                        .putExtra("title","本月发送")
                        .putExtra("firstDay",list.get(0))
                        .putExtra("lastDay",list.get(1)));
                break;
            case R.id.ll_reject://驳回
                startActivity(new Intent(this,NoteCommonListActivity.class)
                        .putExtra("approveStatus","-1")
                        .putExtra("title","驳回"));
                break;
            case R.id.ll_check://待审核
                startActivity(new Intent(this,NoteCommonListActivity.class)
                        .putExtra("approveStatus","1,2,3")
                        .putExtra("title","待审核"));
                break;
        }
    }

    /**
     * Builds the first and last date of the month that stamp falls in, using the device's default
     * time zone and locale.
     */
    public List<String> getFirstOrLastDayOfMonth() {
        //日期结果集
        List<String> dateList = new ArrayList<>();
        // Starts from the current device time; only year, month and day are replaced below, and
        // the time of day is dropped by the format.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Formatting the server time first makes the year and month follow the same default time
        // zone as the output.
        String stamp1 = sdf.format(new Date(Long.parseLong(stamp)));
        String[] ymd = stamp1.split("-");
        calendar.set(Calendar.YEAR, Integer.parseInt(ymd[0]));
        // Calendar months start at 0, so a formatted month of 03 becomes index 2.
        calendar.set(Calendar.MONTH, Integer.parseInt(ymd[1])-1);
        //本月第一天
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DATE));
        dateList.add(sdf.format(calendar.getTime()));
        //本月最后一天
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE));
        dateList.add(sdf.format(calendar.getTime()));
        return dateList;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the editor, leaves the screen as it was.
        if (resultCode ==RESULT_OK){
            if (requestCode == FINISH_SEND){//已发送
                getLastSms();//获取最新内容
                getSendSummary();//获取统计
            }
        }
    }
}
