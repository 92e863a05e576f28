/*
 * Fetches AMap input tips for each typed keyword asynchronously and lists the tips that have
 * coordinates. Tapping a tip runs a reverse geocode of its point to get province, city and
 * district. back() packs those, with the tip's address text and point, into the result intent and
 * finishes. Every text change starts a new tip request, and a sequence counter discards replies to
 * older requests, so only the reply to the latest keyword updates the list. The tips and names
 * lists are kept in step, so a list position picks the matching Tip.
 */
package com.cydario.dywl.fun.map;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址搜索（高德输入提示）：输入关键字列出提示，选中后逆地理得到省市区，
 * 返回 RESULT_OK 与 "city"、"district"、"address"、"pcd"（省市区）、"point"（LatLonPoint）。
 */
public class InputtipsActivity extends BaseActivity implements Inputtips.InputtipsListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Runs parallel to names: index i of both lists describes the same tip, which the item click
     * relies on.
     */
    private final List<Tip> tips = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private GeocodeSearch geocodeSearch;
    /**
     * Set on tap and read by onRegeocodeSearched for the address text and the point.
     */
    private Tip chosen;
    /**
     * Bumped on every search call, empty keywords included, so any reply still in flight is
     * ignored once newer input arrives.
     */
    private int searchSeq;

    @Override
    public int getContentView() {
        return R.layout.act_inputtips;
    }

    @Override
    public void init() {
        findViewById(R.id.input_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((EditText) findViewById(R.id.input_keyword)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        ListView list = findViewById(R.id.input_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chosen = tips.get(position);
                showLoadView();
                // Reverse geocodes within a 200 m radius of the tip's point using the AMap
                // coordinate type; the answer arrives in onRegeocodeSearched.
                geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(chosen.getPoint(), 200, GeocodeSearch.AMAP));
            }
        });
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    private void search(String keyword) {
        // Example: typing "a" then "ab" makes seq 1, then 2. If the reply for "a" arrives last, 1
        // != 2, so it is dropped.
        final int seq = ++searchSeq;
        if (TextUtils.isEmpty(keyword)) {
            // Clearing the box empties the list without a network call.
            show(new ArrayList<Tip>());
            return;
        }
        Inputtips inputtips = new Inputtips(this, new InputtipsQuery(keyword, ""));
        // Each request gets its own listener holding its own seq; the activity's InputtipsListener
        // method is reached only through it.
        inputtips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int rCode) {
                if (seq == searchSeq) {
                    InputtipsActivity.this.onGetInputtips(list, rCode);
                }
            }
        });
        inputtips.requestInputtipsAsyn();
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // On failure the previous list stays and only an error toast shows.
        if (rCode != AMapException.CODE_AMAP_SUCCESS) {
            ToastUtils.showerror(rCode);
            return;
        }
        show(list);
    }

    private void show(List<Tip> list) {
        tips.clear();
        names.clear();
        for (Tip tip : list) {
            // Tips without a point (bus lines, plain keywords) cannot be used as an address.
            if (tip.getPoint() != null) {
                tips.add(tip);
                // Row text is the tip name, a line break, then the district and address run
                // together.
                names.add(tip.getName() + "\n" + tip.getDistrict() + tip.getAddress());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Hidden before any check, so the loading view also closes when the lookup fails.
        hideLoadView();
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress() == null) {
            ToastUtils.showerror(rCode);
            return;
        }
        RegeocodeAddress address = result.getRegeocodeAddress();
        // The returned address is the tip's address followed by its name; province, city and
        // district come from the reverse geocode.
        back(address.getProvince(), address.getCity(), address.getDistrict(),
                chosen.getAddress() + chosen.getName(), chosen.getPoint());
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
    }

    /**
     * 返回所选地址。直辖市没有单独的市名，"city" 取省名。
     */
    protected void back(String province, String city, String district, String address, LatLonPoint point) {
        Intent data = new Intent();
        // Parts are joined without separators: province P, null city and district D give "PD".
        data.putExtra("pcd", nonNull(province) + nonNull(city) + nonNull(district));
        // Example: province X with a null or "" city returns X as the city.
        data.putExtra("city", TextUtils.isEmpty(city) ? nonNull(province) : city);
        data.putExtra("district", nonNull(district));
        data.putExtra("address", nonNull(address));
        data.putExtra("point", point);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Turns null into "" so the concatenations above never write the text "null".
     */
    protected static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
