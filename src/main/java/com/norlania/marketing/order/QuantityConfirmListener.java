/*
 * Validates the quantity typed into the activity's editContent for the row at position. On success
 * it writes the value to that row, recomputes the price and refreshes the list. In edit mode
 * (state "1") the value must lie between the row's sent number and its original applied number.
 * Rows whose bound flag is "0" form a base total, which caps and then rescales the rows with
 * material codes 1000000000000 (factor 20) and 1000000000001 (factor 2). A failed check shows a
 * toast and returns with the dialog still open, so the user can correct the entry.
 */
package com.norlania.marketing.order;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.norlania.marketing.models.OrderMaterial;

import java.math.BigDecimal;
import java.math.RoundingMode;

class QuantityConfirmListener implements View.OnClickListener {
    final AddHuafeiOrderActivity activity;
    final int position;
    final String state;
    final AlertDialog dialog;

    QuantityConfirmListener(AddHuafeiOrderActivity activity, int position, String state, AlertDialog dialog) {
        this.activity = activity;
        this.position = position;
        this.state = state;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // dataBean is held by reference, so the final setApplyNumber still reaches this row even
        // after the loops below remove other rows and shift indices.
        OrderMaterial dataBean = activity.data.get(position);
        String s = activity.editContent.getText().toString().trim();

        //传过来的物料包已发货数
        double sendNumber = dataBean.getSendNumber()==null||dataBean.getSendNumber().equals("")?0:Double.parseDouble(dataBean.getSendNumber());

        //原订单该物料的申请数
        Double applyNumber2 = activity.data.get(position).getApplyNumber2();

        // When more than three digits follow the point, the text is cut to index+3 characters, so
        // "1.23456" (point at 1, five decimals) becomes "1.23". Text without a point, or with the
        // point first, is left as typed.
        if (s.length()>0) {
            int index = s.indexOf(".");
            if (index>0) {
                if (s.length()-index-1>3) {
                    s = s.substring(0, index+3);
                }
                s = s.trim();
            }
            Double in = Double.valueOf(s);
            // In edit mode the value must stay within the sent and original numbers. With an
            // original of 10 and a sent number of 4, entering 12 or 3 is refused and 4 to 10
            // passes. BigDecimal does the comparisons.
            if (state.equals("1") ) {

                //使用BigDecimal
                BigDecimal bigNum = new BigDecimal(in);
                BigDecimal applyNum = new BigDecimal(applyNumber2);
                if (bigNum.compareTo(applyNum) > 0) {
                    Toast.makeText(activity, "修改订单时,输入数量不能大于原数量", Toast.LENGTH_SHORT).show();
                    return;
                } else if (bigNum.compareTo(new BigDecimal(sendNumber))<0) {
                    Toast.makeText(activity, "修改订单时,输入数量不能小于已发货数量", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        // counttype becomes 1 as soon as any row has bound flag "0". sumApplyNumber totals those
        // rows' stored numbers, before the new value is applied, so rows of 1.5 and 2 give 3.5.
        int counttype = 0;
        double sumApplyNumber = 0;
        for (int n = 0;n < activity.data.size();n++) {
            if ("0".equals(activity.data.get(n).getBoundFlag())) {
                counttype = 1;
                sumApplyNumber+= activity.data.get(n).getApplyNumber();
            }
        }

        // Empty input is rejected only here, after skipping the edit-mode range checks above.
        if (s.length() == 0) {
            Toast.makeText(activity, "请输入数量", Toast.LENGTH_SHORT).show();
            return;
        }
        double applyNumber = Double.parseDouble(s);

        if (applyNumber == 0) {
            Toast.makeText(activity, "数量不能为0", Toast.LENGTH_SHORT).show();
            return;
        }

        // The cap is the base total times 20, rounded down. A total of 3.57 allows at most 71
        // (71.4 truncated); for code 1000000000001 the factor 2 gives at most 7.
        if (counttype == 1 && "1000000000000".equals(dataBean.getMaterialCode())) {
            //将小数部分舍去
            double maxNumber = new BigDecimal(sumApplyNumber * 20).setScale(0, RoundingMode.DOWN).doubleValue();
            if (applyNumber > maxNumber) {
                Toast.makeText(activity, "特利功能包属于促销产品，最多可购买数量：" + maxNumber, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (counttype == 1 && "1000000000001".equals(dataBean.getMaterialCode())) {
            //将小数部分舍去
            double maxNumber = new BigDecimal(sumApplyNumber * 2).setScale(0, RoundingMode.DOWN).doubleValue();
            if (applyNumber > maxNumber) {
                Toast.makeText(activity, "特利功能包(3瓶/盒)属于促销产品，最多可购买数量：" + maxNumber, Toast.LENGTH_SHORT).show();
                return;
            }
        }

                if (!activity.checkApplyNum(applyNumber, dataBean.getMaterialCode())) {
            Toast.makeText(activity, "输入数量不是整袋/盒数", Toast.LENGTH_SHORT).show();
            return;
        }
        //特利如果已经发过货了，数量不能改为少数
        int leteliFlg = 0;
        int leteliBoxFlg = 0;
        double totalLeteliAddQuantity = 0;
        double oldSendNumLetei = 0;
        double oldSendNumLeteiBox = 0;

        // Rebuilds the base total as it will be after the edit: bound-flag "0" rows with the
        // edited row's code contribute the new applyNumber instead of their stored one. The loop
        // also records whether each coded row exists and, in edit mode, its sent number, with null
        // or empty counting as 0.
        for (int i = 0; i< activity.data.size(); i++) {
            if ("0".equals(activity.data.get(i).getBoundFlag())) {
                if (activity.data.get(i).getMaterialCode().equals(dataBean.getMaterialCode())) {
                    totalLeteliAddQuantity += applyNumber;
                } else {
                    totalLeteliAddQuantity += activity.data.get(i).getApplyNumber();
                }
            }
            /////判断修改订单特利功能包是否已经发过货了
            if (activity.data.get(i).getMaterialCode().equals("1000000000000")) {
                if (state.equals("1")) {
                    oldSendNumLetei = activity.data.get(i).getSendNumber()==null||activity.data.get(i).getSendNumber().equals("")?0:Double.parseDouble(activity.data.get(i).getSendNumber());
                }
                leteliFlg = 1;
            }
            if (activity.data.get(i).getMaterialCode().equals("1000000000001")) {
                if (state.equals("1")) {
                    oldSendNumLeteiBox = activity.data.get(i).getSendNumber()==null||activity.data.get(i).getSendNumber().equals("")?0:Double.parseDouble(activity.data.get(i).getSendNumber());
                }
                leteliBoxFlg = 1;
            }
        }
        // Rescaling runs only when the new base total is positive and at least one coded row
        // exists. Otherwise the coded rows keep their numbers.
        if (totalLeteliAddQuantity > 0 && leteliFlg > 0||
            totalLeteliAddQuantity > 0 && leteliBoxFlg > 0) {
        if (leteliBoxFlg > 0 && state.equals("1") && (int)Math.floor(totalLeteliAddQuantity*2) < oldSendNumLeteiBox) {
            Toast.makeText(activity, "特例功能盒已部分发货，数量不满足修改", Toast.LENGTH_SHORT).show();
            return;
        }
        if (leteliFlg > 0) {
            // The coded row becomes floor(total*20), so a new total of 2.5 gives 50. In edit mode,
            // a result below that row's sent number refuses the change.
            int newQty = (int)Math.floor(totalLeteliAddQuantity*20);
            if (state.equals("1")) {
                if (newQty < oldSendNumLetei) {
                    Toast.makeText(activity, "特例功能包已部分发货，数量不满足修改", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            //按新数量重设，为0则移除
            for (int i = 0; i< activity.data.size(); i++) {
                if (activity.data.get(i).getMaterialCode().equals("1000000000000")) {
                    activity.data.get(i).setApplyNumber(newQty);
                    if (activity.data.get(i).getApplyNumber() == 0) {
                        activity.data.remove(i);
                        i=i-1;
                    }
                }
            }
        }
        if (leteliBoxFlg > 0) {
            // Same as above with factor 2: a total of 0.3 gives floor(0.6) = 0, and the row is
            // removed.
            int newQty = (int)Math.floor(totalLeteliAddQuantity*2);
            if (state.equals("1")) {
                if (newQty < oldSendNumLeteiBox) {
                    Toast.makeText(activity, "特例功能盒已部分发货，数量不满足修改", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            //按新数量重设，为0则移除
            for (int i = 0; i< activity.data.size(); i++) {
                if (activity.data.get(i).getMaterialCode().equals("1000000000001")) {
                    activity.data.get(i).setApplyNumber(newQty);
                    if (activity.data.get(i).getApplyNumber() == 0) {
                        activity.data.remove(i);
                        i=i-1;
                    }
                }
            }
        }

        }

        // The edited row is updated only after every check passes. calPrice and
        // notifyDataSetChanged then bring the totals and the list in line with data before the
        // dialog closes.
        dataBean.setApplyNumber(applyNumber);

        activity.calPrice();
        activity.commonAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
