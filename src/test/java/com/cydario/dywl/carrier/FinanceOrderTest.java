/*
 * Drives the carrier's finance order form: each test logs the carrier in with carrierHome, opens
 * the form from the 我的 tab or the home tile, and fills the shared route before doing what it
 * checks. The first test adds a vehicle and driver through the requests so the form's pickers can
 * list them, then checks the computed total, the submission and the server's page of freight
 * sources. The others save a common route and reload it into a new form, and check that submitting
 * without a vehicle is refused, even when the stored dictionary holds no insurers.
 */
package com.cydario.dywl.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cydario.dywl.R;
import com.cydario.dywl.base.mode.DictVo;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.carrier.model.ShipperFreightSourcePageVO;
import com.cydario.dywl.fun.main.home.HomeNewActivity;
import com.cydario.dywl.utils.SharedPrefUtil;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The finance order (财税建单) with its pickers, and its common routes. */
public class FinanceOrderTest extends CarrierSteps {

    /** 我的 → 财税建单. */
    private static Activity form(HomeNewActivity home) {
        // The tile is on the tab that mine(home) opens; next() returns the form the click started.
        click(mine(home).findViewById(R.id.layMyCar));
        return next();
    }

    /** The pick-up time, both parties and their places. */
    private static void route(Activity form) {
        // Each place call moves the device before it opens the map picker, so the sender's and
        // receiver's addresses come from the two coordinates given.
        time(form, R.id.txt_sendtime);
        enter(form, R.id.consignerOrg, "杭州钢铁厂");
        enter(form, R.id.txt_fausername, "张发货");
        enter(form, R.id.consignerMobile, "13900000011");
        place(form, R.id.image_famap, 30.27, 120.15, "西湖区", "文三路1号");
        enter(form, R.id.consigneeOrg, "宁波建材市场");
        enter(form, R.id.consignee, "李收货");
        enter(form, R.id.consigneeMobile, "13900000012");
        place(form, R.id.image_shoumap, 29.87, 121.55, "鄞州区", "中山东路8号");
    }

    @Test
    public void financeOrderIsPlacedWithTheFleetsVehicleAndDriver() {
        HomeNewActivity home = carrierHome();
        // The vehicle and driver are added through the requests before the form opens, so the
        // form's vehicle and driver lists already hold them when the pickers open.
        fleet("浙A12345", "13900000021", "王师傅");
        Activity form = form(home);
        route(form);
        pick(form, R.id.txt_car_info, "浙A12345");
        pick(form, R.id.txt_driver_info, "王师傅");
        enter(form, R.id.txt_cargoname, "钢材");
        enter(form, R.id.txt_weight, "20");
        enter(form, R.id.txt_money, "1900");
        // The total is read after the last amount is entered: 1900 / (1 − 0.05) = 2000, and 2000 +
        // 5 = 2005.00.
        enter(form, R.id.txt_baomoney, "50000");
        // 1900 for the vehicle, grossed up by the 5% service fee, plus 5 of insurance.
        assertEquals("2005.00", text(form, R.id.txt_totalmoney));
        // 订单总价详情 shows the amounts; leaving it changes nothing on the form (its request code is the driver's).
        click(form.findViewById(R.id.txt_detail));
        Activity detail = next();
        // The detail screen shows the same rate and total as the form; the test joins them with
        // one space.
        assertEquals("服务费率：5.00% 2005.00", text(detail, R.id.invoiceAgentProfit) + " " + text(detail, R.id.txt_total));
        click(detail.findViewById(R.id.add_data_back));
        back(form, detail);
        // After the return from the detail screen, the driver line still reads name, two spaces,
        // then mobile, as the picker wrote it.
        assertEquals("王师傅  13900000021", text(form, R.id.txt_driver_info));
        // The toast and the finishing form together show that the submission was accepted.
        click(form.findViewById(R.id.submit));
        toast("财税建单成功");
        assertTrue(form.isFinishing());
        Map<Object, Object> query = loggedIn();
        query.put("page", 1);
        query.put("pageSize", 10);
        List<ShipperFreightSourcePageVO> sources = api().queryPageShipperFreightSource(
                RequestUtils.returnBodys("queryPageShipperFreightSource", query)).blockingFirst().getResult().getRecords();
        // Exactly one record is expected, so this carrier must have placed no other order during
        // the test.
        assertEquals(1, sources.size());
        assertEquals("钢材 浙A12345 王师傅 宁波建材市场", sources.get(0).getCargoName() + " " + sources.get(0).getPlateNo()
                + " " + sources.get(0).getChauffeurName() + " " + sources.get(0).getConsigneeOrg());
    }

    @Test
    public void commonRouteIsSavedThenFillsTheNextForm() {
        HomeNewActivity home = carrierHome();
        Activity form = form(home);
        route(form);
        // Saving asks for a name in a dialog; later the route picker opened from the form's title
        // offers that name.
        click(form.findViewById(R.id.saveroute));
        typeIn(R.id.dialog_input, "杭州-宁波");
        pick("确认");
        toast("常用路线保存成功");
        // The first form is closed and a new one is opened from the same home, so the saved route
        // reaches the new form from outside the first form's fields.
        form.finish();
        Activity next = form(home);
        pick(next, R.id.title, "杭州-宁波");
        assertEquals("杭州-宁波", text(next, R.id.title));
        // Each address field shows the district and street given to the map picker, joined with no
        // space.
        assertEquals("杭州钢铁厂 西湖区文三路1号 宁波建材市场 鄞州区中山东路8号", text(next, R.id.consignerOrg) + " "
                + text(next, R.id.txt_sendaddr) + " " + text(next, R.id.consigneeOrg) + " " + text(next, R.id.txt_shouaddr));
    }

    /** From the carrier's home tile; everything before the vehicle is filled in. */
    @Test
    public void orderWithoutVehicleIsRefused() {
        HomeNewActivity home = carrierHome();
        tap(screen(home), "财税建单");
        Activity form = next();
        route(form);
        // Validation stops at the vehicle, the first field left empty, and the form stays open.
        click(form.findViewById(R.id.submit));
        toast("请选择载具");
        assertFalse(form.isFinishing());
    }

    /** With no insurers in the stored dictionary none is preselected, and the form still checks its fields. */
    @Test
    public void formWithoutAnInsurerStillChecksItsFields() {
        HomeNewActivity home = carrierHome();
        // The empty dictionary is stored before the form opens, so the form reads it while setting
        // its default insurer.
        SharedPrefUtil.saveDict(home, new DictVo());
        Activity form = form(home);
        route(form);
        click(form.findViewById(R.id.submit));
        toast("请选择载具");
    }
}
