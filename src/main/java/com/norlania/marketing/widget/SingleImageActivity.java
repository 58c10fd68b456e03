package com.norlania.marketing.widget;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.norlania.marketing.R;

/**
 * Shows one picture (extra "imagePath", a file path or URL) on the whole screen; a tap closes it.
 */
public class SingleImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_image);
        ImageView image = findViewById(R.id.image);
        Glide.with(this).load(getIntent().getStringExtra("imagePath")).into(image);
        image.setOnClickListener(v -> finish());
    }
}
