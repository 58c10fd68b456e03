/*
 * Opens the PictureSelector external image preview over a list of path strings. Each kept path is
 * wrapped in a LocalMedia whose path, compress path and cut path are all that string and whose
 * position is its index in the input list.
 */
package com.norlania.marketing.newcode.tool;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norlania.marketing.R;

import java.util.ArrayList;
import java.util.List;

public class PicturePreview {
    public static void preview(Activity context,List<String> picturse,int current){
        List<LocalMedia> images = new ArrayList<>();
        for (int i=0;i<picturse.size();i++){
            // Any path containing "mp4" anywhere is skipped, but position keeps the input index,
            // and current is passed unchanged with the shorter list.
            if(!picturse.get(i).contains("mp4")){
                LocalMedia localMedi=new LocalMedia();
                localMedi.position=i;
                localMedi.setCompressPath(picturse.get(i));
                localMedi.setPath(picturse.get(i));
                localMedi.setCutPath(picturse.get(i));
                images.add(localMedi);
            }
        }
        PictureSelector.create(context)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(current, images);
    }

    public static void preview(Activity context,List<String> picturse){
        List<LocalMedia> images = new ArrayList<>();
        for (int i=0;i<picturse.size();i++){
            LocalMedia localMedi=new LocalMedia();
            localMedi.position=i;
            localMedi.setCompressPath(picturse.get(i));
            localMedi.setPath(picturse.get(i));
            localMedi.setCutPath(picturse.get(i));
            images.add(localMedi);
        }
        // This overload keeps every entry and opens at the first one, without the download switch
        // or Glide engine set above.
        PictureSelector.create(context)
                .themeStyle(R.style.picture_default_style)
                .openExternalPreview(0, images);
    }
}
