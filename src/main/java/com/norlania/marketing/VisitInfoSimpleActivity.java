/*
 * Shows one visit record read-only: visitor, time and note text, two photo grids and an optional
 * voice clip, all taken from intent extras. Each optional section is shown only when its extra
 * holds data; photo lists arrive as comma-separated paths and fill non-editable picker adapters.
 * Tapping a photo opens a full-screen viewer with that grid's whole list. The voice clip plays
 * through the static MediaManager, with isPlaying and MediaManager.isPause together choosing
 * between start, pause and resume. The lifecycle methods pause playback when the screen leaves the
 * foreground, resume it on return only if it was playing then, and release the player on destroy.
 */
package com.norlania.marketing;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.norlania.marketing.util.voice.MediaManager;

import java.util.ArrayList;
import java.util.List;

public class VisitInfoSimpleActivity extends BaseAppActivity {

    private View btnVoice;
    private ImageView mIvBubble;//语音动画图片
    private TextView txtVoiceTime;//语音时长
    private TextView txtName;//拜访人员
    private TextView txtTime;
    private TextView txtTip;
    private String name;
    private String time;
    private String tip;
    private String photos;
    private String voice;
    private String voiceLength;
    private String farmersPhotos;

    /**
     * Set on the first tap and cleared only by the completion callback; pausing does not clear it,
     * so a later tap toggles pause and resume instead of restarting.
     */
    private boolean isPlaying = false;
    /**
     * Remembers whether onPause interrupted audio that was actually playing, so onResume does not
     * restart audio the user had paused.
     */
    private boolean pausedInBackground = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_info_simple);
        // The override below reads the extras and binds every view; it does not call the base
        // class version.
        initBase();
    }

    @Override
    public void initBase() {
        time = getIntent().getStringExtra("time");
        name = getIntent().getStringExtra("name");
        tip = getIntent().getStringExtra("tip");
        photos=getIntent().getStringExtra("photos");
        voice=getIntent().getStringExtra("voice");
        voiceLength=getIntent().getStringExtra("voiceLength");
        farmersPhotos=getIntent().getStringExtra("farmersPhotos");
        btnVoice=findViewById(R.id.voice_layout);
        mIvBubble = (ImageView) findViewById(R.id.voice_image);
        txtVoiceTime = (TextView) findViewById(R.id.voice_time);
        txtName = (TextView) findViewById(R.id.username);
        txtTime = (TextView) findViewById(R.id.time);
        txtTip = (TextView) findViewById(R.id.tip);
        // Concatenating with "" turns a missing extra into the text "null" rather than passing
        // null to setText.
        txtName.setText(""+name);
        txtTime.setText(""+time);
        txtTip.setText(""+tip);

        //拜访记录照片
        GridView gridView = (GridView) findViewById(R.id.grid);
        // A null or empty photo list hides the whole photo section.
        if(photos!=null&&photos.length()>0){
            findViewById(R.id.ll_photos).setVisibility(View.VISIBLE);
            ImagePickerAdapter adapter = new ImagePickerAdapter(this);
            adapter.setAddAble(false);
            adapter.setDeleteAble(false);
            gridView.setAdapter(adapter);
            // The viewer always gets every path in the grid; the tapped position is not passed.
            gridView.setOnItemClickListener((parent, view, position, id) -> {

                ImagePickerAdapter adapter1 = (ImagePickerAdapter) parent.getAdapter();
                List<String> paths=adapter1.getPaths();

                ArrayList<String> strings=new ArrayList<>();
                for(String path:paths){

                    strings.add(path);

                }
                startActivity(new Intent(VisitInfoSimpleActivity.this, ImageDisplayActivity.class).putStringArrayListExtra("images",strings));
            });
            // "a.jpg,b.jpg" gives two paths and so two cells; each piece is added exactly as
            // split, with no trimming.
            String[] ss=photos.split(",");
            if(ss!=null&&ss.length>0){

                for(String s:ss){

                    adapter.getPaths().add(s);
                }
                adapter.notifyDataSetChanged();
            }
        }else{
            findViewById(R.id.ll_photos).setVisibility(View.GONE);
        }

        //语音
        if(voice!=null&&voice.length()>0&&voiceLength!=null&&voiceLength.length()>0&&!voiceLength.equals("null")){
            findViewById(R.id.layout_voice).setVisibility(View.VISIBLE);
            // A length of "12" is shown as 12''.
            txtVoiceTime.setText(voiceLength+"''");
            btnVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // While a clip is active, the shared MediaManager.isPause flag decides whether
                    // this tap pauses it or resumes it, and the bubble animation stops or runs to
                    // match.
                    if (isPlaying) {//点击时正在播放
                        if (!MediaManager.isPause) {
                            MediaManager.pause();
                            ((AnimationDrawable) mIvBubble.getDrawable()).stop();
                        } else {
                            MediaManager.resume();
                            ((AnimationDrawable) mIvBubble.getDrawable()).run();
                        }
                    } else {
                        // The first tap sets the flag, swaps in the animation list and starts it
                        // before playback begins, so the bubble animates from the start of the
                        // clip.
                        isPlaying = true;
                        //播放语音动画
                        mIvBubble.setImageResource(R.drawable.record_animlist);
                        AnimationDrawable anim = (AnimationDrawable) mIvBubble.getDrawable();
                        anim.start();

                        MediaManager.playSound(voice, new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // Completion clears the flag so the next tap plays from the
                                // beginning, and the still image replaces the animation.
                                isPlaying = false;
                                ((AnimationDrawable) mIvBubble.getDrawable()).stop();
                                //停止时换一张静止背景
                                mIvBubble.setImageResource(R.mipmap.ic_record03);
                            }
                        });
                    }
                }
            });
        }else{

            findViewById(R.id.layout_voice).setVisibility(View.GONE);
        }

        // Built the same way as the visit photo grid, with its own adapter, so the two lists never
        // mix.
        GridView gridFarmers = (GridView) findViewById(R.id.grid_farmers);
        //与会农友照片
        if(farmersPhotos!=null&&farmersPhotos.length()>0){
            findViewById(R.id.ll_with_farmers).setVisibility(View.VISIBLE);
            ImagePickerAdapter adapter = new ImagePickerAdapter(this);
            adapter.setAddAble(false);
            adapter.setDeleteAble(false);
            gridFarmers.setAdapter(adapter);
            gridFarmers.setOnItemClickListener((parent, view, position, id) -> {

                ImagePickerAdapter adapter1 = (ImagePickerAdapter) parent.getAdapter();
                List<String> paths=adapter1.getPaths();

                ArrayList<String> strings=new ArrayList<>();
                for(String path:paths){

                    strings.add(path);

                }
                startActivity(new Intent(VisitInfoSimpleActivity.this, ImageDisplayActivity.class).putStringArrayListExtra("images",strings));
            });
            String[] ss=farmersPhotos.split(",");
            if(ss!=null&&ss.length>0){

                for(String s:ss){

                    adapter.getPaths().add(s);
                }
                adapter.notifyDataSetChanged();
            }
        }else{
            findViewById(R.id.ll_with_farmers).setVisibility(View.GONE);
        }

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Registered each time initBase runs, and only for this one action.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ifms.norlania.cn.intent.NOLOGIN");
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback follows visibility: paused when the screen leaves the foreground and resumed
        // when it returns, if it was playing when it left.
        if (pausedInBackground) {
            // The flag is cleared before resuming, so a second onResume without an onPause between
            // them does not resume again.
            pausedInBackground = false;
            MediaManager.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Taken before pausing: audio the user had already paused gives false here and stays
        // paused after the screen returns.
        pausedInBackground = isPlaying && !MediaManager.isPause;
        // Called on every pause, whether or not a clip is active.
        MediaManager.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The player is shared through static state, so it is released when this screen is
        // destroyed.
        MediaManager.release();
    }
}
