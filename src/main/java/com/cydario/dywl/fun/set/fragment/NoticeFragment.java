/*
 * Lists message categories, one row per category with an icon, title, latest content, send time
 * and unread badge, all loaded in a single request without paging. getData fetches the whole list
 * and replaces mList, which the adapter renders. Pull-to-refresh just calls getData again. Tapping
 * a row posts that row's AppMessagePage on the default EventBus, so whatever subscribes for that
 * type decides what happens next. init must run first because it builds the list and adapter that
 * the response callback writes to.
 */
package com.cydario.dywl.fun.set.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.main.home.main.bean.AppMessagePage;
import com.cydario.dywl.utils.SwipeUtils;
import com.cydario.dywl.utils.TimeUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NoticeFragment extends BaseFragment {
    BaseQuickAdapter mAdapter;
    List<AppMessagePage> mList;
    @BindView(R.id.mSwipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.rcyMain)
    RecyclerView rcyMain;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;

    @Override
    public int getContentView() {
        return R.layout.app_notice_layout;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        SwipeUtils.setSwipe(mSwipe);
        // No clearing here: the success callback replaces the whole list, so old rows stay visible
        // until new ones arrive.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新数据
                getData();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyMain.setLayoutManager(manager);
        mList = new ArrayList<>();
        mAdapter = new BaseQuickAdapter<AppMessagePage, BaseViewHolder>(R.layout.app_notice_info, mList) {
            @Override
            protected void convert(BaseViewHolder helper, AppMessagePage item) {
                ImageView item_notice_img = helper.getView(R.id.item_notice_img);
                TextView item_notice_title = helper.getView(R.id.item_notice_title);
                TextView item_notice_time = helper.getView(R.id.item_notice_time);
                TextView item_notice_content = helper.getView(R.id.item_notice_content);
                TextView item_notice_number = helper.getView(R.id.item_notice_number);
                // Comparing from the literal side keeps a null type from throwing; "1" and "2"
                // pick dedicated icons, and anything else gets the default.
                if("1".equals(item.getMessageLargeType())){
                    item_notice_img.setImageResource(R.mipmap.img_noticeperson);
                }else if("2".equals(item.getMessageLargeType())){
                    item_notice_img.setImageResource(R.mipmap.img_noticesys);
                }else{
                    item_notice_img.setImageResource(R.mipmap.img_notice_default);
                }
                item_notice_title.setText("" + item.getValueDesc());
                item_notice_time.setText("" + TimeUtil.getTimeFormatText(item.getSendTime(), "yyyy-MM-dd HH:mm:ss"));
                item_notice_content.setText("" + item.getAppMessageContent());
                // INVISIBLE rather than GONE keeps the badge's space in the row layout; a count of
                // 3 is shown as "  3  " with padding spaces.
                if(item.getNotReadCount()==0){
                    item_notice_number.setVisibility(View.INVISIBLE);
                }else{
                    item_notice_number.setVisibility(View.VISIBLE);
                    item_notice_number.setText("  "+item.getNotReadCount()+"  ");
                }
            }
        };
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rcyMain.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is posted as-is on the default bus; nothing is shown here, so
                // the reaction depends on subscribers for AppMessagePage.
                AppMessagePage data= ((AppMessagePage)adapter.getItem(position));
                EventBus.getDefault().post(data);
            }
        });
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void getData() {
        Map<Object, Object> maps = RequestUtils.returnMap(getActivity());
        // No request, and no loading view, when returnMap gives null.
        if (maps == null) {
            return;
        }
        // Sends an empty messageLargeType rather than a single category, unlike the detail list,
        // which sends the chosen one.
        maps.put("messageLargeType", "");
        showLoadView();
        BaseSubscriber baseSubscriber = new BaseSubscriber<List<AppMessagePage>>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(List<AppMessagePage> result) {
                if (result != null) {
                    if(result!=null){
                        // Replacing rather than appending makes repeated refreshes leave the list
                        // mirroring only the latest successful response.
                        mList.clear();
                        for(AppMessagePage m:result){
                            mList.add(m);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // result.size() equals mList.size() here, since mList was just refilled from
                    // result.
                    layEmpty.setVisibility(result.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }
            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
                // Stopped on every completion because this screen has only the pull-to-refresh
                // gesture and no load-more footer.
                mSwipe.setRefreshing(false);
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().queryAppMessage(RequestUtils.returnBodys("queryAppMessage", maps))
                .map(new HttpRetrofit.HttpResultFunc<List<AppMessagePage>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

}
