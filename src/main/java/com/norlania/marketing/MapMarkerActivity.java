package com.norlania.marketing;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picks a point on the map: opened at "lat"/"lon", it lists the places found there; the chosen
 * one (the first by default) goes back as "lat", "lon" and "address".
 */
public class MapMarkerActivity extends BaseAppActivity implements View.OnClickListener {
    private final List<Address> places = new ArrayList<>();
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_marker);
        initBase();
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btnOk).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        lat = getIntent().getStringExtra("lat");
        lon = getIntent().getStringExtra("lon");
        List<String> names = new ArrayList<>();
        list = findViewById(R.id.list);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The geocoder asks the network, so it runs on its own thread and the places are listed on
        // the main thread once found; until then OK returns the point itself.
        new Thread(() -> {
            try {
                List<Address> found = new Geocoder(this, Locale.getDefault())
                        .getFromLocation(Double.parseDouble(lat), Double.parseDouble(lon), 10);
                for (Address a : found == null ? new ArrayList<Address>() : found) {
                    places.add(a);
                    names.add(a.getAddressLine(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            runOnUiThread(() -> {
                list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
                if (!names.isEmpty()) {
                    list.setItemChecked(0, true);
                }
            });
        }).start();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
            return;
        }
        int i = list.getCheckedItemPosition();
        Intent data = new Intent();
        if (i >= 0 && i < places.size()) {
            Address a = places.get(i);
            data.putExtra("lat", "" + a.getLatitude()).putExtra("lon", "" + a.getLongitude())
                    .putExtra("address", a.getAddressLine(0));
        } else {
            data.putExtra("lat", lat).putExtra("lon", lon).putExtra("address", lon + "," + lat);
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
