/*
 * Tests the feedback screens reached from the driver's 我的 page. feedbackList logs the driver in
 * and opens the list, and each test moves on to the add or detail screen with next(), checking
 * toasts and list rows. One test submits a suggestion with a photo and finds it in the list and in
 * its thread. Another stores eleven complaints through the API to check paging by ten, then
 * replies with a photo. The last checks the add screen's title and content checks.
 */
package com.cydario.dywl.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.cydario.dywl.AppTestBase;
import com.cydario.dywl.R;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.mvp.activity.FeedBack_AddAct;
import com.cydario.dywl.fun.mvp.activity.FeedBack_DetailAct;
import com.cydario.dywl.fun.mvp.activity.FeedBack_ListAct;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Feedback: from the driver's 我的 page to 我的客服, against the stand-in. */
public class FeedbackTest extends AppTestBase {

    private static final String DRIVER = "13900000011";

    /** Logs the driver in and opens 我的客服 from the 我的 page. */
    private static FeedBack_ListAct feedbackList() throws Exception {
        driver(DRIVER, "abc123");
        click(mine(login(3, DRIVER, "abc123")).findViewById(R.id.layfeedback));
        // next() returns the activity that the click started, typed by the variable it is assigned
        // to.
        return next();
    }

    private static RecyclerView list(FeedBack_ListAct screen) {
        return screen.findViewById(R.id.feedback_recycler);
    }

    @Test
    public void aSuggestionWithAPhotoIsSubmittedAndListed() throws Exception {
        FeedBack_ListAct screen = feedbackList();
        click(screen.findViewById(R.id.layout_jianyi));
        FeedBack_AddAct add = next();
        // layout_jianyi opens the add screen with the suggestion type already set and shown.
        assertEquals("产品建议", text(add, R.id.feedback_type));
        type(add, R.id.feedback_title, "装货地址不准");
        type(add, R.id.feedback_content, "地图定位偏了两公里");
        type(add, R.id.feedback_phone, DRIVER);
        // The first cell of srImage is the one that adds a photo.
        click(((RecyclerView) add.findViewById(R.id.srImage)).getChildAt(0));
        photo(add);
        click(add.findViewById(R.id.submit));
        toast("提交成功");
        // A successful submit closes the add screen, and the list shows the new title with the
        // state text " 已提交", leading space included.
        assertTrue(add.isFinishing());
        shows(list(screen), "装货地址不准");
        assertNotNull(withText(list(screen), " 已提交"));
        // The thread shows the photo that went with it.
        click(list(screen).getChildAt(0));
        FeedBack_DetailAct detail = next();
        // The detail of the new feedback holds the single photo that was attached.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.srImage)).getAdapter().getItemCount());
    }

    @Test
    public void theListPagesAndAReplyWithAPhotoJoinsTheThread() throws Exception {
        FeedBack_ListAct screen = feedbackList();
        // The same map is reused and only the title changes between calls, so the server stores
        // 投诉1 to 投诉11 from the driver's session.
        Map<Object, Object> map = RequestUtils.returnMap(RuntimeEnvironment.getApplication());
        map.put("feedbackType", "5");
        map.put("feedbackContent", "司机未按时到达");
        map.put("mobile", DRIVER);
        for (int i = 1; i <= 11; i++) {
            map.put("feedbackTitle", "投诉" + i);
            assertEquals(0, api().complaintsAddFeedback(RequestUtils.returnBodys("complaintsAddFeedback", map)).blockingFirst().getCode());
        }
        ((SmartRefreshLayout) screen.findViewById(R.id.feedback_refresh)).autoRefresh();
        // The first page holds 10 of the 11 complaints; loading more adds the 11th.
        until("the first page", () -> list(screen).getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) screen.findViewById(R.id.feedback_refresh)).autoLoadmore();
        until("the second page", () -> list(screen).getAdapter().getItemCount() == 11);
        click(list(screen).getChildAt(0));
        FeedBack_DetailAct detail = next();
        // The top row is 投诉11, the last one stored, so the list shows the newest first.
        assertEquals("投诉11", text(detail, R.id.fbdetail_title));
        type(detail, R.id.feedback_content, "已联系承运商处理");
        // The first cell of replyList is the one that adds a photo to the reply.
        click(((RecyclerView) detail.findViewById(R.id.replyList)).getChildAt(0));
        photo(detail);
        click(detail.findViewById(R.id.submit));
        toast("提交成功");
        assertTrue(detail.isFinishing());
        // The thread is opened again to see the reply, since the reply screen closed after
        // sending.
        click(list(screen).getChildAt(0));
        FeedBack_DetailAct thread = next();
        RecyclerView replies = thread.findViewById(R.id.fdReplyList);
        shows(replies, "已联系承运商处理");
        // The first reply row's own image list holds the one attached photo.
        RecyclerView images = replies.getChildAt(0).findViewById(R.id.detailsrImage);
        assertEquals(1, images.getAdapter().getItemCount());
    }

    @Test
    public void feedbackWithoutTitleOrTextIsRefused() throws Exception {
        FeedBack_ListAct screen = feedbackList();
        // layout_jiantousu opens the add screen with the complaint type.
        click(screen.findViewById(R.id.layout_jiantousu));
        FeedBack_AddAct add = next();
        type(add, R.id.feedback_content, "司机未按时到达");
        click(add.findViewById(R.id.submit));
        // The title is checked before the content: content alone is refused with 请输入标题, and a
        // title with emptied content with 请输入内容, while the screen stays open.
        toast("请输入标题");
        type(add, R.id.feedback_title, "迟到");
        type(add, R.id.feedback_content, "");
        click(add.findViewById(R.id.submit));
        toast("请输入内容");
        assertFalse(add.isFinishing());
    }
}
