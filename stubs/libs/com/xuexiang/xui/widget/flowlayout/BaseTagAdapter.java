// Stand-in for XUI's BaseTagAdapter (com.xuexiang.xui, not served): written from the app's
// callers. The tags of a FlowTagLayout: one view a tag, inflated from getLayoutId(), wrapped by
// newViewHolder and filled by convert.
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTagAdapter<T, H> extends BaseAdapter {
    protected final Context mContext;
    protected final List<T> mData = new ArrayList<>();

    public BaseTagAdapter(Context context) {
        this.mContext = context;
    }

    protected abstract int getLayoutId();

    protected abstract H newViewHolder(View convertView);

    protected abstract void convert(H holder, T item, int position);

    public void addTags(List<T> tags) {
        mData.addAll(tags);
        notifyDataSetChanged();
    }

    public void addTag(T tag) {
        mData.add(tag);
        notifyDataSetChanged();
    }

    public void removeElement(int position) {
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Here convertView is ignored and every call inflates a new view, while XUI's adapter
        // reuses a passed view together with the holder kept in its tag.
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
        convert(newViewHolder(view), getItem(position), position);
        return view;
    }
}
