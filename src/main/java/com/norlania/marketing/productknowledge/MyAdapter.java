/*
 * Base ListView adapter that gets each row from ViewHolder.get with one layout, paints the row at
 * curItem white and every other row grey, then passes the row and its item to the subclass's
 * convert. setData swaps the list and notifies the view; setCurItem changes only the field, so the
 * caller must ask for a redraw.
 */
package com.norlania.marketing.productknowledge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bigtotoro.adapter.ViewHolder;
import com.norlania.marketing.R;

import java.util.List;

public abstract class MyAdapter<T> extends BaseAdapter {
	protected Context mContext;
	protected List<T> mDatas;
	protected LayoutInflater mInflater;
	private int layoutId;
	/**
	 * Highlighted position; it starts at 0, so the first row is white until setCurItem is called.
	 */
	private int curItem;

	public MyAdapter(Context context, List<T> list, int layoutId) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		this.mDatas = list;
		this.layoutId = layoutId;
	}

	public void setData(List<T> data) {
		this.mDatas = data;
		notifyDataSetChanged();
	}

	public void setCurItem(int curItem) {
		this.curItem = curItem;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no rows are asked for and getItem is not reached.
		if (mDatas == null || mDatas.size() == 0)
			return 0;
		return mDatas.size();
	}

	@Override
	public T getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Every row gets its background here, whether recycled or freshly inflated.
		ViewHolder viewHolder = ViewHolder.get(mContext, convertView, parent, layoutId, position);
		convertView = viewHolder.getConvertView();
		if (convertView != null) {
			if (curItem == position) {
				convertView.setBackgroundResource(R.color.white);
			} else {
				convertView.setBackgroundResource(R.color.well_grey);
			}
		}
		convert(viewHolder, getItem(position));
		return viewHolder.getConvertView();
	}

	public abstract void convert(ViewHolder helper, T item);
}
