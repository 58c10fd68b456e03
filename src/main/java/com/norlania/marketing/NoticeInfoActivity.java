package com.norlania.marketing;

import android.os.Bundle;

import com.norlania.marketing.databinding.ActivityNoticeInfoBinding;

/** A message's text as the message centre hands it over: the "title", "content" and "date" extras. */
public class NoticeInfoActivity extends BaseAppActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNoticeInfoBinding binding = ActivityNoticeInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> finish());
        binding.txtTitle.setText(getIntent().getStringExtra("title"));
        binding.txtContent.setText(getIntent().getStringExtra("content"));
        binding.txtDate.setText(getIntent().getStringExtra("date"));
    }
}
