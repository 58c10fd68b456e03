/*
 * Shows one task the current user issued, fetched using the id and taskState passed in the intent,
 * along with the receiver's reply. initView binds the views, picks between the waiting button and
 * the reply section by taskState, builds two read-only image grids and calls loadItem. loadItem
 * posts the id to the task lookup endpoint. On status 0 with data, it stores taskInfo and calls
 * updateData to fill the text, the photo lists and the voice players. Both voice bubbles drive the
 * static MediaManager, and isPlaying and isPlaying1 record which bubble started it, so starting
 * one resets the other's animation.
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

public class MyPutTaskInfoActivity extends BaseAppActivity {

    private TextView txtTaskType, txtTaskName, txtIssuePerson, txtExecutePerson, txtTaskDate, txtTaskDetails, txtVoiceTime, txtReplyDate, txtReplyDetails, txtVoiceTime1;
    private ImagePickerAdapter<String> adapter;
    private ImagePickerAdapter<String> replyAdapter;
    private GridView imageGrid, replyImageGrid;
    private View btnVoice, btnVoice1;
    private ImageView mIvBubble, mIvBubble1;

    /**
     * isPlaying tracks the task's own voice clip and isPlaying1 the reply clip. Each click handler
     * clears the other flag before setting its own.
     */
    private boolean isPlaying = false;
    private boolean isPlaying1 = false;
    private View layoutReply;

    /**
     * Both come from the intent. taskState must not be null, since initView calls equals on it.
     */
    private String taskId;
    private String taskState;

    /**
     * Stays null until loadItem succeeds. The voice click listeners that read it are attached only
     * after it is assigned.
     */
    private TaskInfo taskInfo;

    private TextView btnReply;

    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_put_task_info);

        taskId = getIntent().getStringExtra("id");
        taskState = getIntent().getStringExtra("taskState");

        initBase();
        initView();
    }

    private void initView() {
        txtTaskType = (TextView) findViewById(R.id.txtTaskType);
        txtTaskName = (TextView) findViewById(R.id.txtTaskName);
        txtIssuePerson = (TextView) findViewById(R.id.txtIssuePerson);
        txtExecutePerson = (TextView) findViewById(R.id.txtExecutePerson);
        txtTaskDate = (TextView) findViewById(R.id.txtTaskDate);
        txtTaskDetails = (TextView) findViewById(R.id.txtTaskDetails);
        txtVoiceTime = (TextView) findViewById(R.id.voice_time);
        btnReply = (TextView) findViewById(R.id.btn_reply);
        btnVoice = findViewById(R.id.voice_layout);
        mIvBubble = (ImageView) findViewById(R.id.voice_image);

        layoutReply = findViewById(R.id.layout_reply);
        txtReplyDate = (TextView) findViewById(R.id.txtReplyDate);
        txtReplyDetails = (TextView) findViewById(R.id.txtReplyDetails);
        txtVoiceTime1 = (TextView) findViewById(R.id.reply_voice_time);
        btnVoice1 = findViewById(R.id.reply_voice_layout);
        mIvBubble1 = (ImageView) findViewById(R.id.reply_voice_image);

        // The layout is chosen from the intent's taskState before the server answers. updateData
        // later sets the button again from the loaded task.
        if (taskState.equals("0")) {
            btnReply.setVisibility(View.VISIBLE);
            layoutReply.setVisibility(View.GONE);
        } else {
            btnReply.setVisibility(View.GONE);
            layoutReply.setVisibility(View.VISIBLE);
        }
        initImageGrid();

        loadItem();
    }

    private void loadItem() {
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("id", taskId);

            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(this, paramObj);
            // Shown before the request and dismissed in both onNext and onError.
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();

            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.marketing.example/prod-api/app/api/taskManager/get_taskManagerById", jsonObj.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();

                    BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                    // The body is parsed twice: first as BaseResponse for status and message, then
                    // as TaskInfoResponse for the typed data. A success with null data leaves the
                    // screen empty and shows no message.
                    if (response.getStatus() == 0) {
                        TaskInfoResponse infoResponse = new Gson().fromJson(s, TaskInfoResponse.class);
                        if (infoResponse.getData() != null) {
                            taskInfo = infoResponse.getData();
                            updateData();
                        }
                    } else {
                        Toast.makeText(MyPutTaskInfoActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    Toast.makeText(MyPutTaskInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void updateData() {
        txtTaskType.setText(taskInfo.getTaskType());
        txtTaskName.setText(taskInfo.getTaskName());
        txtIssuePerson.setText(taskInfo.getCreateByName());
        txtExecutePerson.setText(taskInfo.getTaskReceive());
        txtTaskDate.setText(taskInfo.getCreateTime());
        txtTaskDetails.setText(taskInfo.getTaskContent());

        // Photos arrive as a comma-separated string, the format AddTaskActivity builds.
        // "a.jpg,b.jpg" becomes two grid entries. An empty string is skipped, so the grid stays
        // empty.
        if (taskInfo.getPhoto() != null) {
            if (taskInfo.getPhoto().length() > 0) {
                String[] strArray = taskInfo.getPhoto().split(",");
                if (strArray != null && strArray.length > 0) {
                    for (String str : strArray) {
                        adapter.getPaths().add(str);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }

        // The voice row appears only when both the URL and the length are non-empty. A length of
        // "5" is shown as 5''.
        if (taskInfo.getVoice() != null && taskInfo.getVoice().length() > 0 && taskInfo.getVoiceLength() != null && taskInfo.getVoiceLength().length() > 0) {
            txtVoiceTime.setText(taskInfo.getVoiceLength() + "''");
            findViewById(R.id.layout_voice).setVisibility(View.VISIBLE);
            btnVoice.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Tapping a bubble that is already playing toggles pause or resume using
                    // MediaManager's static isPause flag, and stops or restarts that bubble's
                    // animation to match.
                    if (isPlaying) {
                        if (!MediaManager.isPause) {
                            MediaManager.pause();
                            ((AnimationDrawable) mIvBubble.getDrawable()).stop();
                        } else {
                            MediaManager.resume();
                            ((AnimationDrawable) mIvBubble.getDrawable()).run();
                        }
                    } else {
                        // If the reply clip had been started, its flag is cleared and its bubble
                        // goes back to the static icon before this clip is handed to the shared
                        // player.
                        if (isPlaying1) {
                            isPlaying1 = false;
                            ((AnimationDrawable) mIvBubble1.getDrawable()).stop();
                            mIvBubble1.setImageResource(R.mipmap.ic_record03);
                        }
                        isPlaying = true;
                        mIvBubble.setImageResource(R.drawable.record_animlist);
                        ((AnimationDrawable) mIvBubble.getDrawable()).start();
                        // The completion callback clears the flag and restores the static icon, so
                        // the next tap starts playback from the beginning.
                        MediaManager.playSound(taskInfo.getVoice(), new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mp) {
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

        // Reply fields are filled whatever the state, and initView's visibility choice decides
        // whether they show. The task's update time stands in as the reply date.
        txtReplyDate.setText(taskInfo.getUpdateTime());
        txtReplyDetails.setText(taskInfo.getReplyContent());

        if (taskInfo.getReplyPhoto() != null) {
            if (taskInfo.getReplyPhoto().length() > 0) {
                String[] strArray = taskInfo.getReplyPhoto().split(",");
                if (strArray != null && strArray.length > 0) {
                    for (String str : strArray) {
                        replyAdapter.getPaths().add(str);
                    }
                    replyAdapter.notifyDataSetChanged();
                }
            }
        }

        if (taskInfo.getReplyVoice() != null && taskInfo.getReplyVoice().length() > 0 && taskInfo.getReplyVoiceLength() != null && taskInfo.getReplyVoiceLength().length() > 0) {
            txtVoiceTime1.setText(taskInfo.getReplyVoiceLength() + "''");
            findViewById(R.id.reply_layout_voice).setVisibility(View.VISIBLE);

            // Mirrors the task-voice handler with the roles of the two bubbles and flags swapped.
            btnVoice1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (isPlaying1) {
                        if (!MediaManager.isPause) {
                            MediaManager.pause();
                            ((AnimationDrawable) mIvBubble1.getDrawable()).stop();
                        } else {
                            MediaManager.resume();
                            ((AnimationDrawable) mIvBubble1.getDrawable()).run();
                        }
                    } else {
                        if (isPlaying) {
                            isPlaying = false;
                            ((AnimationDrawable) mIvBubble.getDrawable()).stop();
                            mIvBubble.setImageResource(R.mipmap.ic_record03);
                        }
                        isPlaying1 = true;
                        mIvBubble1.setImageResource(R.drawable.record_animlist);
                        ((AnimationDrawable) mIvBubble1.getDrawable()).start();
                        MediaManager.playSound(taskInfo.getReplyVoice(), new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                isPlaying1 = false;
                                ((AnimationDrawable) mIvBubble1.getDrawable()).stop();
                                mIvBubble1.setImageResource(R.mipmap.ic_record03);
                            }
                        });
                    }
                }
            });
        } else {
            findViewById(R.id.reply_layout_voice).setVisibility(View.GONE);
        }


        // State "0" names the receiver in the waiting button, and "1" hides it. Any other value
        // leaves the visibility set in initView.
        if (taskInfo.getTaskState().equals("0")) {
            btnReply.setText("等待" + taskInfo.getTaskReceive() + "回复");
            btnReply.setVisibility(View.VISIBLE);
        } else if (taskInfo.getTaskState().equals("1")) {
            btnReply.setVisibility(View.GONE);
        }

    }

    /**
     * Both grids only display images, with adding and deleting turned off. A tap on any cell opens
     * ImageDisplayActivity with that grid's full list under "images", whatever position was
     * tapped.
     */
    private void initImageGrid() {
        imageGrid = (GridView) findViewById(R.id.images);
        adapter = new ImagePickerAdapter<>(this);

        adapter.setAddAble(false);
        adapter.setDeleteAble(false);

        imageGrid.setAdapter(adapter);
        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The paths are copied into an ArrayList because putStringArrayListExtra requires
                // that type.
                ArrayList<String> list = new ArrayList<>();

                for (String path : adapter.getPaths()) {
                    list.add(path);
                }
                startActivity(new Intent(MyPutTaskInfoActivity.this, ImageDisplayActivity.class).putStringArrayListExtra("images", list));
            }
        });

        // The reply grid is set up the same way and reads from replyAdapter, which updateData
        // fills from the reply photo string.
        replyImageGrid = (GridView) findViewById(R.id.reply_images);
        replyAdapter = new ImagePickerAdapter<>(this);

        replyAdapter.setAddAble(false);
        replyAdapter.setDeleteAble(false);

        replyImageGrid.setAdapter(replyAdapter);
        replyImageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> list = new ArrayList<>();

                for (String path : replyAdapter.getPaths()) {
                    list.add(path);
                }
                startActivity(new Intent(MyPutTaskInfoActivity.this, ImageDisplayActivity.class).putStringArrayListExtra("images", list));
            }
        });
    }
}
