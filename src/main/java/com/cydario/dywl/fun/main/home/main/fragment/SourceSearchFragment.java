/*
 * Collects a search origin and destination into one SearchBean. Tapping either row shows the
 * shared AddressPickerView. The picker's confirm callback writes the address and a slash-joined
 * division string into the consigner or the consignee fields, depending on which row was tapped.
 * The submit button posts that bean on the default EventBus and closes the host activity. The
 * picking field is the only link between a row tap and the confirm callback, so a row must be
 * tapped before the picker is confirmed.
 */
package com.cydario.dywl.fun.main.home.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.fun.main.addr.AddressPickerView;
import com.cydario.dywl.fun.main.home.order.mode.SearchBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索货源：选出发地与目的地（省/市/区），"搜索"把 SearchBean 发到 EventBus，
 * 货源大厅的列表（MySourceFragment "-1"）据此重新查询，本页关闭。
 */
public class SourceSearchFragment extends BaseFragment {

    /**
     * One bean for the screen's lifetime: picking the from row twice overwrites the earlier
     * origin, and a side never picked keeps SearchBean's initial values.
     */
    private final SearchBean search = new SearchBean();
    private TextView from;
    private TextView to;
    private AddressPickerView picker;
    /**
     * The row the picker fills: from or to.
     */
    private TextView picking;

    @Override
    public int getContentView() {
        return R.layout.frg_source_search;
    }

    @Override
    public void init(View view) {
        from = view.findViewById(R.id.search_from);
        to = view.findViewById(R.id.search_to);
        picker = view.findViewById(R.id.search_picker);
        View.OnClickListener pick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picking = (TextView) v;
                picker.setVisibility(View.VISIBLE);
            }
        };
        from.setOnClickListener(pick);
        to.setOnClickListener(pick);
        picker.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String address, String province, String city, String district) {
                // The same "province/city/district" division text the market's own filter sends.
                String division = TextUtils.isEmpty(province) ? "" : province;
                // Empty parts are skipped: province A, empty city and district C give "A/C", and
                // all three empty give "".
                division = TextUtils.isEmpty(city) ? division : division + "/" + city;
                division = TextUtils.isEmpty(district) ? division : division + "/" + district;
                // Any row other than from, that is the to row, fills the consignee side.
                if (picking == from) {
                    search.setConsignerAddress(address);
                    search.setConsignerAddressDivisionNo(division);
                } else {
                    search.setConsigneeAddress(address);
                    search.setConsigneeAddressDivisionNo(division);
                }
                picking.setText(address);
                picker.setVisibility(View.GONE);
            }
        });
        view.findViewById(R.id.search_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the same instance this fragment holds, so subscribers receive every field
                // set so far.
                EventBus.getDefault().post(search);
                getActivity().finish();
            }
        });
    }

    @Override
    protected void loadData() {
    }
}
