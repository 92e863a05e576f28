/*
 * Shows a paged, searchable list of vehicles and, when one is tapped, hands it back to the hosting
 * activity as its result. init binds the views, builds the adapter over the shared mList and
 * starts the first getData. Pull-to-refresh, the IME search key and the search_name button all
 * reset pageNum to 1 before fetching, while load-more increments it. getData posts
 * queryPageVehicleTruck with the page, the search text and the optional affiliationType, and its
 * subscriber either replaces mList on page 1 or appends to it. Tapping a vehicle whose audit state
 * is 1 finishes the activity at once; any other state first asks for confirmation through a
 * DangerDialog.
 */
package com.cydario.dywl.carrier.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.MyApplicationLike;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.carrier.activity.TakeOrderActivity;
import com.cydario.dywl.carrier.model.CarVehicleVO;
import com.cydario.dywl.carrier.model.VehicleApiVO;
import com.cydario.dywl.fun.widget.DangerDialog;
import com.cydario.dywl.utils.GetJsonDataUtil;
import com.cydario.dywl.utils.SwipeUtils;
import com.cydario.dywl.utils.ToastUtils;
import com.cydario.dywl.utils.Util;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CarListFragment extends BaseFragment {
  SwipeRefreshLayout mSwipe;
  RelativeLayout layEmpty;
  RecyclerView rcyMain;
  TextView search_name;
  AutoCompleteTextView input_edittext;
  DangerDialog dangerdialog;
  /**
   * pageNum is the 1-based page to request next; the subscriber reads it to choose between
   * replacing and appending, so it must be set before getData runs.
   */
  private int pageNum = 1;
  private int pageSize = 10;
  /**
   * An empty value means no affiliationType filter is sent; a value comes only from the fragment
   * arguments.
   */
  private String affiliationType = "";

  @Override
  public void init(View view) {
    // Binding must come first because every step below uses the bound views.
    ButterKnife.bind(this, view);
    Bundle bundle = getArguments();
    if (bundle != null) {
      String affiliationType = bundle.getString("affiliationType", "");
      this.affiliationType = affiliationType;
    }
    SwipeUtils.setSwipe(mSwipe);
    mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Resetting to page 1 makes the success handler clear and replace the list instead of
        // appending to it.
        pageNum = 1;
        getData();
      }
    });
    input_edittext.setHint("请输入车牌号/姓名");
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rcyMain.setLayoutManager(linearLayoutManager);
    mList = new ArrayList<>();

    input_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action triggers a fetch; returning true consumes every action,
        // including the ones that do nothing.
        switch (actionId) {
          case EditorInfo.IME_NULL:
            System.out.println("null for default_content: " + v.getText());
            break;
          case EditorInfo.IME_ACTION_SEARCH:
            System.out.println("action done for number_content: " + v.getText());
            pageNum = 1;
            getData();
            break;
          default:
            break;
        }
        return true;
      }
    });
    mAdapter = new BaseQuickAdapter<VehicleApiVO, BaseViewHolder>(R.layout.chauffeur_item, mList) {

      @Override
      protected void convert(BaseViewHolder helper, VehicleApiVO item) {

        TextView title = (TextView) helper.getView(R.id.tvName);
        TextView vehicle_state = (TextView) helper.getView(R.id.tvphone);
        TextView driver_state = (TextView) helper.getView(R.id.tvState);
        TextView tv_gongxiang = (TextView) helper.getView(R.id.gongxiang_name);
        TextView tv_xinzeng = (TextView) helper.getView(R.id.xinzeng_name);
        TextView tv_waixie = (TextView) helper.getView(R.id.waixie_name);
        // Per row this shows the share flag as shared or not shared, the vehicle source name, and
        // affiliationType 1 as owned with any other value as outsourced.
        tv_gongxiang.setText(item.isShare() ? "共享" : "不共享");
        tv_xinzeng.setText("" + item.getVehicleSourceName());
        tv_waixie.setText(item.getAffiliationType().intValue() == 1 ? "自有" : "外协");
        title.setText("" + item.getPlateNo());
        // The driver-name view is cleared first because rows are recycled; without this, a vehicle
        // with no ChauffeurVO would show the previous row's driver name.
        vehicle_state.setText("");
        if (item.getChauffeurVO() != null)
          vehicle_state.setText(
              !TextUtils.isEmpty(item.getChauffeurVO().getRealName()) ? item.getChauffeurVO().getRealName() : "");
        // subAuditState 1 is shown as passed, 0 as not passed and any other value as under review;
        // the same value 1 decides direct selection on click.
        if (item.getSubAuditState().intValue() == 1) {
          driver_state.setText("通过");
        } else if (item.getSubAuditState().intValue() == 0) {
          driver_state.setText("不通过");
        } else {
          driver_state.setText("审核中");
        }
      }
    };
    rcyMain.setAdapter(mAdapter);
    mAdapter.openLoadAnimation(2);
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VehicleApiVO bean = (VehicleApiVO) adapter.getItem(position);
        // "--" is kept when no colour list is found; otherwise the colour code is mapped to its
        // description through the plateNoColour data list.
        String plateNoColour = "--";
        if (!TextUtils.isEmpty("" + bean.getPlateNoColour())) {
          List list = GetJsonDataUtil.getListData(getActivity(), "plateNoColour");
          if (list != null) {
            plateNoColour = GetJsonDataUtil.getValueDesc(list, "" + bean.getPlateNoColour());
          }
        }
        // An approved vehicle is returned immediately: the result intent carries the vehicle, its
        // plate colour text and its ChauffeurVO, and the host activity is finished.
        if (bean.getSubAuditState().intValue() == 1) {
          Intent intent = new Intent(getActivity(), TakeOrderActivity.class);
          intent.putExtra("carBean", bean);
          intent.putExtra("plateNoColour", plateNoColour);
          intent.putExtra("driverbean", bean.getChauffeurVO());
          getActivity().setResult(Activity.RESULT_OK, intent);
          getActivity().finish();
        } else {
          dialog("您选择的载具或默认的司机未通过审核，由此带来的业务风险请自行承担，与平台无关。是否确定选择该载具？",
              bean, plateNoColour);
        }

      }
    });
    mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        rcyMain.postDelayed(new Runnable() {
          @Override
          public void run() {
            // After the 2000 ms delay, loading ends when the list holds fewer items than pageNum
            // full pages. For example, with pageNum 2 and 17 items, 20 > 17, so loadMoreEnd runs;
            // with 20 items, 20 > 20 is false, so page 3 is requested.
            if (pageNum * pageSize > mList.size()) {
              mAdapter.loadMoreEnd();
            } else {
              pageNum++;
              getData();
            }
          }
        }, 2000);
      }
    }, rcyMain);
    // Loads the first page as soon as the fragment is set up.
    getData();
  }

  /**
   * Click handler for search_name, wired by the view binding; it restarts paging the same way
   * pull-to-refresh does.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.search_name:
        pageNum = 1;
        getData();
        break;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Backing list shared with mAdapter; getData changes it in place and then notifies the adapter.
   */
  List<VehicleApiVO> mList;

  BaseQuickAdapter mAdapter;

  private void getData() {
    Map<Object, Object> map = RequestUtils.returnMap(MyApplicationLike.getApp().getApplicationContext());
    // Without a base request map, no request is made and no loading view is shown.
    if (map == null) return;
    String plateNo = input_edittext.getText().toString();
    if (TextUtils.isEmpty(plateNo)) plateNo = "";
    // Request parameters are the current page, the page size, the search text sent as plateNo, and
    // isShare and choiceChauffeur, both always true.
    map.put("page", pageNum);
    map.put("pageSize", pageSize);
    map.put("plateNo", plateNo);
    map.put("isShare", true);
    map.put("choiceChauffeur", true);
    if (!TextUtils.isEmpty(affiliationType)) {
      map.put("affiliationType", affiliationType);
    }
    showLoadView();
    BaseSubscriber subscriber = new BaseSubscriber<CarVehicleVO>(this) {
      @Override
      public void onErrorMessage(String msg) {
        // A failed later page rolls pageNum back so the next load-more retries the same page; page
        // 1 is never decremented.
        if (pageNum > 1) {
          pageNum--;
        }
        ToastUtils.showToast(msg);
      }

      @Override
      public void onSuccessMessage(CarVehicleVO data) {
        if (data == null) {
          return;
        }
        // On page 1 the list is emptied and refilled from the records, and setNewData hands mList
        // to the adapter again; later pages only append.
        if (mList != null & pageNum == 1) {
          mList.clear();
          mList.addAll(data.getRecords());
          mAdapter.setNewData(mList);
        } else {
          mList.addAll(data.getRecords());
        }
        mAdapter.notifyDataSetChanged();
        // The empty-state layout is visible only when no vehicles are held after the update.
        layEmpty.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
      }

      @Override
      public void onComplete() {
        super.onComplete();
        hideLoadView();
        // On page 1 this stops the pull-to-refresh spinner; on other pages it tells the adapter
        // the load-more request has finished so that it can ask again.
        if (pageNum == 1) {
          mSwipe.setRefreshing(false);
        } else {
          mAdapter.loadMoreComplete();
        }
      }
    };
    // The response is passed through HttpRetrofit.HttpResultFunc before toSubscriber attaches the
    // subscriber above.
    Observable observable =
        HttpRetrofit.getInstance()
            .getServiceApi()
            .queryPageVehicleTruck(RequestUtils.returnBodys("queryPageVehicleTruck", map))
            .map(new HttpRetrofit.HttpResultFunc<>());
    HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
  }

  /**
   * An existing dialog is reused only if it is not showing; otherwise, including when the old one
   * is still showing, a new DangerDialog replaces it.
   */
  private void dialog(String msg, VehicleApiVO vehicleApiVO, String plateNoColour) {
    if (null != dangerdialog && !dangerdialog.isShowing()) {
      Util.setWithDialogSet(getActivity(), dangerdialog);
    } else {
      dangerdialog = new DangerDialog(getActivity(), R.style.adilog, -1);
      Util.setWithDialogSet(getActivity(), dangerdialog);
    }
    if (!TextUtils.isEmpty(msg)) dangerdialog.getTvMessage().setText(msg);
    // The listeners are set again on every call so that the confirm button acts on the vehicle
    // from the latest tap, not an earlier one.
    dangerdialog.getDialog_cancel().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dangerdialog.cancel();
      }
    });
    dangerdialog.getDialog_confirm().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Confirming returns the same extras as the direct path for approved vehicles and finishes
        // the activity.
        dangerdialog.cancel();
        Intent intent = new Intent(getActivity(), TakeOrderActivity.class);
        intent.putExtra("plateNoColour", plateNoColour);
        intent.putExtra("carBean", vehicleApiVO);
        intent.putExtra("driverbean", vehicleApiVO.getChauffeurVO());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
      }
    });

  }

  @Override
  public int getContentView() {
    return R.layout.app_driver_layout;
  }

  @Override
  protected void loadData() {

  }
}
