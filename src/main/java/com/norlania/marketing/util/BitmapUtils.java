/*
 * Stamps a photo with a location watermark and writes bitmaps to PNG files in the app's folder on
 * external storage. saveWaterMask fills a WaterMaskView with the current time, address,
 * coordinates and station name, then renders it to a bitmap through WaterMaskUtil. It scales that
 * bitmap to the photo's proportions and hands both bitmaps to a WaterMaskUtil placement method
 * chosen by type. saveBitmap stands alone: it takes any bitmap and returns the written path, or
 * null.
 */
package com.norlania.marketing.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.norlania.marketing.R;
import com.norlania.marketing.widget.WaterMaskView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 此类用于处理照片
 */
public class BitmapUtils {
    public static Bitmap saveWaterMask(Context mContext,int type, Bitmap bitmaps, String lon, String lat, String address, String mStationName){
        Bitmap bitmap = null;
        WaterMaskView waterMaskView = new WaterMaskView(mContext);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        waterMaskView.setLayoutParams(params);
        waterMaskView.setInfoDate(TimeUtils.getNowString());
        waterMaskView.setInfoAddress(address);
        waterMaskView.setInfoLat(lat);
        waterMaskView.setInfoLon(lon);
        waterMaskView.setInfoStationName(mStationName);

        Bitmap bitmap2 = WaterMaskUtil.convertViewToBitmap(waterMaskView);

        int widthPhoto = bitmaps.getWidth();
        int heightPhoto = bitmaps.getHeight();
        float photoBet = widthPhoto/(float)heightPhoto;
        float bet = 16/9f;
        float bet2 = 4/3f;
        // For a 1600x1000 photo the ratio is 1.6, which lies between 4/3 and 16/9, so the mark is
        // scaled to 320x200, a fifth of each side.
        if (bet >= photoBet && photoBet>=bet2){//比例处于16/9==1.77～4/3==1.33
            bitmap2 = WaterMaskUtil.zoomBitmap(bitmap2,widthPhoto/5,heightPhoto/5);
        }
        else if (photoBet>bet){
            // For a 2000x1000 photo the ratio is 2.0, wider than 16/9. The mark becomes 400 wide
            // and 2000*3/20 = 300 high, so its height follows the width rather than the short
            // side.
            int waterMarkH = widthPhoto*3/20;
            bitmap2 = WaterMaskUtil.zoomBitmap(bitmap2,widthPhoto/5,waterMarkH);
        }
        else if (photoBet<bet2){
            // For a 1000x2000 photo the ratio is 0.5, below 4/3. The mark is 2000*4/15 = 533 wide
            // (integer division) and 400 high.
            int waterMarkW = heightPhoto*4/15;
            bitmap2 = WaterMaskUtil.zoomBitmap(bitmap2,waterMarkW,heightPhoto/5);
        }

        // Values 0 to 4 place the mark at top-left, top-right, bottom-right, bottom-left or
        // center. Any other type leaves bitmap null, and null is returned.
        switch (type){
            case 0:
                bitmap = WaterMaskUtil.createWaterMaskLeftTop(mContext, bitmaps, bitmap2, 0, 0);
                break;
            case 1:
                bitmap = WaterMaskUtil.createWaterMaskRightTop(mContext, bitmaps, bitmap2, 0, 0);
                break;
            case 2:
                bitmap = WaterMaskUtil.createWaterMaskRightBottom(mContext, bitmaps, bitmap2, 0, 0);
                break;
            case 3:
                bitmap = WaterMaskUtil.createWaterMaskLeftBottom(mContext, bitmaps, bitmap2, 0, 0);
                break;
            case 4:
                bitmap = WaterMaskUtil.createWaterMaskCenter(bitmaps,bitmap2);
                break;
        }


        return bitmap;
    }

    /**
     * target is a file name placed inside the app-name/photo folder under external storage. The
     * results of mkdirs and createNewFile are only logged; opening the stream decides whether the
     * method returns null.
     */
    public static String saveBitmap(Context mContext,Bitmap bitmapObj,String target) {
        String appName = mContext.getResources().getString(R.string.app_name);
        String floder = Environment.getExternalStorageDirectory() + File.separator+ appName +File.separator+"photo";
        LogUtils.i("folder="+floder);
        File dir = new File(floder);
        if((!dir.exists())){
            boolean temp = dir.mkdirs();
            LogUtils.i("创建文件夹路径是否成功="+temp);
        }

        target = floder + File.separator + target;
        LogUtils.i("target="+target);
        File saveFile = new File(target);
        try {
            saveFile.createNewFile();
        } catch (IOException e) {
            LogUtils.e("在保存图片时出错："+ e.toString());
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(saveFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        // PNG is lossless, so the quality value 100 is ignored.
        bitmapObj.compress(Bitmap.CompressFormat.PNG, 100, fos);
        try {
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The full path is returned even when flush or close failed, because those errors are only
        // printed.
        return target;
    }
}
