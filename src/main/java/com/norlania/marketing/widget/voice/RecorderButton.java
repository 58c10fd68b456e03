/*
 * A press-and-hold recording button. A down touch checks the microphone permission and starts an
 * AMR narrow-band MediaRecorder writing to a timestamped file in the external cache, with a dialog
 * whose counter updates twice a second. An up touch stops the recording and hands over the clip,
 * while a cancelled gesture stops it and discards it. The recorder field marks an active session,
 * so stop does nothing when start failed. Clips shorter than MIN_MILLIS, or whose stop throws, are
 * deleted instead of reported.
 */
package com.norlania.marketing.widget.voice;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.norlania.marketing.R;

import java.io.File;

/**
 * Hold to record a voice note, release to finish it; the finished clip (at least one second)
 * goes to the AudioFinishRecorderListener.
 */
public class RecorderButton extends AppCompatButton {

    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }

    /**
     * The shortest clip that is kept, in milliseconds.
     */
    private static final int MIN_MILLIS = 1000;

    private AudioFinishRecorderListener listener;
    private MediaRecorder recorder;
    private String filePath;
    private long startTime;
    private Dialog dialog;
    private TextView txtTime;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reschedules itself every 500 ms until stop removes it. The count is whole seconds, so 2600
     * ms shows 2''.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (txtTime != null) {
                txtTime.setText((System.currentTimeMillis() - startTime) / 1000 + "''");
            }
            handler.postDelayed(this, 500);
        }
    };

    public RecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for the down action keeps the following up or cancel events coming to
        // this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                start();
                return true;
            case MotionEvent.ACTION_UP:
                stop(true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                stop(false);
                return true;
        }
        // Moves and other actions fall through to the button's normal handling.
        return super.onTouchEvent(event);
    }

    private void start() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            if (getContext() instanceof Activity) {
                // The permission is only requested here and this press records nothing, so the
                // user must press again after granting it.
                ActivityCompat.requestPermissions((Activity) getContext(),
                        new String[]{Manifest.permission.RECORD_AUDIO}, 4002);
            }
            return;
        }
        // mkdirs is needed on the first recording, before the folder exists; if it already exists,
        // the call does nothing.
        File dir = new File(getContext().getExternalCacheDir(), "voice");
        dir.mkdirs();
        filePath = new File(dir, System.currentTimeMillis() + ".amr").getAbsolutePath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // Leaving recorder null makes the coming up or cancel do nothing, since stop returns
            // at once.
            recorder = null;
            Toast.makeText(getContext(), "无法录音", Toast.LENGTH_SHORT).show();
            return;
        }
        // Timing starts only once recording has begun, so the measured length leaves out the
        // setup.
        startTime = System.currentTimeMillis();
        setText("松开 结束");
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_recorder);
        txtTime = dialog.findViewById(R.id.tv_record_time);
        dialog.show();
        handler.post(tick);
    }

    private void stop(boolean keep) {
        // Also covers an up or cancel with no recording running, such as after a denied permission
        // or a failed start.
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(tick);
        if (dialog != null) {
            dialog.dismiss();
        }
        setText("按住 说话");
        // The length is measured before stop, and 2600 ms is reported to the listener as 2.6
        // seconds.
        long millis = System.currentTimeMillis() - startTime;
        try {
            // stop throws when no valid audio was captured, such as after a very short press, and
            // the file is then discarded.
            recorder.stop();
        } catch (RuntimeException e) {
            keep = false;
        }
        // Release runs on every path, so the microphone is freed even after a failed stop.
        recorder.release();
        recorder = null;
        // Only a clip that is being kept is checked, so a cancelled gesture gives no too-short
        // toast.
        if (keep && millis < MIN_MILLIS) {
            Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
            keep = false;
        }
        if (!keep) {
            // Discarded clips are deleted so they do not pile up in the cache folder.
            new File(filePath).delete();
        } else if (listener != null) {
            // A kept clip with no listener set stays on disk unreported.
            listener.onFinish(millis / 1000f, filePath);
        }
    }
}
