/*
 * Shows one task record fetched from the server by the id passed in the launching intent, together
 * with any reply already made to it. loadItem posts that id along with login data, parses the
 * response into a TaskInfo and hands it to updateData, which fills the views. updateData uses the
 * task state to choose between the reply button and the reply section, fills two read-only image
 * grids from comma-separated photo paths, and wires two voice bubbles that share MediaManager and
 * the isPlaying/isPlaying1 flags so that only one of them animates at a time. The reply button
 * opens WorkResponseActivity, and a RESULT_OK from it is passed back to this screen's caller
 * before this screen closes.
 */
package com.norlania.marketing.tasks;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.voice.MediaManager;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskInfoActivity extends BaseAppActivity implements View.OnClickListener {

    private TextView btnReply, txtTaskType, txtIssuePerson, txtExecutePerson, txtTaskDate, txtTaskDetails, txtVoiceTime, txtReplyDate, txtReplyDetails, txtVoiceTime1, txtTaskName, txtTaskSendName;
    /**
     * Task id read from the "id" intent extra; it is sent to the server here and forwarded to the
     * reply screen.
     */
    private String taskId;
    /**
     * Filled only after a successful load; the views stay at their layout defaults until then.
     */
    private TaskInfo taskInfo;
    private Dialog dialog;
    private View btnVoice, btnVoice1, layoutReply, ll_TaskSendName;
    private ImageView mIvBubble, mIvBubble1;
    /**
     * Play flags for the task voice (isPlaying) and the reply voice (isPlaying1); each bubble's
     * click handler reads both so that starting one stops the other's animation.
     */
    private boolean isPlaying = false, isPlaying1 = false;
    private GridView imageGrid, replyImageGrid;
    /**
     * Read-only adapters for the task photos and the reply photos; updateData appends to their
     * path lists.
     */
    private ImagePickerAdapter<String> adapter, replyAdapter;
    /**
     * Request code matched in onActivityResult to recognise a finished reply.
     */
    public static final int REQUEST_TASK_REPLY = 3005;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_info);
        // taskId must be set before initView, because initView ends by calling loadItem, which
        // sends it.
        taskId = getIntent().getStringExtra("id");
        initBase();
        initView();
    }

    private void initView() {
        txtTaskType = (TextView) findViewById(R.id.txtTaskType);
        txtTaskSendName = (TextView) findViewById(R.id.txtTaskSendName);
        ll_TaskSendName = findViewById(R.id.ll_TaskSendName);
        txtTaskName = (TextView) findViewById(R.id.txtTaskName);
        txtIssuePerson = (TextView) findViewById(R.id.txtIssuePerson);
        txtExecutePerson = (TextView) findViewById(R.id.txtExecutePerson);
        txtTaskDate = (TextView) findViewById(R.id.txtTaskDate);
        txtTaskDetails = (TextView) findViewById(R.id.txtTaskDetails);

        btnReply = (TextView) findViewById(R.id.btn_reply);
        layoutReply = findViewById(R.id.layout_reply);
        txtVoiceTime = (TextView) findViewById(R.id.voice_time);
        btnVoice = findViewById(R.id.voice_layout);
        mIvBubble = (ImageView) findViewById(R.id.voice_image);

        txtReplyDate = (TextView) findViewById(R.id.txtReplyDate);
        txtReplyDetails = (TextView) findViewById(R.id.txtReplyDetails);
        txtVoiceTime1 = (TextView) findViewById(R.id.reply_voice_time);
        btnVoice1 = findViewById(R.id.reply_voice_layout);
        mIvBubble1 = (ImageView) findViewById(R.id.reply_voice_image);

        // The adapters must exist before loadItem, since updateData adds paths to them once the
        // response arrives.
        initImageGrid();
        loadItem();
    }

    /**
     * 加载数据
     */
    private void loadItem() {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("id", taskId);
            // Adds the login fields to the request; the returned object replaces the local one and
            // is what gets sent.
            requestJson = MyHttpUtil.getJsonObjWithLogin(this, requestJson);
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            DataManager dm = new DataManager(this);
            String url = "https://api.example/prod-api/app/api/taskrecord/getTaskRecordById";
            dm.loadPostJsonInfoWithJson(url, requestJson.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String o) {
                            // The progress dialog is closed before the status is checked, so it
                            // goes away on both server success and server failure.
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(o, BaseResponse.class);
                            // The body is parsed twice: first as BaseResponse to read status and
                            // msg, then, only when status is 0, as TaskInfoResponse to get the
                            // task. A null data field leaves the screen unchanged and shows no
                            // message.
                            if (baseResponse.getStatus() == (0)) {
                                TaskInfoResponse response = new Gson().fromJson(o, TaskInfoResponse.class);
                                if (response.getData() != null) {
                                    taskInfo = response.getData();
                                    updateData();
                                }
                            } else {
                                Toast.makeText(TaskInfoActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            // Transport or parsing errors show a generic error string; taskInfo
                            // stays null and updateData is not called.
                            Toast.makeText(TaskInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void updateData() {
        boolean isMyTask = false;
        // True when the task creator's id equals the signed-in user's id.
        if (taskInfo.getCreateBy().equals(UserSingle.getInstance().getUser(this).getId())) {
            isMyTask = true;
        }
        // State "0" shows the reply button and hides the reply section and the finish marker; any
        // other state hides the button and shows the reply section and the finish marker.
        if (taskInfo.getTaskState().equals("0")) {
            layoutReply.setVisibility(View.GONE);
            btnReply.setVisibility(View.VISIBLE);
            findViewById(R.id.finish).setVisibility(View.INVISIBLE);
            if (isMyTask) {
                // The button gets a click listener and the theme colour only when the signed-in
                // login name matches the receiver's. Otherwise it stays gray with a waiting text
                // naming the receiver and has no listener, so tapping it does nothing.
                if (taskInfo.getTaskReceiveLoginName().equals(UserSingle.getInstance().getUser(this).getLoginName())) {
                    btnReply.setOnClickListener(this);
                    btnReply.setBackgroundColor(getResources().getColor(R.color.theme_color));
                } else {
                    btnReply.setText("等待" + taskInfo.getTaskReceiveName() + "回复");
                    btnReply.setBackgroundColor(getResources().getColor(R.color.gray));
                }
            } else {
                if (taskInfo.getTaskReceiveLoginName().equals(UserSingle.getInstance().getUser(this).getLoginName())) {
                    btnReply.setOnClickListener(this);
                    btnReply.setBackgroundColor(getResources().getColor(R.color.theme_color));
                } else {
                    btnReply.setText("等待" + taskInfo.getTaskReceiveName() + "回复");
                    btnReply.setBackgroundColor(getResources().getColor(R.color.gray));
                }
            }
        } else {
            btnReply.setVisibility(View.GONE);
            findViewById(R.id.finish).setVisibility(View.VISIBLE);
            layoutReply.setVisibility(View.VISIBLE);
        }

        txtTaskType.setText(taskInfo.getTaskTypeName());
        txtTaskName.setText(taskInfo.getTaskName());
        txtIssuePerson.setText(taskInfo.getCreateByName());
        txtExecutePerson.setText(taskInfo.getTaskReceiveName());
        txtTaskDate.setText(taskInfo.getCreateTime());
        txtTaskDetails.setText(taskInfo.getTaskContent());
        // Paths are split on commas and appended to the adapter, e.g. "a.jpg,b.jpg" adds two
        // entries; an empty or null string leaves the grid empty.
        if (taskInfo.getPhoto() != null && taskInfo.getPhoto().length() > 0) {
            String[] array = taskInfo.getPhoto().split(",");
            if (array != null && array.length > 0) {
                for (String photo : array) {
                    adapter.getPaths().add(photo);
                }
                adapter.notifyDataSetChanged();
            }
        }

        // The voice row appears only when both the voice path and its length are non-empty; the
        // length is shown followed by two apostrophes, e.g. "12" becomes 12''.
        if (taskInfo.getVoice() != null && taskInfo.getVoice().length() > 0 && taskInfo.getVoiceLength() != null && taskInfo.getVoiceLength().length() > 0) {
            txtVoiceTime.setText(taskInfo.getVoiceLength() + "''");
            findViewById(R.id.layout_voice).setVisibility(View.VISIBLE);
            btnVoice.setOnClickListener((v) -> {
                // When this bubble is already active, a tap toggles between pause and resume based
                // on MediaManager's shared isPause flag and stops or restarts the bubble's
                // animation to match.
                if (isPlaying) {
                    if (!MediaManager.isPause) {
                        MediaManager.pause();
                        AnimationDrawable animation = (AnimationDrawable) mIvBubble.getDrawable();
                        animation.stop();
                    } else {
                        MediaManager.resume();
                        AnimationDrawable animation = (AnimationDrawable) mIvBubble.getDrawable();
                        animation.run();
                    }
                } else {
                    // Starting this clip clears the reply bubble's flag, stops its animation and
                    // resets its icon, so only one bubble animates at a time.
                    if (isPlaying1) {
                        isPlaying1 = false;
                        ((AnimationDrawable) mIvBubble1.getDrawable()).stop();
                        mIvBubble1.setImageResource(R.mipmap.ic_record03);
                    }
                    isPlaying = true;
                    // The animation-list drawable must be set before the cast to
                    // AnimationDrawable; the static ic_record03 icon set after playback is not an
                    // AnimationDrawable.
                    mIvBubble.setImageResource(R.drawable.record_animlist);
                    AnimationDrawable animation = (AnimationDrawable) mIvBubble.getDrawable();
                    animation.start();
                    // The callback passed to playSound clears the flag and restores the static
                    // icon so that the next tap starts playback again.
                    MediaManager.playSound(taskInfo.getVoice(), (player) -> {
                        isPlaying = false;
                        AnimationDrawable animation1 = (AnimationDrawable) mIvBubble.getDrawable();
                        animation1.stop();
                        mIvBubble.setImageResource(R.mipmap.ic_record03);
                    });
                }
            });
        } else {
            findViewById(R.id.layout_voice).setVisibility(View.GONE);
        }

        //已回复
        if (!TextUtils.isEmpty(taskInfo.getReplyDate())) {
            txtReplyDate.setText(taskInfo.getReplyDate());
        }
        txtReplyDetails.setText(taskInfo.getReplyContent());

        if (taskInfo.getReplyPhoto() != null && taskInfo.getReplyPhoto().length() > 0) {
            String[] array = taskInfo.getReplyPhoto().split(",");
            if (array != null && array.length > 0) {
                for (String photo : array) {
                    replyAdapter.getPaths().add(photo);
                }
                replyAdapter.notifyDataSetChanged();
            }
        }

        // Mirrors the task voice handling for the reply voice, with the roles of the two flags and
        // bubbles swapped.
        if (taskInfo.getReplyVoice() != null && taskInfo.getReplyVoice().length() > 0 && taskInfo.getReplyVoiceLength() != null && taskInfo.getReplyVoiceLength().length() > 0) {
            txtVoiceTime1.setText(taskInfo.getReplyVoiceLength() + "''");
            findViewById(R.id.reply_layout_voice).setVisibility(View.VISIBLE);
            btnVoice1.setOnClickListener((v) -> {
                if (isPlaying1) {
                    if (!MediaManager.isPause) {
                        MediaManager.pause();
                        AnimationDrawable animation = (AnimationDrawable) mIvBubble1.getDrawable();
                        animation.stop();
                    } else {
                        MediaManager.resume();
                        AnimationDrawable animation = (AnimationDrawable) mIvBubble1.getDrawable();
                        animation.run();
                    }
                } else {
                    if (isPlaying) {
                        isPlaying = false;
                        ((AnimationDrawable) mIvBubble.getDrawable()).stop();
                        mIvBubble.setImageResource(R.mipmap.ic_record03);
                    }
                    isPlaying1 = true;
                    mIvBubble1.setImageResource(R.drawable.record_animlist);
                    AnimationDrawable animation = (AnimationDrawable) mIvBubble1.getDrawable();
                    animation.start();
                    MediaManager.playSound(taskInfo.getReplyVoice(), (player) -> {
                        isPlaying1 = false;
                        AnimationDrawable animation1 = (AnimationDrawable) mIvBubble1.getDrawable();
                        animation1.stop();
                        mIvBubble1.setImageResource(R.mipmap.ic_record03);
                    });
                }
            });
        } else {
            findViewById(R.id.reply_layout_voice).setVisibility(View.GONE);
        }

        // Treats null, an empty string and the literal text "null" alike, hiding both the text and
        // its surrounding row.
        if (taskInfo.getTaskSendName() != null && !taskInfo.getTaskSendName().equals("") && !taskInfo.getTaskSendName().equals("null")) {
            txtTaskSendName.setText(taskInfo.getTaskSendName());
            txtTaskSendName.setVisibility(View.VISIBLE);
        } else {
            txtTaskSendName.setText("");
            txtTaskSendName.setVisibility(View.GONE);
            ll_TaskSendName.setVisibility(View.GONE);
        }
    }

    /**
     * Both grids disable adding and deleting. A tap on any cell opens ImageDisplayActivity with a
     * copy of every path in that grid, whichever position was tapped.
     */
    private void initImageGrid() {
        imageGrid = (GridView) this.findViewById(R.id.images);
        adapter = new ImagePickerAdapter<>(this);
        adapter.setAddAble(false);
        adapter.setDeleteAble(false);
        imageGrid.setAdapter(adapter);
        imageGrid.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<String> images = new ArrayList<>();
            for (String item : adapter.getPaths()) {
                images.add(item);
            }
            startActivity(new Intent(this, ImageDisplayActivity.class).putStringArrayListExtra("images", images));
        });

        replyImageGrid = (GridView) this.findViewById(R.id.reply_images);
        replyAdapter = new ImagePickerAdapter<>(this);
        replyAdapter.setAddAble(false);
        replyAdapter.setDeleteAble(false);
        replyImageGrid.setAdapter(replyAdapter);
        replyImageGrid.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<String> images = new ArrayList<>();
            for (String item : replyAdapter.getPaths()) {
                images.add(item);
            }
            startActivity(new Intent(this, ImageDisplayActivity.class).putStringArrayListExtra("images", images));
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btn_reply) {
            // The reply screen receives the same task id, and its result comes back under
            // REQUEST_TASK_REPLY.
            startActivityForResult(new Intent(this, WorkResponseActivity.class).putExtra("id", taskId), REQUEST_TASK_REPLY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for REQUEST_TASK_REPLY is forwarded to the caller before this screen
        // finishes; any other result leaves the screen open.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_TASK_REPLY) {
                setResult(RESULT_OK);
                this.finish();
            }
        }
    }

}
