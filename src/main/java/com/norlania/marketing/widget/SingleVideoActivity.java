/*
 * A full-screen video player that takes a path or URL from the launching intent and starts it in a
 * VideoView with the standard media controller.
 */
package com.norlania.marketing.widget;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.norlania.marketing.R;

/**
 * Plays one video (extra "videoPath", a file path or URL) with the usual controls.
 */
public class SingleVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_video);
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        // Uri.parse handles both a URL and a plain file path. The extra must be present, because
        // Uri.parse does not accept null.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("videoPath")));
        videoView.start();
    }
}
