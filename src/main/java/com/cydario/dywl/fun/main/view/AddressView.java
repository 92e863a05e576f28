/*
 * Shows an address-picker popup under a given anchor view. When the user confirms a choice, it
 * writes the choice into the fragment's search criteria and broadcasts them. The constructor calls
 * init directly, so creating an instance is what opens the popup. type picks which side of the
 * search gets filled: 1 fills the consigner fields and any other value fills the consignee fields.
 * The SearchBean returned by getSearchData is changed in place and then posted on the default
 * EventBus.
 */
package com.cydario.dywl.fun.main.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.addr.AddressPickerView;
import com.cydario.dywl.fun.main.home.main.fragment.MySourceFragment;
import com.cydario.dywl.fun.main.home.order.mode.SearchBean;
import com.cydario.dywl.utils.CustomPopWindow;

import org.greenrobot.eventbus.EventBus;

public class AddressView {
    private MySourceFragment mContext;
    private View mView;
    private int mType;

    public AddressView(MySourceFragment context, View view, int type) {
        mContext = context;
        mView = view;
        mType = type;
        init();
    }

    private void init() {
        View popView = LayoutInflater.from(mContext.getActivity()).inflate(R.layout.pop_address_picker, null);
        AddressPickerView pickerView = popView.findViewById(R.id.apvAddress);
        final CustomPopWindow popWindow = new CustomPopWindow
                .PopupWindowBuilder(mContext.getActivity())
                .setView(popView)
                .create();
        // Width is set on the underlying PopupWindow before showAsDropDown, so the popup spans the
        // screen width instead of wrapping its content.
        popWindow.getPopupWindow().setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.showAsDropDown(mView);

        pickerView.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String address, String province, String city, String district) {
                SearchBean bean = mContext.getSearchData();
                String addr = "";
                if (mType == 1) {
                    bean.setConsignerAddress(address);
                    // The division string joins the non-empty parts with "/". For example,
                    // province "A", city "B" and an empty district give "A/B", and three empty
                    // parts give "".
                    addr = TextUtils.isEmpty(province) ? "" : province;
                    addr = TextUtils.isEmpty(city) ? addr : addr + "/" + city;
                    addr = TextUtils.isEmpty(district) ? addr : addr + "/" + district;
                    bean.setConsignerAddressDivisionNo(addr);
                } else {
                    bean.setConsigneeAddress(address);
                    addr = TextUtils.isEmpty(province) ? "" : province;
                    addr = TextUtils.isEmpty(city) ? addr : addr + "/" + city;
                    addr = TextUtils.isEmpty(district) ? addr : addr + "/" + district;
                    bean.setConsigneeAddressDivisionNo(addr);
                }
                // The bean is posted before the popup closes, so subscribers receive it while the
                // picker is still on screen.
                EventBus.getDefault().post(bean);
                popWindow.dissmiss();
            }
        });
    }
}
