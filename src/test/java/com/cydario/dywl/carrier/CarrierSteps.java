package com.cydario.dywl.carrier;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cydario.dywl.AppTestBase;
import com.cydario.dywl.R;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.main.home.HomeNewActivity;
import com.cydario.dywl.utils.GetJsonDataUtil;

import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/** What the carrier's tests share: the carrier's home, the pickers it fills a form with, its requests. */
public abstract class CarrierSteps extends AppTestBase {

    static final String CARRIER = "13800000061";

    /** A carrier enterprise logged in at its home screen, with the dictionary its home loads. */
    static HomeNewActivity carrierHome() {
        carrier(CARRIER, "abc123");
        HomeNewActivity home = login(6, CARRIER, "abc123");
        until("the dictionary", () -> GetJsonDataUtil.getListData(RuntimeEnvironment.getApplication(), "unitType") != null);
        return home;
    }

    /** Types as a user does: the field takes the focus first. */
    static void enter(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.requestFocus();
        field.setText(text);
        idle();
    }

    /** Opens the time picker with the view and takes the time it offers (确定 on the picker's bar). */
    static void time(Activity screen, int opener) {
        click(screen.findViewById(opener));
        ViewGroup content = screen.findViewById(android.R.id.content);
        tap(content.getChildAt(content.getChildCount() - 1), "确定");
    }

    /** Picks a place with the map picker the view opens: the device stands there, 当前位置 takes it. */
    static void place(Activity form, int opener, double lat, double lon, String district, String street) {
        standAt(lat, lon, "浙江省", "杭州市", district, street);
        click(form.findViewById(opener));
        Activity map = next();
        click(map.findViewById(R.id.input_current));
        back(form, map);
    }

    /** The request map of the logged-in user, for what a test reads or sets up. */
    static Map<Object, Object> loggedIn() {
        return RequestUtils.returnMap(RuntimeEnvironment.getApplication());
    }

    /** Picks the row with this text on the list screen the view opens, confirming the review warning. */
    static void pick(Activity form, int opener, String row) {
        click(form.findViewById(opener));
        Activity list = next();
        shows(screen(list), row);
        tap(screen(list), row);
        if (!list.isFinishing()) pick("确定");
        back(form, list);
    }

    /** A vehicle and a driver the carrier took into its fleet, through the app's requests; the driver's id. */
    static String fleet(String plateNo, String mobile, String realName) {
        Map<Object, Object> vehicle = loggedIn();
        vehicle.put("plateNo", plateNo);
        vehicle.put("vehicleType", 1);
        vehicle.put("vehicleKind", "1");
        vehicle.put("approvedLoadQuality", "30000");
        vehicle.put("affiliationType", 2);
        assertEquals(0, api().addVehicleApiByB(RequestUtils.returnBodys("addVehicleApiByB", vehicle)).blockingFirst().getCode());
        Map<Object, Object> driver = loggedIn();
        driver.put("mobile", mobile);
        driver.put("realName", realName);
        driver.put("affiliationType", "2");
        return api().chauffeurRegister2(RequestUtils.returnBodys("chauffeurRegister2", driver)).blockingFirst().getResult().getChauffeurId();
    }
}
