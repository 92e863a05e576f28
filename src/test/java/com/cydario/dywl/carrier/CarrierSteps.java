package com.cydario.dywl.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cydario.dywl.AppTestBase;
import com.cydario.dywl.R;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.base.request.ServiceApi;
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

    /** Taps the shown text, or the row or tab that holds it. */
    static void tap(View root, String text) {
        View view = withText(root, text);
        assertNotNull("not shown: " + text, view);
        while (!view.isClickable()) view = (View) view.getParent();
        click(view);
    }

    /** Hands the result of a finished screen back to the screen that asked for it, as the system does. */
    static void back(Activity asker, Activity answered) {
        assertTrue("still open: " + answered, answered.isFinishing());
        shadowOf(asker).receiveResult(answered.getIntent(), shadowOf(answered).getResultCode(),
                shadowOf(answered).getResultIntent());
        idle();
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
        CarrierJobsTest.Places.here = new String[]{"浙江省", "杭州市", district, street};
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        click(form.findViewById(opener));
        Activity map = next();
        click(map.findViewById(R.id.input_current));
        back(form, map);
    }

    /** The app's own request code, with the logged-in user's token, for what a test reads or sets up. */
    static ServiceApi api() {
        return HttpRetrofit.getInstance().getServiceApi();
    }

    static Map<Object, Object> loggedIn() {
        return RequestUtils.returnMap(RuntimeEnvironment.getApplication());
    }

    static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Picks the row with this text on the list screen the view opens, confirming the review warning. */
    static void pick(Activity form, int opener, String row) {
        click(form.findViewById(opener));
        Activity list = next();
        until("the row " + row, () -> withText(screen(list), row) != null);
        tap(screen(list), row);
        if (!list.isFinishing()) pick("确定");
        back(form, list);
    }

    /** A vehicle and a driver the carrier took into its fleet (job 55), through the app's requests; the driver's id. */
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
