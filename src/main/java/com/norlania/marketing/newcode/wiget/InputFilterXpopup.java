/*
 * A drop-down panel whose four text fields fill in the caller's FilterPostBean. Confirm copies the
 * typed text into materialName, materialCode, matchEq and materialPic. Clear sets all four to
 * empty strings instead. Either way the same bean object goes to the listener before the panel
 * closes.
 */
package com.norlania.marketing.newcode.wiget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.norlania.marketing.R;
import com.norlania.marketing.newcode.event.FilterPostBean;

public class InputFilterXpopup extends PartShadowPopupView {

    OnSelectedListener onSelectedListener;
    /**
     * The caller's own object, changed in place, so the caller sees the new values even without
     * reading the callback argument.
     */
    FilterPostBean beans;
    TextView tvSure,tvEmpty;
    EditText etMatername,etMatercode,etMatereq,etMaterpic;


    public InputFilterXpopup(Context context) {
        super(context);
    }

    public InputFilterXpopup(Context context, FilterPostBean beans, OnSelectedListener onSelectedListener) {
        super(context);
        this.beans=beans;
        this.onSelectedListener=onSelectedListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvSure=findViewById(R.id.tvSure);
        tvEmpty=findViewById(R.id.tvEmpty);
        etMatername=findViewById(R.id.etMatername);
        etMatercode=findViewById(R.id.etMatercode);
        etMatereq=findViewById(R.id.etMatereq);
        etMaterpic=findViewById(R.id.etMaterpic);
        tvSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is stored untrimmed; a field left untouched stores an empty string, which
                // is the same result as the clear action.
                beans.materialName=etMatername.getText().toString();
                beans.materialCode=etMatercode.getText().toString();
                beans.matchEq=etMatereq.getText().toString();
                beans.materialPic=etMaterpic.getText().toString();
                onSelectedListener.selected(beans);
                dismiss();
            }
        });
        tvEmpty.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing resets only the bean fields; the text fields on screen keep whatever
                // was typed.
                beans.materialName="";
                beans.materialCode="";
                beans.matchEq="";
                beans.materialPic="";
                onSelectedListener.selected(beans);
                dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_dialog_input_filter;
    }

    public interface OnSelectedListener{
        public void selected(FilterPostBean content);
    }

}
