/*
 * Builds a freight order with tax-billed pricing and posts it to the server through
 * addFreightSourceTax. The form covers consignor and consignee details, pickup and delivery times,
 * vehicle, driver, cargo, pricing and insured value. init fetches the fee ratio and the insurance
 * type from the server and attaches TextWatchers that keep driver freight, tax-inclusive price,
 * premium and total in step through the shared fields driverAmount, serviceAmount and baoAmount.
 * Pickers are started with startActivityForResult, and onActivityResult copies their results into
 * faPoint, shouPoint, carBean and bean by request code. Adding a vehicle or driver first asks the
 * server whether the record exists, then either opens an add screen or offers to introduce the
 * existing record. submit runs isCheckRoute first, because the request map reads the consignor and
 * consignee fields from the info object that isCheckRoute builds.
 */
package com.cydario.dywl.carrier.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.jakewharton.rxbinding2.view.RxView;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.location.LocalBean;
import com.cydario.dywl.base.location.LocationUtil;
import com.cydario.dywl.base.mode.DictVo;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.carrier.activity.AddDataActivity;
import com.cydario.dywl.carrier.model.AddressBookDetailVO;
import com.cydario.dywl.carrier.model.ChauffeurVO;
import com.cydario.dywl.carrier.model.CheckChauffeurRegisterVO;
import com.cydario.dywl.carrier.model.CheckVehicleAddVO;
import com.cydario.dywl.carrier.model.InvoiceAgentProfitRuleCheckQueryVO;
import com.cydario.dywl.carrier.model.LocalSpData;
import com.cydario.dywl.carrier.model.VehicleApiVO;
import com.cydario.dywl.fun.bean.SubPlatformInsuranceVO;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.main.view.TimePickerViewUtil;
import com.cydario.dywl.fun.map.InputtipsActivity;
import com.cydario.dywl.fun.map.MapLocalActivity;
import com.cydario.dywl.fun.widget.CustomDialog;
import com.cydario.dywl.fun.widget.DangerDialog;
import com.cydario.dywl.fun.widget.FinanceDialog;
import com.cydario.dywl.fun.widget.VehicleDialog;
import com.cydario.dywl.utils.DateUtils;
import com.cydario.dywl.utils.GetJsonDataUtil;
import com.cydario.dywl.utils.MoneyUtil;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.SwipeUtils;
import com.cydario.dywl.utils.TimeUtil;
import com.cydario.dywl.utils.ToastUtils;
import com.cydario.dywl.utils.Util;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * init registers this fragment with EventBus and onDestroy unregisters it, so these two lifecycle
 * calls must stay paired.
 */
public class FinanceOrderFragment extends BaseFragment {

