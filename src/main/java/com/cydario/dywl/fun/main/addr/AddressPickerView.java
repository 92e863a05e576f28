/*
 * Builds its whole UI in code: a bar with the three level labels and the confirm button, above a
 * list 300dp high. The state is level, the level being listed, and chosen, one name per level.
 * show(level) clears chosen from that level down, refills items from the region JSON and refreshes
 * the labels. A row tap records the name and moves on to the next level. The JSON is parsed at
 * most once per process into a static field that all instances share.
 */
package com.cydario.dywl.fun.main.addr;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cydario.dywl.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 省市区选择: a row of the chosen province, city and district (a tap on one goes back to that
 * level), a "确定" button and the list of the current level. The regions are read from
 * assets/pca.json ({province: {city: [district]}}). "确定" hands on what has been chosen so far;
 * the address is the deepest chosen name.
 */
public class AddressPickerView extends LinearLayout {
    private static JSONObject regions;
    private final TextView[] levels = new TextView[3];
    /**
     * An empty string, not null, marks a level with nothing chosen, so the isEmpty checks never
     * meet null.
     */
    private final String[] chosen = {"", "", ""};
    private final List<String> items = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private int level;
    private OnAddressPickerSureListener listener;

    public interface OnAddressPickerSureListener {
        void onSureClick(String address, String province, String city, String district);
    }

    public AddressPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            final int index = i;
            levels[i] = text(context, "");
            levels[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A label opens only once the level above it is chosen. For example, with a
                    // province but no city chosen, tapping the district label does nothing.
                    if (index == 0 || !chosen[index - 1].isEmpty()) {
                        show(index);
                    }
                }
            });
            bar.addView(levels[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        TextView sure = text(context, "确定");
        sure.setTextColor(getResources().getColor(R.color.bgGradient2));
        sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The deepest non-empty name wins. With province "A", city "B" and no
                    // district, address is "B". With nothing chosen, address is "" and all three
                    // parts are "".
                    String address = !chosen[2].isEmpty() ? chosen[2] : !chosen[1].isEmpty() ? chosen[1] : chosen[0];
                    listener.onSureClick(address, chosen[0], chosen[1], chosen[2]);
                }
            }
        });
        bar.addView(sure);
        addView(bar);
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // items is the adapter's own list, so position indexes straight into the names
                // that show last filled.
                chosen[level] = items.get(position);
                if (level < 2) {
                    show(level + 1);
                } else {
                    // At the district level no new list is loaded. Only the labels change, so the
                    // chosen district shows while the district list stays open for another pick.
                    showLevels();
                }
            }
        });
        // The list height is fixed at 300dp, converted to pixels with the screen density.
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, getResources().getDisplayMetrics())));
        // Starts at the province list. This is where the first picker in the process reads and
        // parses the asset.
        show(0);
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        this.listener = listener;
    }

    /** Lists the names of one level under what is chosen above it, and forgets the levels below. */
    private void show(int level) {
        this.level = level;
        // Going back to a level wipes the levels below it. For example, picking a new province
        // discards the old city and district, so confirming cannot pair an old city with a new
        // province.
        for (int i = level; i < 3; i++) {
            chosen[i] = "";
        }
        items.clear();
        try {
            if (level == 2) {
                // The chosen names are used as JSON keys. A missing key makes getJSONObject or
                // getJSONArray throw, and that exception is rethrown below.
                JSONArray districts = regions(getContext()).getJSONObject(chosen[0]).getJSONArray(chosen[1]);
                for (int i = 0; i < districts.length(); i++) {
                    items.add(districts.getString(i));
                }
            } else {
                JSONObject names = level == 0 ? regions(getContext()) : regions(getContext()).getJSONObject(chosen[0]);
                // Provinces and cities are object keys, while districts are array items, which is
                // why level 2 takes the other branch.
                for (Iterator<String> it = names.keys(); it.hasNext(); ) {
                    items.add(it.next());
                }
            }
        } catch (Exception e) {
            // Any read or parse failure becomes an unchecked exception, so a broken asset fails
            // while the view is shown instead of giving an empty list.
            throw new IllegalStateException("assets/pca.json", e);
        }
        adapter.notifyDataSetChanged();
        showLevels();
    }

    private void showLevels() {
        for (int i = 0; i < 3; i++) {
            // A chosen name shows as itself. An empty level at or above the current one shows
            // "请选择", and the levels below stay blank; for example, at level 1 the labels are the
            // province, "请选择" and "".
            levels[i].setText(!chosen[i].isEmpty() ? chosen[i] : i <= level ? "请选择" : "");
            levels[i].setTextColor(getResources().getColor(i == level ? R.color.bgGradient2 : R.color.colorBlack));
        }
    }

    /**
     * The method is synchronized, so two first calls cannot both parse the file. The parsed result
     * is cached in the static field and reused by every later picker.
     */
    private static synchronized JSONObject regions(Context context) throws Exception {
        if (regions == null) {
            InputStream in = context.getAssets().open("pca.json");
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the asset in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                data.write(buffer, 0, n);
            }
            in.close();
            // The bytes are decoded as UTF-8 before parsing, so the Chinese region names come out
            // intact.
            regions = new JSONObject(data.toString("UTF-8"));
        }
        return regions;
    }

    private static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine();
        // 12 density-independent pixels converted to pixels; for example, 36 px at density 3.0.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
