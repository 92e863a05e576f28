/*
 * Adds a new vehicle and a new driver to the carrier's fleet from the finance order form, with an
 * OCR answer fixed in advance for each photographed paper. The add buttons ask for a plate or a
 * phone number. When the number is unknown, an add screen opens, and on it shoot registers the
 * answer for the camera's save file, takes the photo and waits for the upload, while confirm moves
 * to the next step. A second test first sets up another carrier's certified driver with an
 * approved vehicle, then brings both in by plate and phone through the platform's dialog.
 */
package com.cydario.dywl.carrier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.baidu.ocr.sdk.OCR;
import com.cydario.dywl.R;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.widget.VehicleDialog;
import com.cydario.dywl.utils.FileUtil;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.DriverProfiles;

/** A new vehicle and a new driver taken into the fleet from the finance form, their papers read by OCR. */
public class FleetIntakeTest extends CarrierSteps {

    /**
     * Each answer is JSON in words_result form, keyed by the labels printed on the paper; this
     * plate matches the one typed into the add dialog below.
     */
    private static final String VEHICLE_FRONT = "{\"words_result\":{\"号牌号码\":{\"words\":\"浙B54321\"},"
            + "\"所有人\":{\"words\":\"赵车主\"},\"住址\":{\"words\":\"浙江省杭州市西湖区文三路1号\"},"
            + "\"车辆类型\":{\"words\":\"厢式货车\"},\"使用性质\":{\"words\":\"货运\"},"
            + "\"车辆识别代号\":{\"words\":\"LVSHCAMB1CE000001\"},\"发动机号码\":{\"words\":\"E000001\"},"
            + "\"注册日期\":{\"words\":\"20200101\"},\"发证日期\":{\"words\":\"20200102\"}}}";
    /**
     * The back page of the vehicle papers, which carries weights, outer dimensions and the
     * inspection record.
     */
    private static final String VEHICLE_BACK = "{\"words_result\":{\"总质量\":{\"words\":\"18000kg\"},"
            + "\"整备质量\":{\"words\":\"8000kg\"},\"核定载质量\":{\"words\":\"9800kg\"},"
            + "\"准牵引总质量\":{\"words\":\"0kg\"},\"外廓尺寸\":{\"words\":\"9000x2500x3500mm\"},"
            + "\"检验记录\":{\"words\":\"检验有效期至2026年12月\"}}}";
    /**
     * The name and ID number here match those in LICENCE, so both papers name the same person.
     */
    private static final String ID_FRONT = "{\"words_result\":{\"姓名\":{\"words\":\"孙师傅\"},"
            + "\"性别\":{\"words\":\"男\"},\"民族\":{\"words\":\"汉\"},\"出生\":{\"words\":\"19800101\"},"
            + "\"公民身份号码\":{\"words\":\"330106198001010016\"},\"住址\":{\"words\":\"浙江省杭州市西湖区\"}}}";
    private static final String ID_BACK = "{\"words_result\":{\"签发机关\":{\"words\":\"杭州市公安局西湖分局\"},"
            + "\"签发日期\":{\"words\":\"20150101\"},\"失效日期\":{\"words\":\"20350101\"}}}";
    /**
     * The driving licence, read in the driver screen's third step through the same slot as the ID
     * front.
     */
    private static final String LICENCE = "{\"words_result\":{\"证号\":{\"words\":\"330106198001010016\"},"
            + "\"姓名\":{\"words\":\"孙师傅\"},\"性别\":{\"words\":\"男\"},\"出生日期\":{\"words\":\"19800101\"},"
            + "\"初次领证日期\":{\"words\":\"20050101\"},\"准驾车型\":{\"words\":\"B2\"},"
            + "\"有效期限\":{\"words\":\"20150101\"},\"至\":{\"words\":\"20250101\"}}}";

    /** Taps the slot, shoots the paper the OCR stand-in then reads as this answer, and waits for its upload. */
    private static void shoot(Activity screen, int slot, String read, int uploaded) {
        // The answer is keyed by the path of the file the camera saves to, and it has to be in
        // place before the photo is taken.
        OCR.RESULTS.put(FileUtil.getSaveFile(RuntimeEnvironment.getApplication()).getAbsolutePath(), read);
        click(screen.findViewById(slot));
        Activity camera = next();
        tap(screen(camera), "拍照");
        back(screen, camera);
        // The upload finishes asynchronously, so the test waits until the slot's indicator view
        // becomes visible.
        until("the upload", () -> screen.findViewById(uploaded).getVisibility() == View.VISIBLE);
    }

