/*
 * Shows one task the user put out that is still waiting for a reply. It reads the task id from the
 * "id" intent extra, posts it to the server and fills the text fields, photo grid and voice player
 * from the answer. Control runs onCreate, then initView, initImageGrid and loadItem, so the grid
 * adapter exists before the reply reaches updateData, which appends photo paths to it. A progress
 * dialog covers the request and is dismissed on both success and error. The voice row toggles
 * between play, pause and resume using isPlaying together with MediaManager.isPause.
 */
package com.norlania.marketing.tasks;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.TaskInfo;
import com.norlania.marketing.models.TaskInfoResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.voice.MediaManager;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPutTaskWaitResponseActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Set only by a successful load; read by updateData and by the voice click handler.
     */
    private TaskInfo taskInfo;
    private String taskId;
    private TextView txtTaskType;
    private TextView txtTaskName;
    private TextView txtIssuePerson;
    private TextView txtExecutePerson;
    private TextView txtTaskDate;
    private TextView txtTaskDetails;
    private ImageView img;
    private Dialog dialog;

    private GridView imageGrid;
    /**
     * Grid adapter with adding and deleting turned off; its getPaths list holds the photo paths in
     * server order.
     */
    public ImagePickerAdapter<String> adapter;

    private View btnVoice;
    private ImageView mIvBubble;
    /**
     * True from the first tap until playback completes; decides whether a tap starts playback or
     * pauses and resumes it.
     */
    private boolean isPlaying = false;
    private TextView txtVoiceTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_put_task_wait_response);

        // Read once here; loadItem sends it as the request's id.
        taskId = getIntent().getStringExtra("id");

        initBase();

        initView();

        findViewById(R.id.back).setOnClickListener(this);
    }

    private void initView() {
        txtTaskType = (TextView) findViewById(R.id.txtTaskType);
        txtTaskName = (TextView) findViewById(R.id.txtTaskName);
        txtIssuePerson = (TextView) findViewById(R.id.txtIssuePerson);
        txtExecutePerson = (TextView) findViewById(R.id.txtExecutePerson);
        txtTaskDate = (TextView) findViewById(R.id.txtTaskDate);
        txtTaskDetails = (TextView) findViewById(R.id.txtTaskDetails);
        txtVoiceTime = (TextView) findViewById(R.id.voice_time);

        img = (ImageView) findViewById(R.id.img);

        btnVoice = findViewById(R.id.voice_layout);
        mIvBubble = findViewById(R.id.voice_image);

        // The grid and its adapter must exist before loadItem, because the reply handler adds
        // paths to the adapter.
        initImageGrid();

        loadItem();
    }

    private void loadItem() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id",taskId);

            // map, not obj, is the body that gets posted; obj carries only the id.
            JSONObject map = MyHttpUtil.getJsonObjWithLogin(this, obj);

            // Shown before the request starts; both onNext and onError dismiss it.
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();

            DataManager dm = new DataManager(this);
            dm.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/taskrecord/getTaskRecordById", map.toString())
                    .subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    // The reply is parsed first as a BaseResponse only to read its status. Status
                    // 0 leads to a second parse of the same string as TaskInfoResponse to get the
                    // task; any other status shows the server message.
                    BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                    if (response.getStatus() == 0) {
                        TaskInfoResponse detailResponse = new Gson().fromJson(s, TaskInfoResponse.class);

                        // A status-0 reply without data leaves the screen as laid out and shows no
                        // message.
                        if (detailResponse.getData() != null) {

                            taskInfo = detailResponse.getData();

                            updateData();
                        }

                    } else {
                        // Concatenating with "" turns a null message into the text "null" rather
                        // than failing.
                        Toast.makeText(MyPutTaskWaitResponseActivity.this, ""+response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    Toast.makeText(MyPutTaskWaitResponseActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void updateData() {
        txtTaskType.setText(taskInfo.getTaskTypeName());
        txtTaskName.setText(taskInfo.getTaskName());
        txtIssuePerson.setText(taskInfo.getCreateByName());
        txtExecutePerson.setText(taskInfo.getTaskReceiveName());
        txtTaskDate.setText(taskInfo.getCreateTime());
        txtTaskDetails.setText(taskInfo.getTaskContent());

        // photo holds comma-separated paths; for example, "a.jpg,b.jpg" adds two grid cells, in
        // that order.
        if (taskInfo.getPhoto() != null && taskInfo.getPhoto().length() > 0) {
            String[] paths = taskInfo.getPhoto().split(",");
            if (paths != null && paths.length > 0) {
                for(String path : paths) {
                    adapter.getPaths().add(path);
                }
                adapter.notifyDataSetChanged();
            }
        }
        if (taskInfo.getVoice() != null && taskInfo.getVoice().length() > 0) {
            // The length is followed by two apostrophes; for example, 12 is shown as 12''.
            txtVoiceTime.setText(taskInfo.getVoiceLength()+"''");

            findViewById(R.id.layout_voice).setVisibility(View.VISIBLE);

            btnVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While playing, a tap pauses or resumes according to MediaManager.isPause,
                    // and stops or runs the bubble animation to match.
                    if (isPlaying) {
                        if (!MediaManager.isPause) {
                            MediaManager.pause();
                            ((AnimationDrawable) mIvBubble.getDrawable()).stop();
                        } else {
                            MediaManager.resume();
                            ((AnimationDrawable) mIvBubble.getDrawable()).run();
                        }
                    } else {
                        // On the first tap, the animation-list drawable is set and started before
                        // playback, because the pause, resume and completion paths all cast the
                        // bubble's drawable to AnimationDrawable.
                        isPlaying = true;
                        mIvBubble.setImageResource(R.drawable.record_animlist);
                        AnimationDrawable animationDrawable = (AnimationDrawable) mIvBubble.getDrawable();
                        animationDrawable.start();
                        MediaManager.playSound(taskInfo.getVoice(), new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // Clearing isPlaying makes the next tap start playback from the
                                // beginning; the bubble goes back to a still image.
                                isPlaying = false;
                                ((AnimationDrawable) mIvBubble.getDrawable()).stop();
                                mIvBubble.setImageResource(R.mipmap.ic_record03);
                            }
                        });
                    }
                }
            });

        } else {
            findViewById(R.id.layout_voice).setVisibility(View.GONE);
        }
    }

    private void initImageGrid() {
        imageGrid = (GridView) findViewById(R.id.images);

        adapter = new ImagePickerAdapter<>(this);
        adapter.setAddAble(false);
        adapter.setDeleteAble(false);
        imageGrid.setAdapter(adapter);

        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the adapter's paths into an ArrayList, the type putStringArrayListExtra
                // needs. The tapped position is not passed on, so the viewer receives the whole
                // list.
                ArrayList<String> paths = new ArrayList<>();
                for(String path : adapter.getPaths()) {
                    paths.add(path);
                }
                startActivity(new Intent(MyPutTaskWaitResponseActivity.this, ImageDisplayActivity.class)
                        .putStringArrayListExtra("images",paths)
                );
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        }
    }
}
