// Stand-in for CityPickerView (com.lljjcoder), which is not served: the JD-style area picker. A dialog at the
// bottom of the screen lists provinces, then the picked province's cities, then the city's districts; the tabs
// above the list go back a level. Picking a district reports all three; closing the dialog otherwise reports
// onCancel. The library's full area table is not at hand, so the picker offers a short built-in table of real
// areas (GB/T 2260 codes).
package com.lljjcoder.style.cityjd;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class JDCityPicker {
    /** One area a line: province, then its cities indented by one space, their districts by two. */
    private static final String AREAS =
            "110000 北京市\n 110100 北京市\n  110101 东城区\n  110102 西城区\n  110105 朝阳区\n  110106 丰台区\n  110108 海淀区\n"
            + "130000 河北省\n 130100 石家庄市\n  130102 长安区\n  130104 桥西区\n  130105 新华区\n"
            + " 130600 保定市\n  130602 竞秀区\n  130606 莲池区\n"
            + "230000 黑龙江省\n 230100 哈尔滨市\n  230102 道里区\n  230103 南岗区\n"
            + "320000 江苏省\n 320100 南京市\n  320102 玄武区\n  320104 秦淮区\n  320106 鼓楼区\n"
            + " 320300 徐州市\n  320302 鼓楼区\n  320303 云龙区\n"
            + "370000 山东省\n 370100 济南市\n  370102 历下区\n  370103 市中区\n  370104 槐荫区\n"
            + " 370200 青岛市\n  370202 市南区\n  370203 市北区\n  370211 黄岛区\n"
            + "410000 河南省\n 410100 郑州市\n  410102 中原区\n  410103 二七区\n  410105 金水区\n"
            + " 410300 洛阳市\n  410302 老城区\n  410303 西工区\n";

    private static final class Node {
        final String id;
        final String name;
        final List<Node> children = new ArrayList<>();

        Node(String id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private Context context;
    /**
     * Kept but never read, so the picker always goes from province to city to district, whatever
     * the config says.
     */
    private JDCityConfig config;
    private OnCityItemClickListener listener;
    private final List<Node> provinces = new ArrayList<>();

    private Dialog dialog;
    private ListView list;
    private final TextView[] tabs = new TextView[3];
    private final Node[] picked = new Node[3];
    private int level;
    private boolean reported;

    public JDCityPicker() {
        Node province = null, city = null;
        for (String line : AREAS.split("\n")) {
            int depth = line.length() - line.replaceAll("^ +", "").length();
            String[] parts = line.trim().split(" ", 2);
            Node node = new Node(parts[0], parts[1]);
            if (depth == 0) {
                provinces.add(province = node);
            } else if (depth == 1) {
                province.children.add(city = node);
            } else {
                city.children.add(node);
            }
        }
    }

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        reported = false;
        level = 0;
        picked[0] = picked[1] = picked[2] = null;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = text("所在地区", 16, Color.BLACK);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView close = text("关闭", 14, Color.GRAY);
        close.setOnClickListener(v -> dialog.dismiss());
        header.addView(close);
        root.addView(header);

        LinearLayout tabRow = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            final int tabLevel = i;
            tabs[i] = text("", 14, Color.BLACK);
            tabs[i].setOnClickListener(v -> {
                if (tabLevel < level || picked[tabLevel] != null) showLevel(tabLevel);
            });
            tabRow.addView(tabs[i]);
        }
        root.addView(tabRow);

        list = new ListView(context);
        list.setOnItemClickListener((parent, view, position, id) -> pick((Node) parent.getItemAtPosition(position)));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (context.getResources().getDisplayMetrics().heightPixels * 0.5f)));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            if (!reported && listener != null) listener.onCancel();
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        showLevel(0);
        dialog.show();
    }

    private TextView text(String s, int sp, int color) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextSize(sp);
        t.setTextColor(color);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    private void showLevel(int newLevel) {
        level = newLevel;
        List<Node> items = newLevel == 0 ? provinces : picked[newLevel - 1].children;
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        for (int i = 0; i < 3; i++) {
            if (i < newLevel || (i == newLevel && picked[i] != null)) {
                tabs[i].setText(picked[i].name);
            } else {
                tabs[i].setText(i == newLevel ? "请选择" : "");
            }
            tabs[i].setTextColor(i == newLevel ? Color.RED : Color.BLACK);
        }
    }

    private void pick(Node node) {
        picked[level] = node;
        for (int i = level + 1; i < 3; i++) picked[i] = null;
        if (level < 2) {
            showLevel(level + 1);
            return;
        }
        reported = true;
        dialog.dismiss();
        if (listener != null) {
            listener.onSelected(new ProvinceBean(picked[0].id, picked[0].name),
                    new CityBean(picked[1].id, picked[1].name),
                    new DistrictBean(picked[2].id, picked[2].name));
        }
    }
}