    /**
     * Selected driver. It is set from the driver picker, from a vehicle pick that carries a
     * driver, or from an introduce response. submit reads its id and real name.
     */
    ChauffeurVO bean;
    /**
     * Selected vehicle. It is set only by the CAR_FLAG result or by vehicleIntroduceApi, each time
     * together with the text of txt_car_info, so non-empty text there means this field is set.
     */
    VehicleApiVO carBean;
    /**
     * Pickup time. submit requires it, sends it as expectStartTime, and compares it against
     * txt_starttime.
     */
    @BindView(R.id.txt_sendtime)
    TextView txt_sendtime;
    @BindView(R.id.txt_idcard)
    EditText txt_idcard;
    @BindView(R.id.consignerOrg)
    EditText consignerOrg;
    @BindView(R.id.txt_sendaddr)
    TextView txt_sendaddr;
    @BindView(R.id.txt_fausername)
    EditText txt_fausername;
    @BindView(R.id.consignerMobile)
    EditText consignerMobile;
    /**
     * Holds the delivery time, not a start time. submit sends it as expectEndTime. It may be
     * empty, but when filled it must not be earlier than txt_sendtime.
     */
    @BindView(R.id.txt_starttime)
    TextView txt_starttime;
    @BindView(R.id.txt_idcardshou)
    EditText txt_idcardshou;
    @BindView(R.id.consigneeOrg)
    EditText consigneeOrg;
    @BindView(R.id.txt_shouaddr)
    TextView txt_shouaddr;
    @BindView(R.id.consignee)
    EditText consignee;
    @BindView(R.id.consigneeMobile)
    EditText consigneeMobile;
    @BindView(R.id.txt_car_info)
    TextView txt_car_info;
    @BindView(R.id.txt_driver_info)
    TextView txt_driver_info;
    @BindView(R.id.txt_cargoname)
    EditText txt_cargoname;
    /**
     * Total weight. submit requires it for every unit and sends it multiplied by 1000. When the
     * unit tag is "1", totalMoney multiplies the unit price by it.
     */
    @BindView(R.id.txt_weight)
    EditText txt_weight;
    @BindView(R.id.txt_vol)
    EditText txt_vol;
    /**
     * Holds the piece count, not a price. submit sends it as "piece", and totalMoney uses it as
     * the quantity when the unit tag is "3".
     */
    @BindView(R.id.txt_price)
    EditText txt_price;
    /**
     * The text is one of the suffixes in types. The tag is the matching 1-based code as a string,
     * read by totalMoney and submit to choose the quantity.
     */
    @BindView(R.id.txt_moneyunit)
    TextView txt_moneyunit;
    /**
     * Unit price. It is sent as "price", after scaling when the unit is per ton, and feeds both
     * totalMoney and the expected-freight check in submit.
     */
    @BindView(R.id.txt_money)
    EditText txt_money;
    /**
     * Driver freight. Typing here grosses it up into txt_service_money through totalServiceMoney.
     */
    @BindView(R.id.txt_drive_money)
    EditText txt_drive_money;
    /**
     * Tax-inclusive price, equal to driver freight plus service fee. Typing here splits it back
     * into driver freight through totalDriverMoney.
     */
    @BindView(R.id.txt_service_money)
    EditText txt_service_money;
    /**
     * Insured value. BaoServiceMoney turns it into the premium at one ten-thousandth, and submit
     * sends it as insuranceValue.
     */
    @BindView(R.id.txt_baomoney)
    EditText txt_baomoney;
    /**
     * Premium computed from the insured value. It is cleared when the insured value is emptied and
     * sent as insurancePremium, defaulting to "0".
     */
    @BindView(R.id.txt_daijiaobaomoney)
    TextView txt_daijiaobaomoney;
    /**
     * Insurance company. The text is the dictionary description, and the tag is the fieldValue
     * that submit sends as insuranceCompany.
     */
    @BindView(R.id.txt_bxent)
    TextView txt_bxent;
    /**
     * Grand total of driver freight, service fee and premium, rewritten by every amount watcher.
     * submit sends its text as "amount".
     */
    @BindView(R.id.txt_totalmoney)
    TextView txt_totalmoney;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.title)
    TextView title;
    /**
     * Hidden by queryInsuranceBuy when the server reports insurance type 3.
     */
    @BindView(R.id.layout_fee)
    LinearLayout layout_fee;
    /**
     * Shows the service fee rate once queryInvoiceAgentProfitRule returns.
     */
    @BindView(R.id.invoiceAgentProfitRule)
    TextView invoiceAgentProfitRule;

    /**
     * Login phone read in init. It is the key for the cached LocalSpData used by getData and
     * setDataView.
     */
    String tel;
    /**
     * Rebuilt by every isCheckRoute call with exactly one entry. addAddressBook sends it as the
     * saved route.
     */
    List<AddressBookDetailVO> addressBookDetailVOList;
    /**
     * Replaced with a fresh object at the start of each isCheckRoute call and filled only when
     * validation passes. submit copies the consignor and consignee fields from it.
     */
    AddressBookDetailVO info;
    private boolean isEditDriver = false;
    private boolean isEditMoney = false;
    /**
     * These three amounts are shared by all the money watchers. Each total shown is driverAmount +
     * serviceAmount + baoAmount, so any path that changes one amount rewrites txt_totalmoney from
     * all three.
     */
    double driverAmount = 0;//司机运费
    double serviceAmount = 0;//服务费
    double baoAmount = 0;//保价费
    /**
     * Request codes for the map picker. Its result carries city, district, address and point
     * extras.
     */
    public static final int ADDRESS_CODE_FA = 1;
    public static final int ADDRESS_CODE_SHOU = 2;
    /**
     * These flags are used both as the "type" extra sent to AddDataActivity and as request codes.
     * The literals 6 and 7 passed to startActivityForResult equal CAR_FLAG and ADDRESS_FLAG, so
     * those results reach the matching branches of onActivityResult.
     */
    public static final int DRIVER_FLAG = 4;
    public static final int MONEY_FLAG = 5;
    public static final int CAR_FLAG = 6;
    public static final int ADDRESS_FLAG = 7;
    public static final int CARGO_FLAG = 3;
    /**
     * Comma-joined money summary built by isCheckMoneyDetail and passed to the detail screen as
     * the "money" extra.
     */
    String value = "";//传参值
    /**
     * Unit suffixes. Index plus one is the unitType code sent by submit: 1 per ton, 2 per cubic
     * metre, 3 per piece, 4 per vehicle, 5 per trip.
     */
    String[] types = {"/t", "/m3", "/件", "/车", "/趟"};
    /**
     * Request code for the consignor address search. Its result carries address, pcd and point.
     */
    private static final int SEARCHREQUESTCODE = 1001;

    /**
     * Request code for the consignee address search, not a scan. It is handled like
     * SEARCHREQUESTCODE but fills the consignee side.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1002;
    private static final int SCANNIN_SJ_CODE = 3;
    public static final int DECODE = 1;

    /**
     * Created and started by getData only when no cached source data exists for the login phone.
     */
    LocationUtil local;
    /**
     * Consignor and consignee coordinates. They are set by the map picker, the address search, a
     * saved route or the cache, and isCheckRoute reads their longitude and latitude into info.
     */
    LatLonPoint faPoint;
    LatLonPoint shouPoint;

    /**
     * The dialogs are kept in fields so their own button listeners can dismiss them. dangerdialog
     * is reused across calls when it is not showing.
     */
    CustomDialog dialogTip = null;
    FinanceDialog dialog;
    DangerDialog dangerdialog;
    VehicleDialog vehicleDialog;
    /**
     * Service fee ratio used in both directions of the freight and tax-inclusive split. It stays
     * 0.06 until queryInvoiceAgentProfitRule returns a value from the server.
     */
    double ratio = 0.06;
    /**
     * Type 1 makes an insured value of at least 10000 mandatory in submit. Type 3 hides the fee
     * layout. The default of 1 applies until queryInsuranceBuy answers.
     */
    int insuranceType = 1;//保险类型

    @Override
    public int getContentView() {
        return R.layout.app_fragment_finance;
    }

    @Override
    public void init(View rootView) {
        // Views must be bound before the queries and watchers below touch them.
        ButterKnife.bind(this, rootView);
        // EventBus requires at least one @Subscribe method on a registered object, which
        // getEventBus provides.
        EventBus.getDefault().register(this);
        tel = SharedPrefUtil.getLoginPhone(getActivity());
        // Both queries run at once and each shows the loading view. Amounts typed before they
        // answer use the default ratio and insurance type.
        queryInvoiceAgentProfitRule();
        queryInsuranceBuy();
        // The refresh listener is attached and the layout is then disabled, so the pull gesture
        // does not call getData while the layout stays disabled.
        SwipeUtils.setSwipe(mSwipe);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        mSwipe.setEnabled(false);
        // throttleFirst lets only the first tap in each two-second window reach submit, so a
        // double tap does not post the order twice.
        RxView.clicks(submit).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // 在这处理点击事件
                submit();
            }
        });
        // The default unit is applied only when the unitType dictionary is cached. types has five
        // entries, so the length check passes and index 3 selects the per-vehicle suffix with tag
        // "4".
        if (GetJsonDataUtil.getListData(getActivity(), "unitType") != null) {
            if (types.length > 1) {
                txt_moneyunit.setText(types[3]);
                txt_moneyunit.setTag("4");
            }
        }
        MoneyUtil moneyUtil = new MoneyUtil();
        // Driver freight changed. This watcher recomputes the service fee or, when the field is
        // emptied, resets the amounts.
        txt_drive_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("txt_drive_money", "beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("txt_drive_money", "onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("txt_drive_money", "afterTextChanged-------" + txt_drive_money.isFocusable() + "------" + txt_drive_money.hasFocus());
                if (!TextUtils.isEmpty(s)) {
                    // Recompute only when focus is on the freight field or on a field whose
                    // watcher calls totalMoney. totalDriverMoney writes this field while
                    // txt_service_money has focus, so without this check the two watchers would
                    // keep rewriting each other.
                    if (txt_drive_money.hasFocus() || txt_weight.hasFocus() || txt_price.hasFocus() || txt_vol.hasFocus() || txt_money.hasFocus()
                            ) {
                        totalServiceMoney();
                    }
                } else {
                    // An empty freight clears both freight and service fee, leaving the premium
                    // alone in the total.
                    driverAmount = 0;
                    serviceAmount = 0;
                    // Writing "0" here triggers the service watcher, but focus sits on the freight
                    // field, so it does not recompute.
                    txt_service_money.setText("0");
                    txt_totalmoney.setText(Util.GetDoubleString(baoAmount));
                }
            }
        });
        // Tax-inclusive price changed. It is split back into freight and service fee only while
        // the user is typing in it.
        txt_service_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("txt_service_money", "beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("txt_service_money", "onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("txt_service_money", "afterTextChanged--" + txt_service_money.isFocusable() + "--" + txt_service_money.hasFocus());
                if (!TextUtils.isEmpty(s)) {
                    // Focus is on this field only when the user edits it directly. Writes from
                    // totalServiceMoney happen while focus is elsewhere, which stops the feedback
                    // loop.
                    if (txt_service_money.hasFocus()) {
                        totalDriverMoney();
                    }

                } else {
                    // Emptying the tax-inclusive price clears both amounts. The "0" written to
                    // freight is ignored by the freight watcher because focus is here.
                    driverAmount = 0;
                    serviceAmount = 0;
                    txt_drive_money.setText("0");
                    txt_totalmoney.setText(Util.GetDoubleString(baoAmount));
                }
            }
        });
        // Piece count changed. The freight is re-derived through totalMoney, which uses this field
        // only when the unit tag is "3".
        txt_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field leaves the existing freight as it is. totalMoney would also stop
                // for this unit when the field is empty.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                totalMoney();

            }
        });
        // Volume changed. The freight is re-derived, which uses this field only when the unit tag
        // is "2".
        txt_vol.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // A leading dot is wiped. That setText re-enters this watcher with empty text,
                // which returns at once. The outer call then reaches totalMoney, which stops for
                // unit "2" because the field is now empty.
                if (s.toString().startsWith(".", 0)) {
                    txt_vol.setText("");
                }
                totalMoney();
            }
        });
        // Weight changed. It is handled like volume but feeds unit "1".
        txt_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                if (s.toString().startsWith(".", 0)) {
                    txt_weight.setText("");
                }
                totalMoney();
            }
        });
        // Unit price changed. Every unit path in totalMoney depends on it.
        txt_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // After the wipe, totalMoney returns at its first check because the price field is
                // empty.
                if (s.toString().startsWith(".", 0)) {
                    txt_money.setText("");
                }
                totalMoney();
            }
        });

        // Insured value changed. It drives the premium and the total.
        txt_baomoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no insured value the premium is zero and cleared from view, and the total
                // falls back to freight plus service fee.
                if (TextUtils.isEmpty(s)) {
                    baoAmount = 0;
                    txt_daijiaobaomoney.setText("");
                    txt_totalmoney.setText(Util.GetDoubleString(driverAmount + serviceAmount));
                    return;
                }
                if (s.toString().startsWith(".", 0)) {
                    txt_baomoney.setText("");
                }
                // For example, typing 50000 gives a premium of 5 and adds 5 to the total.
                BaoServiceMoney();
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Single click handler for the form. Most branches hide the keyboard first so a picker screen
     * or dialog does not open under it.
     */
    @OnClick({R.id.txt_sendtime, R.id.txt_sendaddr, R.id.txt_starttime, R.id.txt_shouaddr, R.id.txt_car_info, R.id.txt_driver_info, R.id.saveroute,
            R.id.txt_moneyunit, R.id.txt_bxent,
             R.id.exit, R.id.title, R.id.image_famap, R.id.image_shoumap,
            R.id.addCarbtn, R.id.adddriverbtn, R.id.txt_detail
    })
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.txt_sendtime:
                // Type 2 limits the picker to the range from today to ten years ahead.
                showDate(2, txt_sendtime);
                break;
            // The search screen returns "address", "pcd" and "point", handled under
            // SEARCHREQUESTCODE.
            case R.id.txt_sendaddr:
                hideKeyboard(getActivity());
                startActivityForResult(new Intent(getActivity(), InputtipsActivity.class), SEARCHREQUESTCODE);

                break;
            case R.id.txt_starttime:
                showDate(2, txt_starttime);
                break;
            case R.id.txt_shouaddr:
                hideKeyboard(getActivity());
                startActivityForResult(new Intent(getActivity(), InputtipsActivity.class), SCANNIN_GREQUEST_CODE);

                break;
            case R.id.txt_car_info:
                hideKeyboard(getActivity());
                intent = new Intent(getActivity(), AddDataActivity.class);
                intent.putExtra("type", CAR_FLAG);
                intent.putExtra("title", "载具列表");
                intent.putExtra("affiliationType","2");
                // affiliationType "2" matches the value that vehicleIntroduceApi and
                // chauffeurIntroduce send.
                startActivityForResult(intent, 6);
                break;
            case R.id.txt_driver_info:
                hideKeyboard(getActivity());
                intent = new Intent(getActivity(), AddDataActivity.class);
                intent.putExtra("type", DRIVER_FLAG);
                intent.putExtra("title", "司机列表");
                startActivityForResult(intent, DRIVER_FLAG);
                break;
            // isCheckMoneyDetail must succeed first, because it both validates the amounts and
            // fills value with the summary passed below.
            case R.id.txt_detail:
                hideKeyboard(getActivity());
                if (!isCheckMoneyDetail()) {
                    return;
                }
                intent = new Intent(getActivity(), AddDataActivity.class);
                intent.putExtra("type", 8);
                intent.putExtra("title", "订单总价详情");
                intent.putExtra("money", value);
                startActivityForResult(intent, 4);
                break;
            case R.id.txt_moneyunit:
                showChooseunitType();
                break;
            case R.id.txt_bxent:
                showChooseinsuranceCompany();
                break;

            case R.id.exit:
                hideKeyboard(getActivity());
                getActivity().finish();
                break;
            // Tapping the title opens the saved routes. A choice returns under ADDRESS_FLAG and
            // refills both parties through setRouteData.
            case R.id.title:
                hideKeyboard(getActivity());
                intent = new Intent(getActivity(), AddDataActivity.class);
                intent.putExtra("type", ADDRESS_FLAG);
                intent.putExtra("title", "常用路线");
                startActivityForResult(intent, 7);
                break;
            case R.id.saveroute:
                // isCheckRoute must pass before the naming dialog opens, because it builds
                // addressBookDetailVOList, which addAddressBook then sends with the name entered.
                if (isCheckRoute()) {
                    dialog = new FinanceDialog(getActivity(), "请给常用线路命名", "请输入常用线路名称", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }, new FinanceDialog.onItemClick() {
                        @Override
                        public void setValue(String value, boolean equal, boolean isLong) {
                            // Only the text typed in the dialog is used. The equal and isLong
                            // flags are ignored.
                            addAddressBook(value);
                            dialog.dismiss();
                        }
                    }, "取消", "确认");
                    dialog.show();
                }
                break;
            // The map picker returns a point directly, so faPoint is updated even when the address
            // is not typed.
            case R.id.image_famap:
                hideKeyboard(getActivity());
                intent = new Intent(getActivity(), MapLocalActivity.class);
                startActivityForResult(intent, ADDRESS_CODE_FA);
                break;
            case R.id.image_shoumap:
                hideKeyboard(getActivity());
                intent = new Intent(getActivity(), MapLocalActivity.class);
                startActivityForResult(intent, ADDRESS_CODE_SHOU);
                break;
            // The typed plate number goes to the server check. Its result decides between the add
            // screen and the introduce dialog.
            case R.id.addCarbtn:
                hideKeyboard(getActivity());
                dialog = new FinanceDialog(getActivity(), "新增载具提示", "请输入载具牌照号", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, new FinanceDialog.onItemClick() {
                    @Override
                    public void setValue(String value, boolean equal, boolean isLong) {
                        checkVehicleAddApi(value);
                        dialog.dismiss();
                    }
                }, "取消", "确认");
                dialog.show();
                break;
            // The typed mobile goes to the driver check. The same number is forwarded to the add
            // screen if the driver is new.
            case R.id.adddriverbtn:
                hideKeyboard(getActivity());
                dialog = new FinanceDialog(getActivity(), "新增司机提示", "请输入司机手机号", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, new FinanceDialog.onItemClick() {
                    @Override
                    public void setValue(String value, boolean equal, boolean isLong) {
                        checkChauffeurRegister(value);
                        dialog.dismiss();
                    }
                }, "取消", "确认");
                dialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription made in init.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(LocalBean obj) {
    }

    @Override
    protected void loadData() {

    }

    /**
     * Starts a location fix only when no source data is cached for the login phone. The refresh
     * spinner is stopped at once, without waiting for that fix.
     */
    private void getData() {
        LocalSpData data = SharedPrefUtil.getLocalSpDataInfo(getActivity(), tel);
        if (data == null || data.getSourceData() == null) {
            local = new LocationUtil(getActivity());
            local.startLocation();
        }
        mSwipe.setRefreshing(false);
    }


    /**
     * 读取缓存的发货、收货坐标
     */
    private void setDataView() {
        // Only faPoint and shouPoint are kept from the cache. The district and address strings are
        // read into locals and not shown.
        LocalSpData data = SharedPrefUtil.getLocalSpDataInfo(getActivity(), tel);
        if (data != null && data.getSourceData() != null) {
            String faprovince = data.getSourceData().getFadistrict();
            String faaddress = data.getSourceData().getFaaddress();
            faPoint = data.getSourceData().getFaPoint();
            String shouprovince = data.getSourceData().getSdistrict();
            String shouAddress = data.getSourceData().getSaddress();
            shouPoint = data.getSourceData().getShouPoint();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch acts only on RESULT_OK, so a cancelled picker leaves the current selection
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        AddressBookDetailVO addressBookDetailVO;
        switch (requestCode) {
            case ADDRESS_CODE_FA:
                //地址选择发货人地址
                if (resultCode == getActivity().RESULT_OK) {
                    // city is read but not shown. The label is district followed by address with
                    // no separator, so district "A" and address "B" give "AB".
                    String city = data.getExtras().getString("city").trim();
                    String district = data.getExtras().getString("district").trim();
                    String address = data.getExtras().getString("address").trim();
                    faPoint = data.getExtras().getParcelable("point");
                    txt_sendaddr.setText(district + address);
                }
                break;
            case ADDRESS_CODE_SHOU:
                //地址选择收货人地址
                if (resultCode == getActivity().RESULT_OK) {
                    String city = data.getExtras().getString("city").trim();
                    String district = data.getExtras().getString("district").trim();
                    String address = data.getExtras().getString("address").trim();
                    shouPoint = data.getExtras().getParcelable("point");
                    txt_shouaddr.setText(district + address);
                }
                break;
            // Address search results show province-city-district text (pcd) followed by the
            // address and replace the consignor point.
            case SEARCHREQUESTCODE:
                //地址选择发货人地址详情
                if (resultCode == getActivity().RESULT_OK) {
                    String address = data.getExtras().getString("address").trim();
                    String pcd = data.getExtras().getString("pcd").trim();
                    faPoint = data.getExtras().getParcelable("point");
                    txt_sendaddr.setText(pcd + address);
                }
                break;
            // Same as the consignor search branch, but fills the consignee label and shouPoint.
            case SCANNIN_GREQUEST_CODE:
                //地址选择收货人地址详情
                if (resultCode == getActivity().RESULT_OK) {
                    String address = data.getExtras().getString("address").trim();
                    String pcd = data.getExtras().getString("pcd").trim();
                    shouPoint = data.getExtras().getParcelable("point");
                    txt_shouaddr.setText(pcd + address);
                }
                break;
            // This branch handles picks from the driver list and results from the new-driver
            // screen opened by checkChauffeurRegister, since both use request code 4.
            case DRIVER_FLAG:
                //司机
                if (resultCode == getActivity().RESULT_OK) {
                    bean = (ChauffeurVO) data.getExtras().getSerializable("driverbean");
                    txt_driver_info.setText(bean.getRealName() + "  " + bean.getMobile());
                }
                break;
            case CAR_FLAG:
                //载具
                if (resultCode == getActivity().RESULT_OK) {
                    // The vehicle list may also return the vehicle's driver. When it does, that
                    // driver replaces the current driver selection. plateNoColour is read but not
                    // used.
                    carBean = (VehicleApiVO) data.getExtras().getSerializable("carBean");
                    ChauffeurVO carDriver = (ChauffeurVO) data.getExtras().getSerializable("driverbean");
                    String plateNoColour = data.getExtras().getString("plateNoColour").trim();
                    txt_car_info.setText(carBean.getPlateNo());
                    if (carDriver != null)
                    {
                        bean = carDriver;
                        txt_driver_info.setText(bean.getRealName() + "  " + bean.getMobile());
                    }
                }
                break;
            // A saved route sets the title to its name, and setRouteData fills every consignor and
            // consignee field and both points.
            case ADDRESS_FLAG:
                if (resultCode == getActivity().RESULT_OK) {
                    addressBookDetailVO = (AddressBookDetailVO) data.getExtras().getSerializable("addressbean");
                    title.setText(data.getExtras().getString("addressName") + "");
                    setRouteData(addressBookDetailVO);
                }
                break;
            default:
                break;
        }
    }

    /*单价*体积、重量、件数*/
    private void totalMoney() {
        // Derives driver freight as unit price times the quantity for the unit tag. Writing the
        // result into txt_drive_money fires the freight watcher, which grosses it up when a
        // feeding field has focus. For example, tag "1", price 200 and weight 3 give 600. Tag "4",
        // any other tag or no tag gives the price unchanged.
        if (TextUtils.isEmpty(txt_money.getText())) {
            return;
        }
        String p = "";
        // With no tag, p stays empty and the final else treats the price as the whole freight.
        if (txt_moneyunit.getTag() != null) {
            p = txt_moneyunit.getTag() + "";
        }

        String m = txt_money.getText() + "";
        String i = txt_price.getText() + "";
        String z = txt_weight.getText() + "";
        String t = txt_vol.getText() + "";
        String minus = "";
        double money = Double.parseDouble(m);
        if ("1".equals(p)) {
            if (TextUtils.isEmpty(txt_weight.getText())) {
                return;
            }
            // For units 1 to 3, a missing quantity leaves driverAmount and the freight field as
            // they were.
            driverAmount = money * Double.parseDouble(z);
        } else if ("2".equals(p)) {
            if (TextUtils.isEmpty(txt_vol.getText())) {
                return;
            }
            driverAmount = money * Double.parseDouble(t);
        } else if ("3".equals(p)) {
            if (TextUtils.isEmpty(txt_price.getText())) {
                return;
            }
            driverAmount = money * Double.parseDouble(i);
        } else if ("4".equals(p)) {
            driverAmount = money * 1;

        } else {
            driverAmount = money * 1;
        }

        minus = Util.GetDoubleString(driverAmount);

        // This setText is what carries the new freight on to totalServiceMoney through the freight
        // watcher.
        txt_drive_money.setText(minus);

    }

    /*计算服务费*/
    private void totalServiceMoney() {
        // Grosses driver freight up to the tax-inclusive price, so that the service fee is ratio
        // of the gross. For example, ratio 0.06 and freight 940 give 940 / 0.94 = 1000, a service
        // fee of 60 and a total of 1000 plus the premium.
        if (TextUtils.isEmpty(txt_drive_money.getText())) {
            return;
        }
        double drvMoney = Double.parseDouble(txt_drive_money.getText() + "");
        driverAmount = drvMoney;
        double fMoney = drvMoney / (1 - ratio) - drvMoney;
        serviceAmount = fMoney;
        String m = Util.GetDoubleString(driverAmount + serviceAmount);
        // The service watcher fires here, but it acts only while its own field has focus, so it
        // does not recompute.
        txt_service_money.setText(m);
        m = Util.GetDoubleString(driverAmount + serviceAmount + baoAmount);
        txt_totalmoney.setText(m + "");
    }

    /*计算司机运费*/
    private void totalDriverMoney() {
        // Inverse of totalServiceMoney: freight is (1 - ratio) times the tax-inclusive price, and
        // the rest is service fee. For example, 1000 at ratio 0.06 gives freight 940 and fee 60.
        if (TextUtils.isEmpty(txt_service_money.getText())) {
            return;
        }
        double fMoney = Double.parseDouble(txt_service_money.getText() + "");
        driverAmount = (1 - ratio) * fMoney;
        serviceAmount = fMoney - driverAmount;
        String m = Util.GetDoubleString(driverAmount);
        // The freight watcher ignores this write because focus is on the service field.
        txt_drive_money.setText(m);

        m = Util.GetDoubleString(driverAmount + serviceAmount + baoAmount);
        txt_totalmoney.setText(m + "");
    }

    /**
     * The premium is the insured value divided by 10000, which matches the 0.0001 rate submit
     * sends. For example, 20000 gives 2, and the total becomes freight plus service fee plus 2.
     */
    private void BaoServiceMoney() {
        if (TextUtils.isEmpty(txt_baomoney.getText())) {
            return;
        }
        double bMoney = Double.parseDouble(txt_baomoney.getText() + "");
        baoAmount = bMoney / 10000.0;
        String m = Util.GetDoubleString(baoAmount);
        txt_daijiaobaomoney.setText(m);
        m = Util.GetDoubleString(driverAmount + serviceAmount + baoAmount);
        txt_totalmoney.setText(m + "");
    }

    /**
     * Validates the consignor and then the consignee fields in screen order and shows a toast for
     * the first one missing. The credit ids are optional and become empty strings. On success it
     * fills info and puts it as the single entry of addressBookDetailVOList.
     */
    private boolean isCheckRoute() {
        addressBookDetailVOList = new ArrayList<>();
        info = new AddressBookDetailVO();
        String txt_sendtimes = txt_sendtime.getText().toString();
        String txt_idcardss = txt_idcard.getText().toString();
        String consignerOrgs = consignerOrg.getText().toString();
        String txt_fausernames = txt_fausername.getText().toString();
        String consignerMobiles = consignerMobile.getText().toString();
        String txt_sendaddrs = txt_sendaddr.getText().toString();

        String txt_starttimes = txt_starttime.getText().toString();
        String txt_idcardshous = txt_idcardshou.getText().toString();
        String consigneeOrgs = consigneeOrg.getText().toString();
        String consignees = consignee.getText().toString();
        String consigneeMobiles = consigneeMobile.getText().toString();
        String txt_shouaddrs = txt_shouaddr.getText().toString();

        if (TextUtils.isEmpty(txt_idcardss)) {
            txt_idcardss = "";
        }
        if (TextUtils.isEmpty(consignerOrgs)) {
            ToastUtils.showToast("输入发货单位");
            return false;
        }
        if (TextUtils.isEmpty(txt_fausernames)) {
            ToastUtils.showToast("输入发货人姓名");
            return false;
        }
        if (TextUtils.isEmpty(consignerMobiles)) {
            ToastUtils.showToast("输入发货人联系方式");
            return false;
        }
        if (TextUtils.isEmpty(txt_sendaddrs)) {
            ToastUtils.showToast("请输入发货地址");
            return false;
        }
        if (TextUtils.isEmpty(txt_idcardshous)) {
            txt_idcardshous = "";
        }
        if (TextUtils.isEmpty(consigneeOrgs)) {
            ToastUtils.showToast("输入收货单位");
            return false;
        }
        if (TextUtils.isEmpty(consignees)) {
            ToastUtils.showToast("输入收货人姓名");
            return false;
        }
        if (TextUtils.isEmpty(consigneeMobiles)) {
            ToastUtils.showToast("输入收货人联系方式");
            return false;
        }
        if (TextUtils.isEmpty(txt_shouaddrs)) {
            ToastUtils.showToast("请输入收货地址");
            return false;
        }
        // The coordinates come from faPoint and shouPoint, which a map pick, an address search, a
        // saved route or the cache must have set first.
        info.setConsignerUnifiedSocialCreditId(txt_idcardss);
        info.setConsignerOrg(consignerOrgs);
        info.setConsignerAddress(txt_sendaddrs);
        info.setConsigner(txt_fausernames);
        info.setConsignerMobile(consignerMobiles);
        info.setConsignerLongitude(faPoint.getLongitude() + "");
        info.setConsignerLatitude(faPoint.getLatitude() + "");

        info.setConsigneeUnifiedSocialCreditId(txt_idcardshous);
        info.setConsigneeOrg(consigneeOrgs);
        info.setConsigneeAddress(txt_shouaddrs);
        info.setConsignee(consignees);
        info.setConsigneeMobile(consigneeMobiles);
        info.setConsigneeLongitude(shouPoint.getLongitude() + "");
        info.setConsigneeLatitude(shouPoint.getLatitude() + "");

        addressBookDetailVOList.add(info);
        return true;
    }

    /**
     * 将常用路线填充到表格
     */
    private void setRouteData(AddressBookDetailVO model) {
        // The route fields are written straight into the form. The points are rebuilt from the
        // stored latitude and longitude strings, and LatLonPoint takes latitude first.
        if (model == null) {
            return;
        }
        //发货人社会信用码
        txt_idcard.setText(TextUtils.isEmpty(model.getConsignerUnifiedSocialCreditId()) ? "" : model.getConsignerUnifiedSocialCreditId());

        // 发货人单位
        consignerOrg.setText(model.getConsignerOrg() + "");

        //发货人地址
        txt_sendaddr.setText(model.getConsignerAddress() + "");
        //发货人姓名
        txt_fausername.setText(model.getConsigner() + "");
        //发货人电话
        consignerMobile.setText(model.getConsignerMobile() + "");
        // 发货人地址经纬度
        faPoint = new LatLonPoint(Double.parseDouble(model.getConsignerLatitude()), Double.parseDouble(model.getConsignerLongitude()));

        //收货人社会信用码
        txt_idcardshou.setText(TextUtils.isEmpty(model.getConsigneeUnifiedSocialCreditId()) ? "" : model.getConsigneeUnifiedSocialCreditId());
        //收货人单位
        consigneeOrg.setText(model.getConsigneeOrg() + "");
        // 收货人地址
        txt_shouaddr.setText(model.getConsigneeAddress() + "");
        // 收货人姓名
        consignee.setText(model.getConsignee() + "");
        //收货人电话
        consigneeMobile.setText(model.getConsigneeMobile() + "");
        // 收货人经纬度
        shouPoint = new LatLonPoint(Double.parseDouble(model.getConsigneeLatitude()), Double.parseDouble(model.getConsigneeLongitude()));

    }

    /**
     * Requires driver freight and tax-inclusive price. An empty insured value becomes "0". It then
     * joins freight, tax-inclusive price, a rate label with ratio times 100 and "%", insured
     * value, premium and total, in that order, with commas into value.
     */
    private boolean isCheckMoneyDetail() {
        String money = txt_drive_money.getText().toString();
        String moneys = txt_service_money.getText().toString();
        String baodouble = txt_baomoney.getText().toString();
        String baodoubles = txt_daijiaobaomoney.getText().toString();
        String totalmoneys = txt_totalmoney.getText().toString();

        if (TextUtils.isEmpty(money)) {
            ToastUtils.showToast("请输入司机运费");
            return false;
        }
        if (TextUtils.isEmpty(moneys)) {
            ToastUtils.showToast("请输入含税价");
            return false;
        }
        if (TextUtils.isEmpty(baodouble)) {
            baodouble = "0";
        }
        value = money + "," + moneys + ",服务费率：" + Util.GetDoubleString(ratio * 100) + "%," + baodouble + "," + baodoubles + "," + totalmoneys;
        return true;
    }


    /**
     * 提交
     */
    private void submit() {
        // Validates in a fixed order and stops at the first failure with a toast: pickup time,
        // route, delivery order, vehicle, driver, cargo name, weight, unit price, unit quantity,
        // freight, tax-inclusive price and insured value. Only after all of these pass is the
        // request map built.
        String txt_sendtimes = txt_sendtime.getText().toString();
        if (TextUtils.isEmpty(txt_sendtimes)) {
            ToastUtils.showToast("请选择揽货时间");
            return;
        }

        // isCheckRoute also refills info, which the map below copies, so it must run before the
        // map is built.
        if (!isCheckRoute()) {
            return;
        }

        String txt_car_infos = txt_car_info.getText().toString();
        String txt_driver_infos = txt_driver_info.getText().toString();
        String txt_cargoname1 = txt_cargoname.getText().toString();
        String txt_weights = txt_weight.getText().toString();
        String txt_vols = txt_vol.getText().toString();
        String txt_prices = txt_price.getText().toString();
        // The tag on txt_moneyunit is set in init or by the unit picker. Without it, the
        // per-vehicle code "4" is used, matching how totalMoney treats a missing tag.
        String txt_moneyunits1 = txt_moneyunit.getTag() == null ? "4" : txt_moneyunit.getTag().toString();
        String txt_moneyunits = txt_moneyunit.getText().toString();
        String txt_moneys = txt_money.getText().toString();
        String txt_drive_moneys = txt_drive_money.getText().toString();
        String txt_service_moneys = txt_service_money.getText().toString();
        String txt_baomoneys = txt_baomoney.getText().toString();
        String txt_daijiaobaomoneys = txt_daijiaobaomoney.getText().toString();
        // The tag on txt_bxent is set by queryInvoiceAgentProfitRule when the dictionary has the
        // "GPIC" entry, or by the insurance-company picker. Without it no company is sent.
        String txt_bxents = txt_bxent.getTag() == null ? "" : txt_bxent.getTag().toString();
        String txt_bxents1 = txt_bxent.getText().toString();
        String txt_starttimes = txt_starttime.getText().toString();
        String txt_totalmoneys = txt_totalmoney.getText().toString();

        // An empty delivery time is allowed. A delivery time earlier than the pickup time is
        // rejected.
        if (TextUtils.isEmpty(txt_starttimes)) {
            txt_starttimes = "";
        } else {
            try {
                if (TimeUtil.stringToLong(txt_sendtimes, TimeUtil.dateFormat) > TimeUtil.stringToLong(txt_starttimes, TimeUtil.dateFormat)) {
                    ToastUtils.showToast("送达时间不能早于揽货时间，请重新选择 ");
                    return;
                }
            } catch (ParseException e) {
                // A parse failure is only logged, and submission goes on without the time check.
                e.printStackTrace();
            }
        }

        // Text is checked instead of the beans because each label is set only together with its
        // bean, so non-empty text means carBean or bean is present.
        if (TextUtils.isEmpty(txt_car_infos)) {
            ToastUtils.showToast("请选择载具");
            return;
        }
        if (TextUtils.isEmpty(txt_driver_infos)) {
            ToastUtils.showToast("请选择司机信息");
            return;
        }
        if (TextUtils.isEmpty(txt_cargoname1)) {
            ToastUtils.showToast("请输入货物名称");
            return;
        }
        // Weight is required for every unit, because it is always sent, multiplied by 1000.
        if (TextUtils.isEmpty(txt_weights)) {
            ToastUtils.showToast("请输入总重量");
            return;
        }
        // om is the freight expected from unit price times quantity, as in totalMoney. Comparing
        // it with the entered freight below sets billingType.
        double om = 0;
        if (TextUtils.isEmpty(txt_moneys)) {
            ToastUtils.showToast("请输入单价");
            return;
        }
        om = Double.parseDouble(txt_moneys);
        if ("1".equals(txt_moneyunits1)) {
            om = om * Double.parseDouble(txt_weights);
        } else if ("2".equals(txt_moneyunits1)) {
            if (TextUtils.isEmpty(txt_vols)) {
                ToastUtils.showToast("请输入总体积");
                return;
            }
            om = om * Double.parseDouble(txt_vols);
        } else if ("3".equals(txt_moneyunits1)) {
            if (TextUtils.isEmpty(txt_prices)) {
                ToastUtils.showToast("请输入总件数");
                return;
            }
            om = om * Double.parseDouble(txt_prices);
        } else if ("4".equals(txt_moneyunits1)) {
            om = om * 1;

        } else {
            om = om * 1;
        }
        if (TextUtils.isEmpty(txt_drive_moneys)) {
            ToastUtils.showToast("请输入司机运费");
            return;
        }
        if (TextUtils.isEmpty(txt_service_moneys)) {
            ToastUtils.showToast("请输入含税价");
            return;
        }
        // An empty insured value is rejected only for insurance type 1. Other types send "0".
        if (TextUtils.isEmpty(txt_baomoneys)) {
            if (insuranceType == 1){
                ToastUtils.showToast("请输入保价总金额");
                return;
            }
            txt_baomoneys = "0";
        }

        // For type 1, an insured value of 9999 is rejected and 10000 passes, giving a premium of
        // 1.
        if (Double.parseDouble(txt_baomoneys) < 10000 && insuranceType == 1){
            ToastUtils.showToast("您输入的保价总额不能低于1万元");
            return;
        }
        if (TextUtils.isEmpty(txt_vols)) {
            txt_vols = "";
        }
        if (TextUtils.isEmpty(txt_prices)) {
            txt_prices = "";
        }
        // The premium is sent as "0" when the insured value was never entered.
        if (TextUtils.isEmpty(txt_daijiaobaomoneys)) {
            txt_daijiaobaomoneys = "0";
        }

        // A null base map ends the submission after validation without any message.
        Map<Object, Object> listMap = RequestUtils.returnMap(getActivity());
        if (listMap == null) {
            return;
        }
        listMap.put("expectStartTime", txt_sendtimes);//揽货时间
        listMap.put("consignerOrg", info.getConsignerOrg());
        listMap.put("consignerUnifiedSocialCreditId", info.getConsignerUnifiedSocialCreditId());
        listMap.put("consignerAddress", info.getConsignerAddress());
        listMap.put("consigner", info.getConsigner());
        listMap.put("consignerMobile", info.getConsignerMobile());
        listMap.put("consignerLongitude", info.getConsignerLongitude());
        listMap.put("consignerLatitude", info.getConsignerLatitude());

        listMap.put("expectEndTime", txt_starttimes);//送达时间
        listMap.put("consigneeOrg", info.getConsigneeOrg());
        listMap.put("consigneeUnifiedSocialCreditId", info.getConsigneeUnifiedSocialCreditId());
        listMap.put("consigneeAddress", info.getConsigneeAddress());
        listMap.put("consignee", info.getConsignee());
        listMap.put("consigneeMobile", info.getConsigneeMobile());
        listMap.put("consigneeLongitude", info.getConsigneeLongitude());
        listMap.put("consigneeLatitude", info.getConsigneeLatitude());

        // Vehicle fields come from carBean and driver fields from bean, both guaranteed by the
        // label checks above.
        listMap.put("vehicleId", TextUtils.isEmpty(carBean.getVehicleId()) ? "" : carBean.getVehicleId());
        listMap.put("vehicleKind", TextUtils.isEmpty(carBean.getVehicleKind() + "") ? "" : carBean.getVehicleKind());
        listMap.put("vehicleType", TextUtils.isEmpty(carBean.getVehicleType() + "") ? "" : carBean.getVehicleType());
        listMap.put("plateNo", carBean.getPlateNo());

        listMap.put("chauffeurId", bean.getChauffeurId());
        listMap.put("chauffeurName", bean.getRealName());//司机姓名

        listMap.put("cargoName", txt_cargoname1);//货物名称
        listMap.put("piece", txt_prices);//总件数
        listMap.put("vol", txt_vols);//总体积m³
        // For example, 2.5 entered becomes 2500.0.
        listMap.put("weight", Double.parseDouble(txt_weights) * 1000);//总重量（输入的吨数乘以1000）
        listMap.put("unitType", txt_moneyunits1);//计价单位(1/t,2/m3,3/件,4/车,5/趟)
        listMap.put("price", txt_moneys);//设置单价
        // Because weight is sent multiplied by 1000, a per-ton price is divided by 1000 and
        // written with three decimals. For example, 350 becomes "0.350".
        if ("1".equals(txt_moneyunits1)) {
            listMap.put("price", new DecimalFormat("0.000").format(Double.parseDouble(txt_moneys) / 1000));
        }
        listMap.put("freightFee", txt_drive_moneys);//司机运费（元）

        // This sends the ratio in effect now, which is the server value if
        // queryInvoiceAgentProfitRule has returned by then.
        listMap.put("invoiceAgentProfitRatio", ratio);//运输服务费比例
        listMap.put("insuranceValue", txt_baomoneys);//保险价值（元）
        listMap.put("insurancePremium", txt_daijiaobaomoneys);//保险保费（元）
        // Fixed rate that matches the division by 10000 in BaoServiceMoney.
        listMap.put("insurancePremiumRate", 0.0001);//保险费率
        listMap.put("insuranceCompany", txt_bxents);//保险公司
        listMap.put("amount", txt_totalmoneys);//总金额（元）

        listMap.put("invoiceType", 2);//开票方
        // billingType is "1" when the freight equals unit price times quantity and "2" when it was
        // changed. For example, price 200 and weight 3 give 600, so freight 600 sends "1" and
        // freight 650 sends "2".
        String billingType = "1";
        if (om != Double.parseDouble(txt_drive_moneys)){
             billingType = "2";
        }
        listMap.put("billingType", billingType);//计费方式：运费与单价计算结果不一致时为2
        listMap.put("isPersonalCarrier", false);//是否个人承运人
        listMap.put("pricingType", 1);//定价类型
        listMap.put("isTiming", false);//是否定时运费
        listMap.put("clearingWay", 1);//结算方式
        listMap.put("freightSourceState", 1);//货源状态
        listMap.put("hasInvoice", true);//是否要求发票
        listMap.put("hasReceipt", true);//是否要求回单
        // The loading view shown here is hidden in onComplete.
        showLoadView();

        BaseSubscriber baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object result) {
                // On success the host activity is closed, which discards the form.
                ToastUtils.showToast( "财税建单成功");
                getActivity().finish();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        // RequestUtils.returnBodys wraps the map under the method name, and HttpResultFunc unwraps
        // the server result before the subscriber sees it.
        Observable observable = HttpRetrofit.getInstance().getServiceApi().addFreightSourceTax(RequestUtils.returnBodys("addFreightSourceTax", listMap))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * The earliest selectable date is today, parsed from its own formatted string. Only type 2
     * sets an end date, ten years ahead. The chosen date is written back as "yyyy-MM-dd HH:mm".
     */
    private void showDate(final int type, final TextView view) {
        try {
            String dateString = DateUtils.getStringToday(TimeUtil.dateFormat);
            // An empty date string leaves the picker closed.
            if (dateString.isEmpty()) {
                return;
            }
            Date beginDate = null;
            Date endDate = null;
            if (type == 2) {
                Calendar cal_2 = Calendar.getInstance();//获取当前日期
                cal_2.set(Calendar.YEAR, cal_2.get(Calendar.YEAR) + 10);//设置为10年后
                endDate = cal_2.getTime();
            }
            beginDate = TimeUtil.stringToDate(dateString, TimeUtil.dateFormat);

            TimePickerViewUtil.showRangDateNow(getActivity(), beginDate, endDate, true);
            TimePickerViewUtil.setListenr(new TimePickerViewUtil.SleteListenr() {
                @Override
                public void slete(String date) {
                    view.setText(DateUtils.dateToStrLongFormat(date, "yyyy-MM-dd HH:mm"));
                }
            });
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The unitType dictionary is only checked for presence. The options are the fixed types array,
     * so the tag always matches the codes submit sends.
     */
    private void showChooseunitType() {
        List<DictVo.DictBean> list = GetJsonDataUtil.getListData(getActivity(), "unitType");
        if (list == null) {
            return;
        }
        new AlertView(null, null, "取消", null, types, getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {
                //位置是从0开始的
                if (position != -1) {
                    // The tag is the position plus one, so "/t" at position 0 becomes "1".
                    // totalMoney runs at once so the freight follows the new unit.
                    txt_moneyunit.setText(types[position]);
                    txt_moneyunit.setTag((position + 1) + "");

                    totalMoney();
                }
            }
        }).show();
    }

    /**
     * Options are the dictionary descriptions, in dictionary order, so position maps straight back
     * to the entry whose fieldValue becomes the tag.
     */
    private void showChooseinsuranceCompany() {
        final List<DictVo.DictBean> list = GetJsonDataUtil.getListData(getActivity(), "insuranceCompany");
        if (list == null) {
            return;
        }
        final String[] typees = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            typees[i] = list.get(i).getValueDesc();
        }
        new AlertView(null, null, "取消", null, typees, getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {
                //位置是从0开始的
                if (position != -1) {
                    // Both text and tag change together, so the tag that submit sends stays in
                    // step with what is shown.
                    txt_bxent.setText(typees[position]);
                    txt_bxent.setTag(list.get(position).getFieldValue() + "");
                }
            }
        }).show();
    }

    //校验载具
    private void checkVehicleAddApi(final String plateNo) {
        // Asks the server whether plateNo can be added, with vehicleType "1". Code 1 opens the add
        // screen, 2 and 3 offer to introduce the existing vehicle, and 4 shows a notice only. Any
        // other code does nothing.
        Map<Object, Object> listMap = RequestUtils.returnMap(getActivity());
        if (listMap == null) {
            return;
        }
        showLoadView();
        listMap.put("plateNo", plateNo);
        listMap.put("vehicleType", "1");


        BaseSubscriber<CheckVehicleAddVO> baseSubscriber = new BaseSubscriber<CheckVehicleAddVO>(this) {

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(CheckVehicleAddVO data) {
                if (data != null) {
                    switch (data.getCode()) {
                        // Request code 6 equals CAR_FLAG, so a newly added vehicle comes back
                        // through the vehicle branch of onActivityResult.
                        case 1:// 新增

                            Intent intent = new Intent(getActivity(), AddDataActivity.class);
                            intent.putExtra("type", 0);
                            intent.putExtra("title", "新增载具");
                            startActivityForResult(intent, 6);
                            break;
                        // Code 3 differs from 2 only in that the introduce button first shows a
                        // risk warning through dangerDialog.
                        case 2:// 修改/引入
                        case 3:
                            //载具牌照颜色
                            String platestring = "";
                            // The colour description is looked up in the cached plateNoColour
                            // dictionary and stays empty when that dictionary is absent.
                            if (!TextUtils.isEmpty(data.getVehicleVO().getPlateNoColour() + ""))
                            {
                                List<DictVo.DictBean> plateNoColours = GetJsonDataUtil.getListData(getActivity(), "plateNoColour");
                                if (plateNoColours != null) {
                                    platestring = GetJsonDataUtil.getValueDesc(plateNoColours, data.getVehicleVO().getPlateNoColour() + "");
                                }
                            }

                            // Audit state 1 is shown as passed and 0 as failed. Any other value is
                            // shown as under review.
                            String tg3 = "";
                            if (data.getVehicleVO().getSubAuditState() == 1) {
                                tg3 = "通过";
                            } else if (data.getVehicleVO().getSubAuditState() == 0) {
                                tg3 = "不通过";
                            } else {
                                tg3 = "审核中";
                            }
                            String plateText = "载具牌照  " + data.getVehicleVO().getPlateNo();
                            String colourText = "牌照颜色  " + platestring;
                            String auditText = "平台审核  " + tg3;
                            String extraText = "";
                            vehicleDialog = new VehicleDialog(getActivity(), " 提示", "您添加的载具在平台已存在请直接引入该载具", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    vehicleDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The response code is read again inside the click, so code 3
                                    // shows a warning before introducing and code 2 introduces at
                                    // once.
                                    if (data.getCode() == 3) {
                                        vehicleDialog.dismiss();
                                        dangerDialog("您引入的载具信息未通过审核，请自行核对载具证件，由此带来的业务风险请自行承担，与平台无关。是否确定引入该载具？", data.getVehicleVO());
                                    } else {
                                        vehicleIntroduceApi(data.getVehicleVO().getVehicleId());
                                        vehicleDialog.dismiss();
                                    }
                                }
                            }, "取消", "引入", R.color.color_red, plateText, colourText, auditText, extraText);
                            vehicleDialog.show();

                            break;
                        // Code 4 offers no action, and both buttons just close the notice.
                        case 4:// 载具在平台已存在，但未分享到平台
                            dialogTip = new CustomDialog(getActivity(), " 提示", "您添加的载具在平台已存在，但是未分享到平台，请将需求反馈到平台，由平台管理员协调处理。", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogTip.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogTip.dismiss();
                                }
                            }, "取消", "确认", R.color.color_red);
                            dialogTip.show();
                            break;
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };

        Observable observable = HttpRetrofit.getInstance().getServiceApi().checkVehicleAddApi(RequestUtils.returnBodys("checkVehicleAddApi", listMap))
                .map(new HttpRetrofit.HttpResultFunc<CheckVehicleAddVO>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    private void dangerDialog(String message, final VehicleApiVO vehicle) {
        // A dangerdialog that is not showing is reused. One that is still showing is replaced by a
        // new instance.
        if (dangerdialog != null && !dangerdialog.isShowing()) {
            Util.setWithDialogSet(getActivity(), dangerdialog);
        } else {
            dangerdialog = new DangerDialog(getActivity(), R.style.adilog, R.color.color_red);
            Util.setWithDialogSet(getActivity(), dangerdialog);
        }
        if (!TextUtils.isEmpty(message)) {
            dangerdialog.getTvMessage().setText(message);
        }

        // Both listeners are set on every call, so confirm introduces the vehicle passed in this
        // call.
        dangerdialog.getDialog_cancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dangerdialog.cancel();
            }
        });
        dangerdialog.getDialog_confirm().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vehicleIntroduceApi(vehicle.getVehicleId());
                dangerdialog.cancel();
            }
        });
    }

    //引入
    private void vehicleIntroduceApi(String vehicleId) {
        // Attaches an existing vehicle to this carrier with affiliationType "2". On success the
        // returned vehicle becomes carBean, and any driver it carries replaces the driver
        // selection.
        Map<Object, Object> listMap = RequestUtils.returnMap(getActivity());
        if (listMap == null) {
            return;
        }
        showLoadView();
        listMap.put("vehicleId", vehicleId);
        listMap.put("affiliationType", "2");

        BaseSubscriber<VehicleApiVO> baseSubscriber = new BaseSubscriber<VehicleApiVO>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(VehicleApiVO carBean) {
                ToastUtils.showToast("引入载具成功");
                // The success toast appears even when the body is null. In that case the selection
                // is left unchanged.
                if (carBean == null) {
                    return;
                }
                FinanceOrderFragment.this.carBean = carBean;
                ChauffeurVO carDriver = FinanceOrderFragment.this.carBean.getChauffeurVO();
                txt_car_info.setText(FinanceOrderFragment.this.carBean.getPlateNo());
                if (carDriver != null)
                {
                    bean = carDriver;
                    txt_driver_info.setText(bean.getRealName() + "  " + bean.getMobile());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };

        Observable observable = HttpRetrofit.getInstance().getServiceApi().vehicleIntroduceApi(RequestUtils.returnBodys("vehicleIntroduceApi", listMap))
                .map(new HttpRetrofit.HttpResultFunc<VehicleApiVO>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }


    //校验司机
    private void checkChauffeurRegister(final String mobile) {
        // Asks the server about the driver's mobile. The same four codes are handled as for
        // vehicles. mobile is final because the add-screen branch uses it inside the callback.
        Map<Object, Object> listMap = RequestUtils.returnMap(getActivity());
        if (listMap == null) {
            return;
        }
        showLoadView();
        listMap.put("mobile", mobile);
        BaseSubscriber<CheckChauffeurRegisterVO> baseSubscriber = new BaseSubscriber<CheckChauffeurRegisterVO>(this) {

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(CheckChauffeurRegisterVO data) {
                if (data != null) {
                    switch (data.getCode()) {
                        // Request code 4 equals DRIVER_FLAG, so the new driver returns as
                        // "driverbean" through the driver branch.
                        case 1:// 新增
                            Intent intent = new Intent(getActivity(), AddDataActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("title", "新增司机");
                            intent.putExtra("mobile", mobile);
                            startActivityForResult(intent, 4);
                            break;
                        case 2:// 修改/引入
                        case 3:
                            String published = "";
                            if (data.getChauffeurVO().getSubAuditState() == 1) {
                                published = "通过";
                            } else if (data.getChauffeurVO().getSubAuditState() == 0) {
                                published = "不通过";
                            } else {
                                published = "审核中";
                            }
                            String nameText = "姓名  " + data.getChauffeurVO().getRealName();
                            String mobileText = "手机号  " + data.getChauffeurVO().getMobile();
                            String idText = "身份证  " + data.getChauffeurVO().getIdNo();
                            String auditText = "平台审核  " + published;
                            // The ID-number line goes in the last slot, which the vehicle dialog
                            // leaves empty.
                            vehicleDialog = new VehicleDialog(getActivity(), " 提示", "您添加的司机在平台已存在，请直接引入该司机", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    vehicleDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // As with vehicles, code 3 goes through the warning in
                                    // dangerDialog2 before chauffeurIntroduce.
                                    if (data.getCode() == 3) {
                                        vehicleDialog.dismiss();
                                        dangerDialog2("您引入的司机信息未通过审核，请自行核对司机证件，由此带来的业务风险请自行承担，与平台无关。是否确定引入该司机？", data.getChauffeurVO());
                                    } else {
                                        chauffeurIntroduce(data.getChauffeurVO().getChauffeurId());
                                        vehicleDialog.dismiss();
                                    }
                                }
                            }, "取消", "引入", R.color.color_red, nameText, mobileText, auditText, idText);
                            vehicleDialog.show();

                            break;
                        case 4:// 司机在平台已存在，但未分享到平台

                            dialogTip = new CustomDialog(getActivity(), " 提示", "您添加的司机在平台已存在，但是未分享到平台，请将需求反馈到平台，由平台管理员协调处理", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogTip.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogTip.dismiss();
                                }
                            }, "取消", "确认", R.color.color_red);
                            dialogTip.show();
                            break;
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };

        Observable observable = HttpRetrofit.getInstance().getServiceApi().checkChauffeurRegister(RequestUtils.returnBodys("checkChauffeurRegister", listMap))
                .map(new HttpRetrofit.HttpResultFunc<CheckChauffeurRegisterVO>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Same reuse rule as dangerDialog, but confirm introduces the driver passed in.
     */
    private void dangerDialog2(String message, final ChauffeurVO vehicle) {
        if (dangerdialog != null && !dangerdialog.isShowing()) {
            Util.setWithDialogSet(getActivity(), dangerdialog);
        } else {
            dangerdialog = new DangerDialog(getActivity(), R.style.adilog, R.color.color_red);
            Util.setWithDialogSet(getActivity(), dangerdialog);
        }
        if (!TextUtils.isEmpty(message)) {
            dangerdialog.getTvMessage().setText(message);
        }

        dangerdialog.getDialog_cancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dangerdialog.cancel();
            }
        });
        dangerdialog.getDialog_confirm().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chauffeurIntroduce(vehicle.getChauffeurId());
                dangerdialog.cancel();
            }
        });
    }

    //引入
    private void chauffeurIntroduce(String chauffeurId) {
        // Attaches an existing driver with affiliationType "2". Unlike vehicleIntroduceApi, it
        // changes only the driver selection.
        Map<Object, Object> listMap = RequestUtils.returnMap(getActivity());
        if (listMap == null) {
            return;
        }
        showLoadView();
        listMap.put("chauffeurId", chauffeurId);
        listMap.put("affiliationType", "2");

        BaseSubscriber<ChauffeurVO> baseSubscriber = new BaseSubscriber<ChauffeurVO>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(ChauffeurVO bean) {
                ToastUtils.showToast("引入司机成功");
                if (bean == null) {
                    return;
                }
                // The outer field is assigned explicitly because the callback parameter shadows
                // it.
                FinanceOrderFragment.this.bean = bean;
                txt_driver_info.setText(FinanceOrderFragment.this.bean.getRealName() + "  " + FinanceOrderFragment.this.bean.getMobile());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };

        Observable observable = HttpRetrofit.getInstance().getServiceApi().chauffeurIntroduce(RequestUtils.returnBodys("chauffeurIntroduce", listMap))
                .map(new HttpRetrofit.HttpResultFunc<ChauffeurVO>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }


    /**
     * Saves the current route under the given name. It depends on addressBookDetailVOList from the
     * isCheckRoute call made just before the naming dialog opened.
     */
    private void addAddressBook(String name) {
        Map<Object, Object> listMap = RequestUtils.returnMap(getActivity());
        if (listMap == null) {
            return;
        }
        showLoadView();
        listMap.put("name", name);
        // The list holds the single AddressBookDetailVO that isCheckRoute built.
        listMap.put("addressBookDetailBOList", addressBookDetailVOList);
        BaseSubscriber baseSubscriber = new BaseSubscriber<Object>(this) {

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object result) {
                ToastUtils.showToast("常用路线保存成功");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().addAddressBook(RequestUtils.returnBodys("addAddressBook", listMap))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Preselects the insurance company whose fieldValue is "GPIC" from the cached dictionary, then
     * fetches the fee ratio from the server.
     */
    private void queryInvoiceAgentProfitRule() {
        List<DictVo.DictBean> list = GetJsonDataUtil.getListData(getActivity(), "insuranceCompany");
        if (list != null) {
            // The loop does not stop at a match, so if several entries match, the last one wins.
            for (DictVo.DictBean b : list) {
                if ("GPIC".equals(b.getFieldValue())) {
                    txt_bxent.setText(b.getValueDesc());
                    txt_bxent.setTag(b.getFieldValue() + "");
                }
            }
        }
        // A null base map skips the ratio request, and the default ratio stays in use.
        Map<Object, Object> listMap = RequestUtils.returnMap(getActivity());
        if (listMap == null) {
            return;
        }
        showLoadView();
        BaseSubscriber<InvoiceAgentProfitRuleCheckQueryVO> baseSubscriber = new BaseSubscriber<InvoiceAgentProfitRuleCheckQueryVO>(this) {

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(InvoiceAgentProfitRuleCheckQueryVO vo) {
                // The new ratio applies to the next calculation. Amounts already on screen keep
                // the values from the old ratio until a field is edited.
                ratio = vo.getInvoiceAgentProfitRatio();
                invoiceAgentProfitRule.setText("服务费率：" + Util.GetDoubleString(ratio * 100) + "%");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().queryInvoiceAgentProfitRule(RequestUtils.returnBodys("queryInvoiceAgentProfitRule", listMap))
                .map(new HttpRetrofit.HttpResultFunc<InvoiceAgentProfitRuleCheckQueryVO>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Fetches the insurance purchase type that controls the insured-value rule in submit and
     * whether the fee layout is shown.
     */
    private void queryInsuranceBuy() {
        Map<Object, Object> listMap = RequestUtils.returnMap(getActivity());
        if (listMap == null) {
            return;
        }
        showLoadView();
        BaseSubscriber<SubPlatformInsuranceVO> baseSubscriber = new BaseSubscriber<SubPlatformInsuranceVO>(this) {

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(SubPlatformInsuranceVO vo) {
                insuranceType = vo.getInsuranceType();
                // Only type 3 hides the fee layout. The layout is not shown again here for other
                // types.
                if (insuranceType == 3){
                    layout_fee.setVisibility(View.GONE);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().queryInsuranceBuy(RequestUtils.returnBodys("queryInsuranceBuy", listMap))
                .map(new HttpRetrofit.HttpResultFunc<SubPlatformInsuranceVO>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

}
