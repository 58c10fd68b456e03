/*
 * Shows one task, fetched by id, with its photos, optional voice clip and reply section. onCreate
 * reads the id and needReply extras, then initView binds the views and chooses between the reply
 * button and the reply section. It then builds both read-only image grids before loadItem, because
 * updateData fills the adapters that initImageGrid creates. loadItem posts the id with login data
 * behind a progress dialog, and on status 0 with data it stores taskInfo and calls updateData. The
 * two voice bubbles both play through the static MediaManager, and the isPlaying flags let
 * starting one clip reset the other's animation.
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
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTaskInfoActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Request code for the reply screen; onActivityResult acts only on this code combined with
     * RESULT_OK.
     */
    public static final int REQUEST_TASK_REPLY=3005;
    /**
     * Task id from the "id" extra; it is sent as the "id" field of the lookup request and passed
     * on to the reply screen.
     */
    private String taskId;
    /**
     * When true, the reply button is shown and the finish view and reply section are hidden; when
     * false, the existing reply is shown instead. Defaults to false when the extra is absent.
     */
    private boolean needReply=false;
    /**
     * isPlaying tracks the task clip and isPlaying1 the reply clip. Each stays true from the first
     * tap until its clip completes or the other clip is started.
     */
    private boolean isPlaying=false;
    private boolean isPlaying1=false;
    /**
     * Null until loadItem gets status 0 with non-null data; the voice click handlers read their
     * clip sources from it, and they are only registered after it is set.
     */
    private TaskInfo taskInfo;
    /**
     * A new progress dialog is created on each loadItem call and dismissed on both success and
     * error.
     */
    private Dialog dialog;
    /**
     * Holds the task's photo paths; the reply photos use the separate replyAdapter.
     */
    private ImagePickerAdapter<String> adapter;
    private GridView imageGrid;
    private TextView txtTaskType;
    private TextView txtTaskName;
    private TextView txtIssuePerson;
    private TextView txtExecutePerson;
    private TextView txtTaskDate;
    private TextView txtTaskDetails;
    private TextView btnReply;
    private View layoutReply;
    private TextView txtVoiceTime;

    private View btnVoice;
    private ImageView mIvBubble;

    private TextView txtReplyDate;
    private TextView txtReplyDetails;
    private TextView txtVoiceTime1;

    private View btnVoice1;
    private ImageView mIvBubble1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task_info);
        taskId=getIntent().getStringExtra("id");
        needReply=getIntent().getBooleanExtra("needReply",false);
        initBase();
        initView();
    }

    private void initView() {
        txtTaskType=findViewById(R.id.txtTaskType);
        txtTaskName=findViewById(R.id.txtTaskName);
        txtIssuePerson=findViewById(R.id.txtIssuePerson);
        txtExecutePerson=findViewById(R.id.txtExecutePerson);
        txtTaskDate=findViewById(R.id.txtTaskDate);
        txtTaskDetails=findViewById(R.id.txtTaskDetails);
        btnReply=findViewById(R.id.btn_reply);
        layoutReply=findViewById(R.id.layout_reply);
        txtVoiceTime=findViewById(R.id.voice_time);
        btnVoice=findViewById(R.id.voice_layout);
        mIvBubble=findViewById(R.id.voice_image);

        txtReplyDate=findViewById(R.id.txtReplyDate);
        txtReplyDetails=findViewById(R.id.txtReplyDetails);
        txtVoiceTime1=findViewById(R.id.reply_voice_time);
        btnVoice1=findViewById(R.id.reply_voice_layout);
        mIvBubble1=findViewById(R.id.reply_voice_image);

        // The reply section is still filled by updateData in both cases, but it stays hidden while
        // a reply is needed.
        if(needReply){
            layoutReply.setVisibility(View.GONE);
            btnReply.setVisibility(View.VISIBLE);
            btnReply=findViewById(R.id.btn_reply);
            btnReply.setOnClickListener(this);

            findViewById(R.id.finish).setVisibility(View.INVISIBLE);
        }else{
            btnReply.setVisibility(View.GONE);

            findViewById(R.id.finish).setVisibility(View.VISIBLE);
            layoutReply.setVisibility(View.VISIBLE);
        }
        // The grids and their adapters must exist before loadItem, since the response handler
        // appends paths to them.
        initImageGrid();
        loadItem();
    }




    private void loadItem() {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id",taskId);
            // Login fields are merged into the request body, and the returned object replaces the
            // local one as the body that is sent.
            jsonObject=MyHttpUtil.getJsonObjWithLogin(this,jsonObject);

            dialog= ProgressUtil.createDialog(this,"正在连接");
            dialog.show();
            DataManager mgr=new DataManager(this);
            mgr.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/taskManager/get_taskManagerById",jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>(){
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    // The body is parsed twice: first as BaseResponse for the status and message,
                    // then, on status 0, as TaskInfoResponse for the data. A success with null
                    // data leaves every field empty.
                    BaseResponse baseResponse=new Gson().fromJson(s,BaseResponse.class);
                    if(baseResponse.getStatus()==0){
                        TaskInfoResponse response=new Gson().fromJson(s,TaskInfoResponse.class);
                        if(response.getData()!=null){
                            taskInfo=response.getData();
                            updateData();
                        }
                    }else{
                        // Concatenating with "" shows a null message as the text "null" instead of
                        // throwing.
                        Toast.makeText(MyTaskInfoActivity.this,""+baseResponse.getMsg(),Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    // The dialog is dismissed on error as well, so the progress overlay does not
                    // stay on screen after a failed request.
                    dialog.dismiss();
                    Toast.makeText(MyTaskInfoActivity.this,R.string.error_500,Toast.LENGTH_SHORT).show();
                }});

        } catch (JSONException e) {
            // If building the body throws, no request is sent and no dialog has been shown yet;
            // the failure is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Copies the task fields to the views, then fills the task and reply photo grids and sets up
     * each voice row. Photo paths are appended to the adapters, not replacing what they already
     * hold.
     */
    private void updateData() {
        txtTaskType.setText(taskInfo.getTaskType());
        txtTaskName.setText(taskInfo.getTaskName());
        txtIssuePerson.setText(taskInfo.getCreateByName());
        txtExecutePerson.setText(taskInfo.getTaskReceive());
        txtTaskDate.setText(taskInfo.getCreateTime());
        txtTaskDetails.setText(taskInfo.getTaskContent());
        if(taskInfo.getPhoto()!=null&&taskInfo.getPhoto().length()>0) {
            // Photos arrive as one comma-separated string: for example, "a.jpg,b.jpg" gives two
            // grid cells in that order.
            String paths[] = taskInfo.getPhoto().split(",");
            if (paths != null && paths.length > 0) {
                for (String path : paths) {
                    adapter.getPaths().add(path);
                }
                adapter.notifyDataSetChanged();
            }
        }

        // The voice row is shown only when both the clip source and its length are non-empty; in
        // every other case it is hidden.
        if(taskInfo.getVoice()!=null&&taskInfo.getVoice().length()>0){
            if(taskInfo.getVoiceLength()!=null&&taskInfo.getVoiceLength().length()>0){
                // The length is shown with two apostrophes appended; for example, "12" is
                // displayed as 12''.
                txtVoiceTime.setText(taskInfo.getVoiceLength()+"''");
                findViewById(R.id.layout_voice).setVisibility(View.VISIBLE);
                btnVoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the active clip toggles it, using MediaManager's shared isPause
                        // flag to choose between pausing and resuming, and stops or runs the
                        // bubble animation to match.
                        if (isPlaying) {
                            if (!MediaManager.isPause) {
                                MediaManager.pause();
                                ((AnimationDrawable) mIvBubble.getDrawable()).stop();
                            } else {
                                MediaManager.resume();
                                ((AnimationDrawable) mIvBubble.getDrawable()).run();
                            }
                        } else {
                            // Before starting this clip, the reply bubble is reset to its still
                            // icon and isPlaying1 is cleared, so only one bubble is shown as
                            // animating.
                            if (isPlaying1) {
                                isPlaying1=false;
                                ((AnimationDrawable) mIvBubble1.getDrawable()).stop();
                                mIvBubble1.setImageResource(R.mipmap.ic_record03);
                            }
                            isPlaying=true;
                            // The animation list is set as the image first, so the following
                            // getDrawable call returns the AnimationDrawable that is cast and
                            // started.
                            mIvBubble.setImageResource(R.drawable.record_animlist);
                            AnimationDrawable anim = (AnimationDrawable) mIvBubble
                                    .getDrawable();
                            anim.start();
                            //播放音频
                            MediaManager.playSound(taskInfo.getVoice(), new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    // Clearing the flag on completion means the next tap plays the
                                    // clip from the start instead of toggling pause.
                                    isPlaying=false;
                                    ((AnimationDrawable) mIvBubble.getDrawable()).stop();
                                    mIvBubble.setImageResource(R.mipmap.ic_record03);
                                }
                            });

                        }
                    }
                });

            }else{
                findViewById(R.id.layout_voice).setVisibility(View.GONE);
            }
        }else{
            findViewById(R.id.layout_voice).setVisibility(View.GONE);
        }


        // The reply date comes from the task's update time.
        txtReplyDate.setText(taskInfo.getUpdateTime());
        txtReplyDetails.setText(taskInfo.getReplyContent());
        if(taskInfo.getReplyPhoto()!=null&&taskInfo.getReplyPhoto().length()>0) {
            String paths[] = taskInfo.getReplyPhoto().split(",");
            if (paths != null && paths.length > 0) {
                for (String path : paths) {
                    replyAdapter.getPaths().add(path);
                }
                replyAdapter.notifyDataSetChanged();
            }
        }

        if(taskInfo.getReplyVoice()!=null&&taskInfo.getReplyVoice().length()>0){
            // Same visibility rule as the task clip: both the reply clip source and its length
            // must be non-empty, or the reply voice row is hidden.
            if(taskInfo.getReplyVoiceLength()!=null&&taskInfo.getReplyVoiceLength().length()>0){
                txtVoiceTime1.setText(taskInfo.getReplyVoiceLength()+"''");
                findViewById(R.id.reply_layout_voice).setVisibility(View.VISIBLE);
                btnVoice1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Mirrors the task clip handler, with the roles of the two flags and
                        // bubbles swapped.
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
                                isPlaying=false;
                                ((AnimationDrawable) mIvBubble.getDrawable()).stop();
                                mIvBubble.setImageResource(R.mipmap.ic_record03);
                            }
                            isPlaying1=true;
                            mIvBubble1.setImageResource(R.drawable.record_animlist);
                            AnimationDrawable anim = (AnimationDrawable) mIvBubble1
                                    .getDrawable();
                            anim.start();
                            //播放音频
                            MediaManager.playSound(taskInfo.getReplyVoice(), new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    isPlaying1=false;
                                    ((AnimationDrawable) mIvBubble1.getDrawable()).stop();
                                    mIvBubble1.setImageResource(R.mipmap.ic_record03);
                                }
                            });

                        }
                    }
                });

            }else{
                findViewById(R.id.reply_layout_voice).setVisibility(View.GONE);
            }
        }else{
            findViewById(R.id.reply_layout_voice).setVisibility(View.GONE);
        }
    }

    /**
     * Created in initImageGrid and filled with reply photo paths in updateData.
     */
    private ImagePickerAdapter<String> replyAdapter;
    private GridView replyImageGrid;
    /**
     * Both grids are display only, with adding and deleting turned off. Tapping any cell opens
     * ImageDisplayActivity with every path of that grid under "images"; the tapped position is not
     * passed.
     */
    private void initImageGrid() {
        imageGrid=findViewById(R.id.images);
        adapter=new ImagePickerAdapter<>(this);
        adapter.setAddAble(false);
        adapter.setDeleteAble(false);
        imageGrid.setAdapter(adapter);
        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> paths=new ArrayList<>();
                // The paths are copied into an ArrayList because putStringArrayListExtra takes
                // that type.
                for(Iterator iterator=adapter.getPaths().iterator();iterator.hasNext();){
                    String path=(String) iterator.next();
                    paths.add(path);
                }
                startActivity(new Intent(MyTaskInfoActivity.this,ImageDisplayActivity.class).putStringArrayListExtra("images",paths));
            }
        });


        replyImageGrid=findViewById(R.id.reply_images);
        replyAdapter=new ImagePickerAdapter<>(this);
        replyAdapter.setAddAble(false);
        replyAdapter.setDeleteAble(false);
        replyImageGrid.setAdapter(replyAdapter);
        replyImageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> paths=new ArrayList<>();
                for(Iterator iterator=replyAdapter.getPaths().iterator();iterator.hasNext();){
                    String path=(String) iterator.next();
                    paths.add(path);
                }
                startActivity(new Intent(MyTaskInfoActivity.this,ImageDisplayActivity.class).putStringArrayListExtra("images",paths));
            }
        });
    }


    @Override
    public void onClick(View v) {
        // The back view closes the screen. btn_reply opens WorkResponseActivity for this task
        // under REQUEST_TASK_REPLY.
        if(v.getId()==R.id.back){
            finish();
        }else if(v.getId()==R.id.btn_reply){
            startActivityForResult(new Intent(this,WorkResponseActivity.class).putExtra("id",taskId),REQUEST_TASK_REPLY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful reply, RESULT_OK is passed to whoever started this screen, and the
        // screen closes. A cancelled reply leaves it open.
        if(resultCode==RESULT_OK&&requestCode==REQUEST_TASK_REPLY){
            setResult(RESULT_OK);
            finish();
        }
    }
}
