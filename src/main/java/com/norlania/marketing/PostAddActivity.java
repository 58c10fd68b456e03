/*
 * Shows a full-screen grid of eight entry tiles and, on a tap, checks a permission through
 * RoleUtil before opening the matching add or list screen. initGridView fills data with icon and
 * label pairs, binds them through a CommonAdapter, and routes each click by the tapped Item's
 * drawableId rather than by its position. A granted tap starts the target screen and then closes
 * this one. A refused tap shows the no_right toast and keeps the grid open. onResume and onPause
 * set slide animations for the screen's arrival and departure.
 */
package com.norlania.marketing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.norlania.marketing.ad_goods.ADGoodsListFragActivity;
import com.norlania.marketing.farmtechmeeting.AddFarmTechMeetingActivity;
import com.norlania.marketing.hidden_customer.AddHiddenCustomerActivity;
import com.norlania.marketing.large_grower.AddLargeGrowerActivity;
import com.norlania.marketing.order.AddOrderActivity;
import com.norlania.marketing.sales_volume.MyDistributorActivity;
import com.norlania.marketing.tasks.AddTaskActivity;
import com.norlania.marketing.terminal_dealer.AddTerminalPointActivity;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.List;

public class PostAddActivity extends AppCompatActivity {

    private CommonAdapter<Item> commonAdapter;
    private GridView gridView;
    /**
     * Backing list for the grid. The click handler looks up the tapped Item here by position, so
     * its order must match what the adapter shows.
     */
    private List<Item> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_add);
        initGridView();
        // The close button only finishes the activity and sets no result.
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initGridView() {
        // The order of these lines sets the grid order. Each click is routed by icon id, so
        // reordering them moves tiles without changing what they open. Two Items sharing one icon
        // would open the same screen.
        data.add(new Item(R.mipmap.post_0, "终端网点"));
        data.add(new Item(R.mipmap.post_1, "种植大户"));
        data.add(new Item(R.mipmap.post_2, "潜在客户"));
        data.add(new Item(R.mipmap.post_3, "农技会"));
        data.add(new Item(R.mipmap.post_4, "终端销量"));
        data.add(new Item(R.mipmap.post_5, "任务"));
        data.add(new Item(R.mipmap.post_6, "订单"));
        data.add(new Item(R.mipmap.post_7, "广宣品"));
        gridView = findViewById(R.id.grid);
        commonAdapter = new CommonAdapter<Item>(this, data, R.layout.item_post_add) {
            @Override
            public void convert(ViewHolder holder, Item item) {
                ImageView image = holder.getConvertView().findViewById(R.id.image);
                // Binds the icon by drawableId and the label by name into the item_post_add
                // layout.
                holder.setImageResource(R.id.image, item.drawableId);
                holder.setText(R.id.name, item.name);
            }
        };
        gridView.setAdapter(commonAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Switches on the tapped Item's icon id. For example, a tap at position 4 reads
                // post_4, needs the terminal:sales right and opens MyDistributorActivity, which is
                // the only target here started without the fromHome extra.
                switch (data.get(i).drawableId) {
                    case R.mipmap.post_0:
                        // Every case follows the same pattern: when the right is missing it shows
                        // a toast and returns, so the finish call below is skipped and the user
                        // can pick another tile.
                        if (!RoleUtil.haveRight(PostAddActivity.this, "terminal:add")) {
                            Toast.makeText(PostAddActivity.this, R.string.no_right, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        startActivity(new Intent(PostAddActivity.this, AddTerminalPointActivity.class).putExtra("fromHome", true));
                        break;
                    case R.mipmap.post_1:
                        if (!RoleUtil.haveRight(PostAddActivity.this, "bigfarmers:add")) {
                            Toast.makeText(PostAddActivity.this, R.string.no_right, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        startActivity(new Intent(PostAddActivity.this, AddLargeGrowerActivity.class).putExtra("fromHome", true));
                        break;
                    case R.mipmap.post_2:
                        if (!RoleUtil.haveRight(PostAddActivity.this, "potential:add")) {
                            Toast.makeText(PostAddActivity.this, R.string.no_right, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        startActivity(new Intent(PostAddActivity.this, AddHiddenCustomerActivity.class).putExtra("fromHome", true));
                        break;
                    case R.mipmap.post_3:
                        if (!RoleUtil.haveRight(PostAddActivity.this, "meeting:add")) {
                            Toast.makeText(PostAddActivity.this, R.string.no_right, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        startActivity(new Intent(PostAddActivity.this, AddFarmTechMeetingActivity.class).putExtra("fromHome", true));
                        break;
                    case R.mipmap.post_4:
                        if (!RoleUtil.haveRight(PostAddActivity.this, "terminal:sales")) {
                            Toast.makeText(PostAddActivity.this, R.string.no_right, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        startActivity(new Intent(PostAddActivity.this, MyDistributorActivity.class));
                        break;
                    case R.mipmap.post_5:
                        if (!RoleUtil.haveRight(PostAddActivity.this, "task:add")) {
                            Toast.makeText(PostAddActivity.this, R.string.no_right, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        startActivity(new Intent(PostAddActivity.this, AddTaskActivity.class).putExtra("fromHome", true));
                        break;
                    case R.mipmap.post_6:
                        if (!RoleUtil.haveRight(PostAddActivity.this, "order:add")) {
                            Toast.makeText(PostAddActivity.this, R.string.no_right, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        startActivity(new Intent(PostAddActivity.this, AddOrderActivity.class).putExtra("fromHome", true));
                        break;
                    case R.mipmap.post_7:
                        // promo is the only right key in this switch without an :add or :sales
                        // suffix.
                        if (!RoleUtil.haveRight(PostAddActivity.this, "promo")) {
                            Toast.makeText(PostAddActivity.this, R.string.no_right, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        startActivity(new Intent(PostAddActivity.this, ADGoodsListFragActivity.class).putExtra("fromHome", true));
                        break;
                }
                // Reached after a granted start or when no case matched. Either way this screen
                // closes, leaving any started screen on top.
                finish();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Applies the slide-up animation pair to the transition that brings this screen to the
        // front.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Applies the slide-down animation pair as the screen goes to the background, which also
        // happens when a tile starts another screen.
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
    }

    /**
     * Plain pair of a mipmap icon id and a label. The fields are package-private and set only in
     * the constructor, and the icon id doubles as the routing key in the click handler.
     */
    public static class Item {
        int drawableId;
        String name;

        public Item(int drawableId, String name) {
            this.drawableId = drawableId;
            this.name = name;
        }
    }
}