    /** 确认 on the form, then 确认 on 我已仔细核对. */
    private static void confirm(Activity screen) {
        click(screen.findViewById(R.id.identity_next));
        pick("确认");
    }

    /** The form's add button: the number typed into its dialog goes to the server's check. */
    private static void ask(Activity form, int button, String number) {
        // The server checks the typed number: an unknown one opens an add screen, while a known
        // one opens a dialog instead.
        click(form.findViewById(button));
        typeIn(R.id.dialog_input, number);
        pick("确认");
    }

    /** A number the platform does not know opens the add screen. */
    private static Activity add(Activity form, int button, String number) {
        ask(form, button, number);
        // peekNextStartedActivity leaves the started screen queued, so next() still returns it
        // once the server's answer has started it.
        until("the add screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next();
    }

    @Test
    public void newVehicleAndDriverAreReadFromTheirPapersIntoTheFleet() {
        tap(screen(carrierHome()), "财税建单");
        Activity form = next();

        Activity vehicle = add(form, R.id.addCarbtn, "浙B54321");
        // The vehicle papers take two steps: the front, then the back; the front's answer has no
        // value for driving_fzjg, so that field is typed in.
        shoot(vehicle, R.id.layout_a, VEHICLE_FRONT, R.id.identity_a);
        enter(vehicle, R.id.driving_fzjg, "杭州市公安局交通警察支队");
        confirm(vehicle);
        shoot(vehicle, R.id.layout_b, VEHICLE_BACK, R.id.identity_b);
        confirm(vehicle);
        toast("新增载具成功");
        back(form, vehicle);
        // Back on the form, the new vehicle is already selected.
        assertEquals("浙B54321", text(form, R.id.txt_car_info));

        Activity driver = add(form, R.id.adddriverbtn, "13900000031");
        // The driver screen takes three steps: ID front, ID back, then the licence. The licence
        // reuses layout_a, and its upload is told apart by identity_a instead of driver_a.
        shoot(driver, R.id.layout_a, ID_FRONT, R.id.driver_a);
        confirm(driver);
        shoot(driver, R.id.layout_b, ID_BACK, R.id.driver_b);
        confirm(driver);
        shoot(driver, R.id.layout_a, LICENCE, R.id.identity_a);
        enter(driver, R.id.driving_jiguang, "杭州市公安局交通警察支队");
        confirm(driver);
        toast("新增司机成功");
        back(form, driver);
        assertEquals("孙师傅  13900000031", text(form, R.id.txt_driver_info));
    }

    /** A driver of another carrier, certified there with his own vehicle, which the platform approved. */
    private static void platformDriver() {
        // The driver registers under another carrier, certifies with it and adds a vehicle through
        // his own session map, so the plate is known to the platform but is not in this carrier's
        // fleet.
        carrier("13800000062", "abc123");
        driver("13900000041", "abc123");
        Map<Object, Object> own = session("13900000041", "abc123", 3);
        certify("13900000041", "abc123", "13800000062", "周师傅", null);
        own.put("plateNo", "浙C11111");
        assertEquals(0, api().AddVehicle(RequestUtils.returnBodys("addVehicle", own)).blockingFirst().getCode());
        // Approving the vehicle on the server side is what lets the plate check offer it for
        // introduction.
        DriverProfiles.reviewVehicle("浙C11111", true);
    }

    @Test
    public void platformVehicleAndDriverAreIntroducedByPlateAndPhone() {
        platformDriver();
        tap(screen(carrierHome()), "财税建单");
        Activity form = next();
        ask(form, R.id.addCarbtn, "浙C11111");
        // A plate the platform knows opens a VehicleDialog instead of the add screen.
        until("the platform's vehicle", () -> ShadowDialog.getLatestDialog() instanceof VehicleDialog);
        pick("引入");
        toast("引入载具成功");
        // The vehicle comes with its driver.
        assertEquals("浙C11111 周师傅  13900000041", text(form, R.id.txt_car_info) + " "
                + text(form, R.id.txt_driver_info));
        ask(form, R.id.adddriverbtn, "13900000041");
        // The driver check by phone uses the same dialog class.
        until("the platform's driver", () -> ShadowDialog.getLatestDialog() instanceof VehicleDialog);
        pick("引入");
        // His certificate is still in review: the carrier takes the risk.
        pick("确定");
        toast("引入司机成功");
    }
}
