/*
 * A centered dialog that encodes the string passed as title into a 220 by 220 QR bitmap through
 * ZingUtils and shows it in the layout's image view. The confirm, cancel and close controls all
 * just dismiss the dialog, and nothing is reported back to the caller.
 */
package com.norlania.marketing.newcode.wiget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.norlania.marketing.R;
import com.norlania.marketing.newcode.tool.ZingUtils;

public class ShowCodeXPopup extends CenterPopupView {

    private IOnConfirmClick onConfirmClick;
    /**
     * title holds the text to encode, not a heading; with the one-argument constructor, it stays
     * null.
     */
    String title,type = "0";
    TextView tvContent, tvCancel, tvConfirm;
    ImageView ivClose;
    /**
     * An ImageView that shows the generated code, not a text field.
     */
    ImageView etEditText;
    Context context;

    public interface IOnConfirmClick {
        void onConfirmClick(String parturl);
        void onCancelClick();
    }


    public ShowCodeXPopup(Context context) {
        super(context);
        this.context = context;
    }

    public ShowCodeXPopup(Context context, String title) {
        super(context);
        this.title = title;
        this.context = context;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_dialog_ercode;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivClose = findViewById(R.id.ivClose);
        tvContent = findViewById(R.id.tv_content);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        etEditText = findViewById(R.id.etEditText);
        // Generated synchronously in onCreate at the requested 220 by 220 size; the encoded text
        // is not shown anywhere else in the dialog.
        etEditText.setImageBitmap(ZingUtils.createQRImage(title,220,220));

        // Confirm behaves the same as cancel: it closes the dialog without calling anything.
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
