/*
 * Opens screens by intent instead of through menus. TakeOrderActivity, given a type and a title
 * extra, hosts three of them, and BaseTaskDetialActivity, given the driver's first listed task,
 * hosts the fourth. Tests set up accounts first: carrierHome for the carrier, driver for the
 * accounts that log in later, and fleet to link a vehicle and a driver's phone to the carrier.
 * Publishing fills step screens that step opens and submit closes, then checks the market from
 * another driver's login. The task test creates a dispatch order through the requests, switches
 * the login to the driver, accepts the task and reads its state again.
 */
package com.cydario.dywl.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cydario.dywl.R;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.carrier.activity.TakeOrderActivity;
import com.cydario.dywl.fun.main.home.HomeNewActivity;
import com.cydario.dywl.fun.main.home.order.BaseTaskDetialActivity;
import com.cydario.dywl.fun.mvp.model.DispatchTaskPageVO;
import com.cydario.dywl.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Screens no menu opens, started by the host with the extras their code reads. */
public class HiddenScreensTest extends CarrierSteps {

    /**
     * The same number is registered as a driver account and passed to fleet as the fleet driver's
     * mobile.
     */
    private static final String DRIVER = "13900000051";

    /** TakeOrderActivity with the type (and title) its code reads. */
    private static Activity host(int type, String title) {
        // The activity is started from the application context, not from an activity, so
        // FLAG_ACTIVITY_NEW_TASK is required.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), TakeOrderActivity.class)
                .putExtra("type", type).putExtra("title", title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return next();
    }

    /** The step screen the view opens: the user fills it in, then 提交. */
    private static Activity step(Activity form, int opener) {
        click(form.findViewById(opener));
        return next();
    }

    private static void submit(Activity form, Activity step) {
        // The step's 提交 hands its values back to the form, and back returns the test to the form
        // before the next step or the form's own submit.
        click(step.findViewById(R.id.submit));
        back(form, step);
    }

    /** Type 4: a freight source published with its steps, then on the market. */
    @Test
    public void publishedSourceShowsInTheMarket() {
        // The driver account has to exist before fleet names its mobile.
        driver(DRIVER, "abc123");
        carrierHome();
        fleet("浙A12345", DRIVER, "王师傅");
        Activity form = host(4, "发布货源");
        enter(form, R.id.faname, "张发货");
        enter(form, R.id.faphone, "13900000011");
        place(form, R.id.fa_txtaddr, 30.27, 120.15, "西湖区", "文三路1号");
        enter(form, R.id.shouname, "李收货");
        enter(form, R.id.shouphone, "13900000012");
        place(form, R.id.shou_txtaddr, 29.87, 121.55, "鄞州区", "中山东路8号");
        pick(form, R.id.car_info, "浙A12345");
        pick(form, R.id.driver_info, "王师傅");
        // Cargo and money are filled on their own step screens; the form's submit comes only after
        // both have been handed back.
        Activity cargo = step(form, R.id.cargo_info);
        time(cargo, R.id.order_cargotime);
        enter(cargo, R.id.order_cargoname, "钢材");
        enter(cargo, R.id.order_txtweight, "20");
        submit(form, cargo);
        Activity money = step(form, R.id.money_info);
        enter(money, R.id.order_txtmoney, "2000");
        // Settlement and invoice are chosen in dialogs by their item text.
        click(money.findViewById(R.id.order_moneyjiesuan));
        pick("现付");
        click(money.findViewById(R.id.order_fapiao));
        pick("普通发票");
        submit(form, money);
        click(form.findViewById(R.id.submit));
        toast("下单成功");

        // Another driver finds it on the market; the one named on it has it under 我的货源.
        driver("13900000052", "abc123");
        // The carrier's stored login is removed before the second driver logs in on the same app.
        SharedPrefUtil.removeLoginInfo(form);
        HomeNewActivity home = login(3, "13900000052", "abc123");
        tap(screen(home), "货源");
        // Only the market tab is checked, by finding the cargo name on the screen.
        shows(screen(home), "钢材");
    }

    /** Type 18: the mall lists its products. */
    @Test
    public void mallListsItsProducts() {
        carrierHome();
        Activity mall = host(18, "商城");
        RecyclerView products = mall.findViewById(R.id.rcyMain);
        // idle() lets the product list load before the adapter is counted.
        idle();
        assertEquals(4, products.getAdapter().getItemCount());
        // getChildAt(0) is the first row laid out, read after the list has been filled.
        View first = products.getChildAt(0);
        assertEquals("米其林轮胎235/35ZR19 ￥1289.00", ((TextView) first.findViewById(R.id.tvTitle)).getText() + " "
                + ((TextView) first.findViewById(R.id.tvprice)).getText());
    }

    /** Type 21: the name typed on the sender/receiver form is handed back as "values". */
    @Test
    public void addSenderHandsBackTheTypedName() {
        carrierHome();
        Activity form = host(21, "添加发货方");
        enter(form, R.id.txt_name, "苏州仓库");
        click(form.findViewById(R.id.submit));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("苏州仓库", shadowOf(form).getResultIntent().getStringExtra("values"));
    }

    /** BaseTaskDetialActivity with the "bean" its code reads: the driver accepts a task dispatched to him. */
    @Test
    public void olderTaskDetailAcceptsATask() {
        driver(DRIVER, "abc123");
        carrierHome();
        // The order is built on the carrier's request map, with the driver id that fleet returned,
        // so the task is dispatched to that driver.
        Map<Object, Object> order = loggedIn();
        order.put("chauffeurId", fleet("浙A12345", DRIVER, "王师傅"));
        order.put("plateNo", "浙A12345");
        Map<String, Object> task = new HashMap<>();
        task.put("startContactName", "张发货");
        task.put("startAddress", "浙江省杭州市西湖区文三路1号");
        task.put("endContactName", "李收货");
        task.put("endAddress", "浙江省宁波市鄞州区中山东路8号");
        task.put("cargoName", "钢材");
        // The single task goes in as a modifiable ArrayList under dispatchTaskBOList.
        order.put("dispatchTaskBOList", new ArrayList<>(Collections.singletonList(task)));
        assertEquals(0, api().addDispatchOrderNoIndent(RequestUtils.returnBodys("addDispatchOrderNoIndent", order)).blockingFirst().getCode());

        // The carrier's login is cleared so that the driver can log in, and myTask then runs with
        // his request map.
        SharedPrefUtil.removeLoginInfo(RuntimeEnvironment.getApplication());
        login(3, DRIVER, "abc123");
        // The bean is the driver's first task as the server lists it for him.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseTaskDetialActivity.class).putExtra("bean", myTask());
        RuntimeEnvironment.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Activity detail = next();
        assertEquals("张发货 钢材", text(detail, R.id.consigner) + " " + text(detail, R.id.cargo_name));
        click(detail.findViewById(R.id.tvReceipt));
        toast("接单成功");
        assertTrue(detail.isFinishing());
        // Reading the task again after acceptance shows its dispatch state is now 1.
        assertEquals(1, (int) myTask().getDispatchState());
    }

    /** The driver's first task, as his task list reads it. */
    private static DispatchTaskPageVO myTask() {
        // Uses whoever is logged in; on an empty page, the get(0) calls below throw and fail the
        // test.
        Map<Object, Object> page = loggedIn();
        page.put("page", 1);
        page.put("pageSize", 10);
        return api().queryPageDispatchOrder(RequestUtils.returnBodys("queryPageDispatchOrder", page)).blockingFirst()
                .getResult().getRecords().get(0).getDispatchTaskPageVOList().get(0);
    }
}
