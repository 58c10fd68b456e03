/*
 * Backs a list of picked users: each User in paths gets a cell with its name and a delete button.
 * One extra add cell follows them when adding is allowed and the list is below max. Callers append
 * with addPath and read the live list through getPaths. A tap on a delete button removes that user
 * in onClick and redraws. Changing the delete or add flag redraws at once, but a new max only
 * takes effect on the next redraw.
 */
package com.norlania.marketing.tasks.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norlania.marketing.R;
import com.norlania.marketing.models.User;

import java.util.ArrayList;
import java.util.List;

public class SelectPersonAdapter extends BaseAdapter implements View.OnClickListener {
    private Activity context;
    private List<User> paths = new ArrayList<>();

    private boolean deleteAble = true;

    private boolean addAble = true;

    /**
     * Upper bound for showing the add cell. With the default of -1, paths.size() < max is never
     * true, so no add cell appears until a positive max is set.
     */
    private int max = -1;

    public SelectPersonAdapter(Activity context) {
        this.context = context;
    }

    public void setDeleteAble(boolean deleteAble) {
        this.deleteAble = deleteAble;
        notifyDataSetChanged();
    }

    public void setAddAble(boolean addAble) {
        this.addAble = addAble;
        notifyDataSetChanged();
    }


    public void setMax(int max) {
        this.max = max;
    }

    public List<User> getPaths() {
        return paths;
    }


    public void addPath(User user) {
        paths.add(user);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Example: with addAble true, max 5 and three users, the count is 4 and the last position
        // is the add cell. With five users the count stays 5 and no add cell shows.
        if (addAble) {
            if (paths.size() < max) {
                return paths.size() + 1;
            }
        }
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 根据自定义的Item布局加载布局
            convertView = inflater.inflate(R.layout.item_task_person_pick, null);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.img = convertView.findViewById(R.id.img);
            holder.delete = convertView.findViewById(R.id.delete);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The position equal to paths.size() is the add cell, which shows only the image.
        // Positions below it are user cells.
        if (position > paths.size()) {
            convertView.setVisibility(View.GONE);
        } else if (position == paths.size()) {
            holder.delete.setVisibility(View.INVISIBLE);
            holder.img.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.INVISIBLE);
            convertView.setVisibility(View.VISIBLE);
        } else {
            convertView.setVisibility(View.VISIBLE);
            holder.delete.setVisibility(View.VISIBLE);
            holder.img.setVisibility(View.INVISIBLE);
            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText("" + paths.get(position).getName());
            holder.delete.setOnClickListener(this);
            // The position is stored on the button so onClick knows which user to remove. It is
            // rewritten on every bind because recycled views carry tags from earlier positions.
            holder.delete.setTag(position);
            if (deleteAble) {
                holder.delete.setVisibility(View.VISIBLE);
            } else {
                holder.delete.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    static class ViewHolder {
        TextView name;
        View img;

        View delete;
    }


    @Override
    public void onClick(View v) {
        // Removal is by index, so the users after it shift down one place, and
        // notifyDataSetChanged rebinds every cell with fresh tags.
        int index = (int) v.getTag();
        switch (v.getId()) {
            case R.id.delete:
                paths.remove(index);
                notifyDataSetChanged();
                break;
        }
    }
}
