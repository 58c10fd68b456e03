/*
 * Shows the agreement title string in a bare TextView that fills the screen; the page has no other
 * content, input or navigation.
 */
package com.norlania.marketing;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** The user agreement page the login screen links to. */
public class UserAgreementsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.agreement_title);
        setContentView(text);
    }
}
