/*
 * Shows the regions one level below a given parent region as a tappable list, and hands the tapped
 * one to the host through CallBack. onCreateView inflates the layout and calls initView, which
 * binds an adapter to the data list and, when a parent id is set, runs getRegionList. That method
 * posts the parent id behind a loading dialog, and on a status of 0 replaces the list contents and
 * refreshes it; any other status, or a failed request, ends in a toast. The static dialog field is
 * shared by every instance of this class.
 */
package com.norlania.marketing.widget.select_region;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.AreaListResponse;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProvinceFragment extends Fragment {

    private View view;
    private ListView listView;
    /**
     * Cleared and refilled in place, never reassigned, and the click handler indexes into it, so a
     * tapped position matches the rows loaded last.
     */
    private List<Area> data = new ArrayList<>();
    /**
     * Parent whose children are listed; sent as "pregionid", and the request is skipped when
     * MyStringUtils.isNotEmpty rejects it.
     */
    private String parentId;
    /**
     * Must be set before a row is tapped, because the click handler calls it directly.
     */
    public CallBack callBack;
    private CommonAdapter<Area> commonAdapter;

    /**
     * Leaves parentId and callBack unset.
     */
    public ProvinceFragment(){}
    public ProvinceFragment(String parentId, CallBack callBack) {
        this.parentId = parentId;
        this.callBack = callBack;
    }

    /**
     * position is the row index, and area is data at that index.
     */
    public interface CallBack {
        void onCall(int position, Area area);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before initView, which looks up the list through this field.
        view = inflater.inflate(R.layout.fragment_province, container, false);
        initView();
        return view;
    }

    private void initView() {
        listView = view.findViewById(R.id.list);

        // Rows display only the Area's name.
        commonAdapter = new CommonAdapter<Area>(getContext(), data, R.layout.fragment_province_list_item) {

            @Override
            public void convert(ViewHolder holder, final Area item) {
                holder.setText(R.id.tv_region_name, item.getName());
            }
        };

        listView.setAdapter(commonAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                callBack.onCall(position, data.get(position));
            }
        });

        // With no parent id the list stays empty and no request is made.
        if (MyStringUtils.isNotEmpty(parentId)) {
            getRegionList();
        }
    }

    /**
     * Static, so it refers to the latest dialog opened by any instance of this fragment class.
     */
    public static Dialog dialog;
    private void getRegionList() {
        JSONObject object = new JSONObject();
        try {
            object.put("pregionid",parentId);
            // The returned object replaces the built one and is the body that is posted.
            object = MyHttpUtil.getJsonObjWithLogin(getActivity(),object);

            // Held in a final local so each reply dismisses the dialog its own request opened,
            // even after the static field has moved on.
            final Dialog loading = ProgressUtil.createDialog(getActivity(), "正在加载");
            dialog = loading;
            loading.show();
            new DataManager(getActivity()).loadPostJsonInfoWithJson("https://region.example/prod-api/app/api/region/getRegionLevel",object.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // Closed before parsing, so neither status branch leaves it open.
                            dismissDialog(loading);
                            // Parsed first only for status and message; the full area list is
                            // parsed from the same string only when the status is 0.
                            BaseResponse baseResponse=new Gson().fromJson(s,BaseResponse.class);
                            if(baseResponse.getStatus()==0){

                                AreaListResponse areaListResponse = new Gson().fromJson(s, AreaListResponse.class);
                                data.clear();
                                data.addAll(areaListResponse.getData());
                                commonAdapter.notifyDataSetChanged();
                            }else {
                                // By the time the reply arrives the fragment may have no activity,
                                // and then the toast is skipped.
                                if (getActivity() != null) {
                                    // The empty-string concatenation turns whatever getMsg returns
                                    // into text.
                                    Toast.makeText(getActivity(),""+baseResponse.getMsg(),Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Dismissal comes before the base error handling and the generic error
                            // toast.
                            dismissDialog(loading);
                            super.onError(e);
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(),R.string.error_500,Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } catch (JSONException e) {
            // Thrown before the dialog is created, so no dialog is shown in this case.
            e.printStackTrace();
        }
    }

    /**
     * Dismisses one request's dialog, and clears the shared reference only while it still holds
     * that dialog: a newer request's dialog stays referenced.
     */
    private static void dismissDialog(Dialog loading){
        loading.dismiss();
        if(dialog==loading){
            dialog=null;
        }
    }
}
