package com.cydario.dywl.carrier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** What the carrier's tests share: the carrier's home, the pickers it fills a form with, its requests. */
public abstract class CarrierSteps extends AppTestBase {

    static final String CARRIER = "13800000061";

    /** The device's geocoder: it names the place where the device stands (the test says which). */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        static Address place;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return place == null ? new ArrayList<Address>() : Collections.singletonList(place);
        }
    }

    /** A carrier enterprise logged in at its home screen, with the dictionary its home loads. */
    static HomeNewActivity carrierHome() {
        carrier(CARRIER, "abc123");
        HomeNewActivity home = login(6, CARRIER, "abc123");
        dictionary();
        return home;
    }

    /** Taps the shown text, or the row or tab that holds it. */
    static void tap(View root, String text) {
        View view = withText(root, text);
        assertEquals("not shown: " + text, true, view != null);
        while (!view.isClickable()) view = (View) view.getParent();
        click(view);
    }

    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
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
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("浙江省");
        address.setLocality("杭州市");
        address.setSubLocality(district);
        address.setAddressLine(0, street);
        DeviceGeocoder.place = address;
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

    static Map<Object, Object> session() {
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
        if (!list.isFinishing()) tap(dialog(), "确定");
        back(form, list);
    }

    /** A vehicle and a driver the carrier took into its fleet (job 55), through the app's requests; the driver's id. */
    static String fleet(String plateNo, String mobile, String realName) {
        Map<Object, Object> vehicle = session();
        vehicle.put("plateNo", plateNo);
        vehicle.put("vehicleType", 1);
        vehicle.put("vehicleKind", "1");
        vehicle.put("approvedLoadQuality", "30000");
        vehicle.put("affiliationType", 2);
        assertEquals(0, api().addVehicleApiByB(RequestUtils.returnBodys("addVehicleApiByB", vehicle)).blockingFirst().getCode());
        Map<Object, Object> driver = session();
        driver.put("mobile", mobile);
        driver.put("realName", realName);
        driver.put("affiliationType", "2");
        return api().chauffeurRegister2(RequestUtils.returnBodys("chauffeurRegister2", driver)).blockingFirst().getResult().getChauffeurId();
    }
}
