// Stand-in for com.bigtotoro.image_picker.ImagePickerAdapter (in-house helper library, not served):
// written from the app's callers. A GridView adapter over a list of pictures (paths or URLs, or
// items with a getPath()): one square cell a picture, a delete mark on each when deleting is on,
// and, when adding is on and the list is below its maximum, a last "+" cell. The caller handles a
// tap on the "+" cell (position == getPaths().size()) and adds what was picked.
package com.bigtotoro.image_picker;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigtotoro.widgets.SquareFrameLayout;
import com.bumptech.glide.Glide;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter<T> extends BaseAdapter {
    private final Activity activity;
    private final List<T> paths = new ArrayList<>();
    private int max = Integer.MAX_VALUE;
    private boolean addAble;
    private boolean deleteAble;

    public ImagePickerAdapter(Activity activity) {
        this.activity = activity;
    }

    /** The pictures shown, in order; callers add to and clear it, then notify. */
    public List<T> getPaths() {
        return paths;
    }

    public void addPath(T path) {
        paths.add(path);
        notifyDataSetChanged();
    }

    public void setMax(int max) {
        this.max = max;
        notifyDataSetChanged();
    }

    public void setAddAble(boolean addAble) {
        this.addAble = addAble;
        notifyDataSetChanged();
    }

    public void setDeleteAble(boolean deleteAble) {
        this.deleteAble = deleteAble;
        notifyDataSetChanged();
    }

    private boolean showsAddCell() {
        return addAble && paths.size() < max;
    }

    @Override
    public int getCount() {
        return paths.size() + (showsAddCell() ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        return position < paths.size() ? paths.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SquareFrameLayout cell = new SquareFrameLayout(activity);
        int pad = dp(4);
        cell.setPadding(pad, pad, pad, pad);
        if (position >= paths.size()) {
            TextView add = new TextView(activity);
            add.setText("+");
            add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            add.setTextColor(Color.DKGRAY);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(Color.LTGRAY);
            cell.addView(add, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return cell;
        }
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.LTGRAY);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(activity).load(pathOf(paths.get(position))).into(image);
        if (deleteAble) {
            TextView delete = new TextView(activity);
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setBackgroundColor(Color.RED);
            delete.setGravity(Gravity.CENTER);
            delete.setContentDescription("delete");
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    paths.remove(position);
                    notifyDataSetChanged();
                }
            });
            cell.addView(delete, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
        }
        return cell;
    }

    /** A picture's path: the item itself when it is text, else what its getPath() returns. */
    private static String pathOf(Object item) {
        if (item == null || item instanceof CharSequence) {
            return item == null ? null : item.toString();
        }
        try {
            Method getPath = item.getClass().getMethod("getPath");
            Object path = getPath.invoke(item);
            return path == null ? null : path.toString();
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }
}
