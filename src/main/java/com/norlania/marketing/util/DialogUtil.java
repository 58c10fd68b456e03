/*
 * Builds two dialogs. The first shows a given bitmap with two buttons: one only closes it, the
 * other also shares the image. The second is a confirmation the user cannot dismiss with back or
 * an outside touch; its positive button finishes the activity and its negative button only closes
 * it.
 */
package com.norlania.marketing.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.norlania.marketing.R;

/**
 * 弹窗的创建
 */
public class DialogUtil {
    public static Dialog createDialog(final Activity activity,final Bitmap mQrCodeBm) {
        final Dialog dialog = new Dialog(activity, R.style.progress_dialog);
        dialog.setContentView(R.layout.dialog_qrcode);
        dialog.setCancelable(true);
        // The transparent window background removes the default frame, so only the layout's own
        // drawing shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ImageView qrcodeView = (ImageView) dialog.findViewById(R.id.iv_qrcode);
        qrcodeView.setImageBitmap(mQrCodeBm);

        dialog.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                // insertImage writes the bitmap into the shared image store and returns its
                // content URI string. The send intent carries that URI as EXTRA_STREAM, and the
                // chooser lets the user pick the receiving app.
                Uri dataUri =Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(),mQrCodeBm,null,null));
                Intent textIntent = new Intent();
                textIntent.setAction(Intent.ACTION_SEND);
                textIntent.setType("image/*");
                textIntent.putExtra(Intent.EXTRA_STREAM, dataUri);
                Intent shareIntent = Intent.createChooser(textIntent, "分享");
                activity.startActivity(shareIntent);
            }
        });

        return dialog;
    }

    public static void showBackDialog(Activity activity){
        AlertDialog.Builder dia  = new AlertDialog.Builder(activity);
        dia.setTitle("确认返回吗？").setCancelable(false).setMessage("您的录入尚未完成，返回后您的数据可能会丢失。").setPositiveButton("确认",
                (dialog, which) -> activity.finish()).setNegativeButton("取消",null);
        dia.create().show();
    }
}
