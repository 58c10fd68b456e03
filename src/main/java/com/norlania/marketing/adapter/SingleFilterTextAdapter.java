/*
 * Shows a list of any element type as text rows, with one position marked as selected. Each row
 * displays its element's toString(). The row whose index equals the stored selection gets selected
 * state true, and every other row gets false. setSelect stores a new index and calls
 * notifyDataSetChanged, so the visible rows rebind and the mark moves.
 */
package com.norlania.marketing.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norlania.marketing.R;

import java.util.List;

public class SingleFilterTextAdapter<T> extends BaseAdapter {
   private List<T> data;
    Activity context;
    /**
     * Starts at 0, so the first row is marked until setSelect is called; an index outside 0 to
     * count-1 marks no row.
     */
    private  int selected=0;
    public SingleFilterTextAdapter(Activity context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public void setSelect(int i){
        selected=i;
        // Without this call the rows already on screen would keep their old selected state until
        // they are rebound.
        notifyDataSetChanged();

    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem gives null for every position; getView reads elements straight from the list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView holderView = null;
        //观察convertView随ListView滚动情况
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_single_filter_text, null);
            holderView.text=convertView.findViewById(R.id.text);
            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }
      T t=  data.get(position);
      holderView.text.setText(t.toString());
        // Both branches set the state because a recycled row may still carry selected state from
        // the position it last showed.
        if(selected==position) {
            holderView.text.setSelected(true);
        }else{
            holderView.text.setSelected(false);
        }
        return convertView;
    }
    class HolderView {
     TextView text;
    }
}
