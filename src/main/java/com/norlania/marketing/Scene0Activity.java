package com.norlania.marketing;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** The first-install welcome (NewMainActivity opens it once): the app's name; a tap closes it. */
public class Scene0Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView welcome = new TextView(this);
        welcome.setText(R.string.app_name);
        welcome.setTextSize(28);
        welcome.setGravity(Gravity.CENTER);
        welcome.setOnClickListener(v -> finish());
        setContentView(welcome);
    }
}
