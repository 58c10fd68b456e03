/*
 * Displays one customer complaint using only values carried in the launching intent; it makes no
 * network call. Time, user, type and content are written straight into their views. The terminal
 * contact replaces the layout text only when it is non-empty. Three product rows, for equipment,
 * certificate and barcode, are revealed only for types starting with the product-quality prefix. A
 * comma-separated "photos" extra fills a read-only image grid, and tapping any cell opens the
 * full-screen viewer with every photo path.
 */
package com.norlania.marketing.terminal_dealer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.norlania.marketing.R;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;

public class ComplaintInfoActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_info);

        String time = getIntent().getStringExtra("time");
        String name = getIntent().getStringExtra("name");
        String type = getIntent().getStringExtra("type");
        String content = getIntent().getStringExtra("content");

        String matchEq = getIntent().getStringExtra("matchEq");
        String certificateNo = getIntent().getStringExtra("certificateNo");
        String barCode = getIntent().getStringExtra("barCode");
        String terContacts = getIntent().getStringExtra("terContacts");

        ((TextView)findViewById(R.id.time)).setText(time + "");
        ((TextView)findViewById(R.id.username)).setText(name + "");
        TextView tvterminal = ((TextView)findViewById(R.id.tv_terminal));
        // An empty or missing contact leaves whatever text the layout already shows.
        if (!TextUtils.isEmpty(terContacts)){
            tvterminal.setText(terContacts);
        }
        ((TextView)findViewById(R.id.type)).setText(type + "");
        ((TextView)findViewById(R.id.content)).setText(content + "");

        TextView tv_match_eq = findViewById(R.id.tv_match_eq);
        TextView tv_certificate_no = findViewById(R.id.tv_certificate_no);
        TextView tv_barcode = findViewById(R.id.tv_barcode);
        // Other complaint types, or a null type, keep these three rows in their layout visibility
        // and do not fill them.
        if (type != null && type.startsWith("产品质量")){
            findViewById(R.id.ll_match_eq).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_certificate_no).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_barcode).setVisibility(View.VISIBLE);
            // Each value passes through MyStringUtils.isNull with "-" as the fallback argument.
            tv_match_eq.setText(MyStringUtils.isNull(matchEq, "-"));
            tv_certificate_no.setText(MyStringUtils.isNull(certificateNo, "-"));
            tv_barcode.setText(MyStringUtils.isNull(barCode, "-"));

        }
        String images = getIntent().getStringExtra("photos");

        GridView gridView = findViewById(R.id.grid);

        // A null or empty "photos" extra hides the grid entirely.
        if (images != null && images.length() > 0){
            gridView.setVisibility(View.VISIBLE);
            ImagePickerAdapter adapter = new ImagePickerAdapter(this);
            // Adding and deleting are switched off so the grid only displays the existing photos.
            adapter.setAddAble(false);
            adapter.setDeleteAble(false);
            gridView.setAdapter(adapter);
            // The tapped position is ignored; the viewer always receives the full path list.
            gridView.setOnItemClickListener((parent, view, position, id) -> {
                ImagePickerAdapter a = ((ImagePickerAdapter)parent.getAdapter());
                ArrayList<String> list = new ArrayList<>();
                // getPaths yields untyped objects, so each one is cast to String to build the
                // ArrayList that the intent extra requires.
                for (Object o:
                        a.getPaths()) {
                    list.add((String)o);
                }
                Intent intent = new Intent(this, ImageDisplayActivity.class);
                intent.putStringArrayListExtra("images", list);
                startActivity(intent);
            });

            // Since images is non-empty here, split returns at least one element; "a.jpg,b.jpg"
            // gives two, and trailing empty pieces are dropped.
            String[] photos = images.split(",");
            if (photos != null && photos.length > 0){
                for (String url : photos) {
                    adapter.getPaths().add(url);
                }
                // The paths were added directly to the adapter's list, so it must be told to
                // redraw.
                adapter.notifyDataSetChanged();
            }
        } else {

            gridView.setVisibility(View.GONE);
        }

        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
