/*
 * Shows the details of one check record and, once the server reports it answered, the reply to it.
 * A subclass sets a layout containing the expected view ids and then calls initBase. initBase
 * reads the record's fields from Intent extras, fills the header, photo grid and voice clip, binds
 * the still-empty reply views and finally calls loadItem. loadItem posts the record's "checkId"
 * and, when the returned taskState is "1", fills in the reply text, photos and voice clip. The two
 * voice buttons share the static MediaManager player and the flags isPlaying and isPlaying1, so
 * starting one resets the other, while onPause, onResume and onDestroy pause, resume and release
 * that player.
 */
package com.norlania.marketing;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.google.gson.Gson;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.TaskInfo;
import com.norlania.marketing.models.TaskInfoResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.voice.MediaManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CheckInfoActivity extends AppCompatActivity {

    /**
     * 声音相关
     */
    private boolean isPlaying = false;
    private View btnVoice;
    private ImageView mIvBubble;
    private TextView txtVoiceTime;
    /**
     * Flag for the reply clip, the twin of isPlaying for the record's clip. It is true from the
     * moment the clip starts until its completion callback runs, and pausing leaves it true, so
     * the next click on that button resumes instead of restarting.
     */
    private boolean isPlaying1 = false;
    private View btnVoice1;
    private ImageView mIvBubble1;
    private TextView txtVoiceTime1;
    /**
     * Set in onPause only when a clip was audibly playing, and cleared by onResume after resuming,
     * so a clip the user paused by hand stays paused on return.
     */
    private boolean pausedInBackground = false;
    private String id;
    private String time;
    private String name;
    private String tip;
    private TextView txtName;
    private TextView txtTime;
    private TextView txtTip;
    private String photos;
    private String voice;
    private String voiceLength;
    private GridView replyImageGrid;
    private ImagePickerAdapter<String> replyAdapter;
    private Dialog dialog;

    /**
     * Must run after the subclass has set its content view, because each findViewById here expects
     * its id to exist in that layout. Missing "name" or "time" extras show as the text "null",
     * since null is concatenated onto an empty string.
     */
    public void initBase() {
        id = getIntent().getStringExtra("id");
        time = getIntent().getStringExtra("time");
        name = getIntent().getStringExtra("name");
        tip = getIntent().getStringExtra("tip");
        photos = getIntent().getStringExtra("photos");
        voice = getIntent().getStringExtra("voice");
        voiceLength = getIntent().getStringExtra("voiceLength");
        date_state = getIntent().getStringExtra("date_state");

        btnVoice = findViewById(R.id.voice_layout);
        mIvBubble = findViewById(R.id.voice_image);
        txtVoiceTime = findViewById(R.id.voice_time);

        txtName = findViewById(R.id.username);
        txtTime = findViewById(R.id.time);
        txtTip = findViewById(R.id.tip);
        txtDataState = findViewById(R.id.exact);

        txtName.setText("" + name);
        txtTime.setText("" + time);
        // The tip is written only when present; otherwise the layout's own text stays.
        if (tip != null) {
            txtTip.setText("" + tip);

        }

        // An absent or empty date_state shows "-". A value of "0" shows 否, and any other value,
        // such as "1" or "2", shows 是.
        if(!StringUtil.isEmpty(date_state)){
            txtDataState.setText(date_state.equals("0")? "否":"是");
        }else{
            txtDataState.setText("-");
        }

        GridView gridView = (GridView) findViewById(R.id.grid);
        if (photos != null && photos.length() > 0) {
            gridView.setVisibility(View.VISIBLE);
            // The record's photos are display-only, so adding and deleting are turned off on the
            // adapter.
            ImagePickerAdapter imagePickerAdapter = new ImagePickerAdapter<String>(this);
            imagePickerAdapter.setAddAble(false);
            imagePickerAdapter.setDeleteAble(false);
            gridView.setAdapter(imagePickerAdapter);
            // Tapping any photo copies the adapter's paths into an ArrayList, the type
            // putStringArrayListExtra requires. It then opens ImageDisplayActivity with the whole
            // list under "images"; the tapped position is not passed.
            gridView.setOnItemClickListener((parent, view, position, id) -> {
                ImagePickerAdapter adapter = (ImagePickerAdapter) parent.getAdapter();
                ArrayList<String> list = new ArrayList<>();
                List<String> paths = adapter.getPaths();
                for (String item : paths) {
                    list.add(item);
                }
                startActivity(new Intent(CheckInfoActivity.this, ImageDisplayActivity.class).putStringArrayListExtra("images", list));
            });
            // photos is a comma-separated list, so "a.jpg,b.jpg" becomes two grid entries.
            // notifyDataSetChanged makes the grid redraw with the added paths.
            String[] split = photos.split(",");
            if (split != null && split.length > 0) {
                for (String s : split) {
                    imagePickerAdapter.getPaths().add(s);
                }
                imagePickerAdapter.notifyDataSetChanged();
            }


        } else {
            gridView.setVisibility(View.GONE);
        }

        if (voice != null && voice.length() > 0) {
            findViewById(R.id.layout_voice).setVisibility(View.VISIBLE);
            // The duration label appears only when voiceLength is non-empty, with two apostrophes
            // appended, e.g. "5" shows as 5''. The clip itself still plays without it.
            if (!"".equals(voiceLength) && voiceLength != null) {
                txtVoiceTime.setText(voiceLength + "''");
                txtVoiceTime.setVisibility(View.VISIBLE);
            } else {
                txtVoiceTime.setVisibility(View.GONE);
            }
            btnVoice.setOnClickListener(view -> {
                // A second click on the clip that is playing toggles between pause and resume,
                // using MediaManager.isPause to tell which state the shared player is in.
                if (isPlaying) {
                    if (!MediaManager.isPause) {
                        MediaManager.pause();
                        ((AnimationDrawable) mIvBubble.getDrawable()).stop();
                    } else {
                        MediaManager.resume();
                        ((AnimationDrawable) mIvBubble.getDrawable()).run();
                    }
                } else {
                    // Starting this clip while the reply clip is marked as playing first resets
                    // the reply button's flag, animation and icon, so only one button ever shows
                    // as playing.
                    if (isPlaying1) {
                        isPlaying1 = false;
                        ((AnimationDrawable) mIvBubble1.getDrawable()).stop();
                        mIvBubble1.setImageResource(R.mipmap.ic_record03);
                    }
                    isPlaying = true;
                    mIvBubble.setImageResource(R.drawable.record_animlist);
                    ((AnimationDrawable) mIvBubble.getDrawable()).start();
                    // The completion callback clears isPlaying and restores the static icon, so
                    // the next click starts playback from the beginning rather than resuming.
                    MediaManager.playSound(voice, mediaPlayer -> {
                        isPlaying = false;
                        ((AnimationDrawable) mIvBubble.getDrawable()).stop();
                        mIvBubble.setImageResource(R.mipmap.ic_record03);
                    });
                }

            });
        } else {
            findViewById(R.id.layout_voice).setVisibility(View.GONE);
        }

        findViewById(R.id.back).setOnClickListener(v -> finish());

        btnVoice1 = findViewById(R.id.reply_voice_layout);
        mIvBubble1 = (ImageView) findViewById(R.id.reply_voice_image);
        txtReplyDate = findViewById(R.id.txtReplyDate);
        txtReplyDetails = findViewById(R.id.txtReplyDetails);

        txtVoiceTime1 = (TextView) findViewById(R.id.reply_voice_time);
        btnVoice1 = findViewById(R.id.reply_voice_layout);
        mIvBubble1 = (ImageView) findViewById(R.id.reply_voice_image);
        replyImageGrid = (GridView) findViewById(R.id.reply_images);
        // The reply adapter starts empty and read-only; loadItem fills it only if the response
        // carries reply photos.
        replyAdapter = new ImagePickerAdapter<String>(this);
        replyAdapter.setAddAble(false);
        replyAdapter.setDeleteAble(false);
        replyImageGrid.setAdapter(replyAdapter);
        // Like the record grid, this sends the full reply path list under "images", but it reads
        // replyAdapter directly instead of the clicked adapter.
        replyImageGrid.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<String> list = new ArrayList<>();
            List<String> paths = replyAdapter.getPaths();
            for (String item : paths) {
                list.add(item);
            }
            startActivity(new Intent(CheckInfoActivity.this, ImageDisplayActivity.class).putStringArrayListExtra("images", list));
        });

        // Called last, so every reply view and replyAdapter is bound before the response callback
        // can touch them.
        loadItem();
    }

    /**
     * 照片回复
     */
    private TextView txtReplyDate;
    private TextView txtReplyDetails;
    private TaskInfo taskInfo;

    /**
     * Builds {"checkId": id}, passes it through MyHttpUtil.getJsonObjWithLogin and posts the
     * result as a JSON string. A progress dialog covers the request, and both callbacks dismiss
     * it.
     */
    private void loadItem() {

        JSONObject jsobj = new JSONObject();
        try {
            jsobj.put("checkId", id);
            JSONObject obj = MyHttpUtil.getJsonObjWithLogin(this, jsobj);
            dialog = ProgressUtil.createDialog(CheckInfoActivity.this, "正在连接");
            dialog.show();
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson(Constant.HOST + "/prod-api/app/api/taskrecord/getTaskRecordByCheckId", obj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            Gson gson = new Gson();
                            // The body is parsed twice: first as BaseResponse to read the status
                            // and message, then, on status 0, as TaskInfoResponse for the record's
                            // data. Any non-zero status shows the server's message instead.
                            BaseResponse baseResponse = gson.fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                TaskInfoResponse response = gson.fromJson(s, TaskInfoResponse.class);
                                if (response.getData() != null) {
                                    taskInfo = response.getData();

                                    // Only a taskState of "1" reveals layout_reply; any other
                                    // state leaves the reply section as the layout defines it.
                                    if (taskInfo.getTaskState().equals("1")) {
                                        // 已回复，显示回复数据
                                        findViewById(R.id.layout_reply).setVisibility(View.VISIBLE);
                                        if (!TextUtils.isEmpty(taskInfo.getReplyDate())) {
                                            txtReplyDate.setText(taskInfo.getReplyDate());
                                        }
                                        txtReplyDetails.setText(taskInfo.getReplyContent());

                                        if (taskInfo.getReplyPhoto() != null && taskInfo.getReplyPhoto().length() > 0) {
                                            // 有照片回复
                                            String[] split = taskInfo.getReplyPhoto().split(",");
                                            if (split != null && split.length > 0) {
                                                for (String s1 : split) {
                                                    replyAdapter.getPaths().add(s1);
                                                }
                                                replyAdapter.notifyDataSetChanged();
                                            }

                                        }
                                        // Unlike the record's clip, the reply clip is shown only
                                        // when both its source and its length are non-empty;
                                        // otherwise reply_layout_voice is hidden.
                                        if (taskInfo.getReplyVoice() != null && taskInfo.getReplyVoice().length() > 0 && taskInfo.getReplyVoiceLength() != null && taskInfo.getReplyVoiceLength().length() > 0) {
                                            txtVoiceTime1.setText(taskInfo.getReplyVoiceLength() + "''");
                                            findViewById(R.id.reply_layout_voice).setVisibility(View.VISIBLE);
                                            // Mirrors the record's voice button with the roles
                                            // swapped: it toggles pause and resume on its own
                                            // clip, or resets the record's button before playing
                                            // the reply voice from taskInfo.
                                            btnVoice1.setOnClickListener(view -> {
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
                                                    MediaManager.playSound(taskInfo.getReplyVoice(), mediaPlayer -> {
                                                        isPlaying1 = false;
                                                        ((AnimationDrawable) mIvBubble1.getDrawable()).stop();
                                                        mIvBubble1.setImageResource(R.mipmap.ic_record03);
                                                    });
                                                }

                                            });
                                        } else {
                                            findViewById(R.id.reply_layout_voice).setVisibility(View.GONE);
                                        }

                                    }
                                }
                            } else {
                                Toast.makeText(CheckInfoActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }


                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A network failure also dismisses the dialog and shows the generic
                            // error_500 text, leaving the reply section untouched.
                            dialog.dismiss();
                            Toast.makeText(CheckInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Filled from the "date_state" extra and shown in txtDataState by initBase.
     */
    private String date_state;
    private TextView txtDataState;

    @Override
    protected void onResume() {
        super.onResume();
        // Playback follows visibility: it resumes when the screen is shown, if it was playing when
        // it was hidden, and pauses when it is hidden.
        if (pausedInBackground) {
            pausedInBackground = false;
            MediaManager.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Computed before the pause call, so it reflects the state the user left behind. For
        // example, a clip playing with isPause false sets the flag and onResume resumes it, while
        // a clip the user had already paused gives false and stays paused.
        pausedInBackground = (isPlaying || isPlaying1) && !MediaManager.isPause;
        MediaManager.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player lives in MediaManager rather than in this activity, so the screen releases it
        // when it is destroyed.
        MediaManager.release();
    }
}
