/*
 * Displays a QR code built from the qrUrl intent extra, with optional title, name and code labels,
 * and lets the user save the image as a JPEG or share it. initView reads the extras and renders
 * the bitmap through ZxingUtils. Only when a bitmap comes back does it wire the save and share
 * buttons, both to that same bitmap.
 */
package com.norlania.marketing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.norlania.marketing.util.ZxingUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class QrCodeActivity extends BaseAppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        initBase();
        initView();
    }

    private void initView() {
        final TextView tvTitle = findViewById(R.id.title);
        TextView tvName = findViewById(R.id.name);
        TextView tvCode = findViewById(R.id.code);
        final ImageView imageView = findViewById(R.id.iv_qrcode);
        // The title keeps its layout text when no title extra is given. The name and code views
        // are hidden when their extras are absent.
        if (getIntent().getStringExtra("title") != null)
            tvTitle.setText(getIntent().getStringExtra("title"));
        if (getIntent().getStringExtra("name") == null)
            tvName.setVisibility(View.GONE);
        else
            tvName.setText(getIntent().getStringExtra("name"));
        if (getIntent().getStringExtra("code") == null)
            tvCode.setVisibility(View.GONE);
        else
            tvCode.setText(getIntent().getStringExtra("code"));
        // Passes the qrUrl extra to ZxingUtils together with fixed size, charset, level, margin
        // and colour settings.
        Bitmap qrBitmap = ZxingUtils.createQRCodeBitmap(getIntent().getStringExtra("qrUrl"),
                650, 650,
                "UTF-8", "L", "0",
                Color.BLACK, Color.WHITE);
        // If no bitmap is returned, neither button gets a listener, so taps on save and share do
        // nothing.
        if (qrBitmap != null) {
            imageView.setImageBitmap(qrBitmap);
            final Bitmap bitmap = qrBitmap;
            findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each save writes a new file named from the current time in milliseconds, so
                    // taps in different milliseconds do not overwrite an earlier image. The file
                    // goes into a qrcode folder at the root of external storage.
                    String photoName = "qr_" + System.currentTimeMillis() + ".jpg";
                    String dirPath = Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + File.separator + "qrcode";
                    File dir = new File(dirPath);
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    File f = new File(dir, photoName);
                    boolean saveState = false;
                    FileOutputStream fout = null;
                    try {
                        fout = new FileOutputStream(f);
                        // compress returns false when encoding fails. That return value, not the
                        // absence of an exception, decides which toast is shown.
                        saveState = bitmap.compress(
                                Bitmap.CompressFormat.JPEG, 100, fout);
                        fout.flush();
                        fout.close();
                        if (saveState) {
                            ToastUtils.showLong("图片已保存至本地");
                        } else {
                            ToastUtils.showLong("保存图片失败，请稍后重试");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (fout != null) {
                            try {
                                fout.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
            });
            findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Writes the bitmap into the system image store to get a content URI that
                    // other apps can read. Each share adds another entry there, and a null return
                    // means the insert failed.
                    String inserted = MediaStore.Images.Media.insertImage(
                            getContentResolver(), bitmap, null, null);
                    if (inserted == null) {
                        ToastUtils.showLong("保存图片失败，请稍后重试");
                        return;
                    }
                    Uri imageUri = Uri.parse(inserted);
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    // Wraps the send intent in a chooser so the user picks the receiving app each
                    // time.
                    shareIntent = Intent.createChooser(shareIntent, "分享");
                    startActivity(shareIntent);
                }
            });
        }
    }
}
