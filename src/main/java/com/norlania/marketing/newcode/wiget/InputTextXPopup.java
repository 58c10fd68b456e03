/*
 * A centered dialog that shows a title and asks for one line of text, then passes the result to a
 * confirm/cancel callback. The constructors set the title, the callback and an optional input-mode
 * flag. onCreate binds the views, applies the mode and wires three controls. Confirm closes the
 * dialog only when the field has text; otherwise it shows a toast and stays open. Cancel and the
 * close icon both call onCancelClick and close the dialog.
 */
package com.norlania.marketing.newcode.wiget;

import android.content.Context;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.norlania.marketing.R;
import com.norlania.marketing.newcode.tool.StringUtils;

public class InputTextXPopup extends CenterPopupView {

    private IOnConfirmClick onConfirmClick;
    /**
     * type defaults to "0"; only "1" changes the input type, and any other value keeps the setting
     * from the layout.
     */
    String title,type = "0";
    TextView tvContent, tvCancel, tvConfirm;
    ImageView ivClose;
    EditText etEditText;
    Context context;

    public interface IOnConfirmClick {
        void onConfirmClick(String parturl);
        void onCancelClick();
    }

    public InputTextXPopup(Context context) {
        super(context);
        this.context = context;
    }

    public InputTextXPopup(Context context, String title, IOnConfirmClick onConfirmClick) {
        super(context);
        this.title = title;
        this.onConfirmClick = onConfirmClick;
        this.context = context;
    }

    public InputTextXPopup(Context context, String title,String type, IOnConfirmClick onConfirmClick) {
        super(context);
        this.title = title;
        this.onConfirmClick = onConfirmClick;
        this.context = context;
        this.type =type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_dialog_input;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivClose = findViewById(R.id.ivClose);
        tvContent = findViewById(R.id.tv_content);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        etEditText = findViewById(R.id.etEditText);
        tvContent.setText(title);
        // With "1", the field becomes plain text, replacing whatever input type the layout
        // declares.
        if (type.equals("1")){
            etEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read twice, and the value passed on is the raw, untrimmed content.
                if (StringUtils.isNotEmpty(etEditText.getText().toString())) {
                    onConfirmClick.onConfirmClick(etEditText.getText().toString());
                    dismiss();
                } else {
                    // The dialog stays open so the user can still enter a value.
                    ToastUtils.showLong("请输入数量");
                }
            }
        });
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel and the close icon behave the same way: the callback's cancel method
                // runs, then the dialog closes.
                onConfirmClick.onCancelClick();
                dismiss();
            }
        });
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClick.onCancelClick();
                dismiss();
            }
        });
        new Handler().postDelayed(new Runnable() {
            public void run() {

            }
        }, 200);
    }
}
