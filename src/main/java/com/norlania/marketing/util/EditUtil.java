/*
 * Limits an EditText to decimal input with one point, no leading point and at most two digits
 * after the point. A TextWatcher undoes edits that break the point rules after they land. An
 * InputFilter trims typed text before it lands when it would add a third decimal digit.
 */
package com.norlania.marketing.util;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditUtil {
    public static void setEditNumber2(Activity activity, EditText edtText){
        edtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence toString, int i, int i1, int i2) {
                //第一个数位不能输入小数点
                if(edtText.getText().toString().length() == 1){
                    if(edtText.getText().toString().equals(".")){
                        // setText here calls onTextChanged again with empty text, which passes
                        // both checks, so the call does not recurse further.
                        edtText.setText("");
                    }
                }


                //只能输入一个小数点
                if(toString.toString().indexOf(".") >= 0){

                    // Finding a point after the first one removes the newly inserted text.
                    // Example: "1.5." becomes "1.5", with the cursor at the insertion point.
                    if(edtText.getText().toString().indexOf(".",edtText.getText().toString().indexOf(".") + 1) > 0){
                        String current = edtText.getText().toString();
                        edtText.setText(current.substring(0, i) + current.substring(i + i2));
                        edtText.setSelection(i);
                    }

                }



            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // setFilters replaces every filter already set on the field, including any max-length
        // filter from the layout.
        edtText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                //source str_edit 输入 的文字
                //start是输入法另起的方法，输入文字的过程中会接受到start= 0；end = 1；end是新添加数字的位置
                // dest = 0.5 dstart = 之前文字 0 dend 之前文字的长度
                if ("".equals(source.toString())) {
                    return null;
                }
                //验证删除等按键
                String str = dest.toString();
                // 小数点之后保留2位
                String[] str2 = str.split("\\.");

                if (str2.length > 1) {

                    // 存在小数点并不保留
                    int diff = dstart > str.indexOf(".") ? str2[1].length() - (dend - dstart) + (end - start) - 2 : 0;
                    if (diff > 0) {
//                    因为end是点击位置，这里是除去末尾多余的字符，到新添加的位置
                        return source.subSequence(start, end - diff);
                    }
                }

                return null;
            }
        }});
    }
}
