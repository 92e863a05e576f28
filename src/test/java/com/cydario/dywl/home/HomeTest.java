/*
 * Logs in as a driver or a carrier and checks where each home-screen entry leads, mostly by
 * reading the Intent a tap started rather than running the next screen. started() and dialog()
 * read what Robolectric recorded, and driverWithTask seeds a certified driver with one quick
 * dispatch. The remaining tests follow the web page, profile photo, notices and version screens.
 * Each test creates its accounts first and only then logs in.
 */
package com.cydario.dywl.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydario.dywl.AppTestBase;
import com.cydario.dywl.R;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.carrier.activity.AddDataActivity;
import com.cydario.dywl.carrier.activity.TakeOrderActivity;
import com.cydario.dywl.fun.main.home.HomeNewActivity;
import com.cydario.dywl.fun.main.home.main.MyCertificateActivity;
import com.cydario.dywl.fun.main.view.SimpleCaptureActivity;
import com.cydario.dywl.fun.main.web.WebViewActivity;
import com.cydario.dywl.fun.map.PrintInput_Act;
import com.cydario.dywl.fun.mine.Personal_Act;
import com.cydario.dywl.fun.mine.Version_Act;
import com.cydario.dywl.fun.set.SystemNoti_Act;
import com.cydario.dywl.utils.GetJsonDataUtil;
import com.cydario.dywl.utils.MySharedPreferences;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Dictionary;
import server.DriverProfiles;

/** The home screen of each role, and the common screens it leads to. */
public class HomeTest extends AppTestBase {

    /**
     * Fixed accounts shared by the tests.
     */
    private static final String DRIVER = "13800000011";
    private static final String CARRIER = "13900000011";
    private static final String PWD = "abc123";
    /**
     * PROMPT is matched both ways: the tests expect it on screen for a new driver and absent for a
     * certified one.
     */
    private static final String PROMPT = "您尚未认证，若要使用此功能，请进行司机认证。";

    private static Intent started() {
        // Takes the next recorded started Intent and removes it from the queue, so successive
        // calls see successive launches.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /** The dialog on screen that shows this text, once it shows. */
    private static Dialog dialog(String text) {
        // A single-slot array lets the lambda store the match; if several shown dialogs hold the
        // text, the last one wins.
        Dialog[] found = new Dialog[1];
        until("a dialog with " + text, () -> {
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (withText(root(shown), text) != null) found[0] = shown;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static View root(Dialog dialog) {
        // Searching the decor view covers the dialog's whole window, buttons included.
        return dialog.getWindow().getDecorView();
    }

    /** A driver of the carrier's fleet, certified by the platform, with one quick dispatch to do. */
    private static void driverWithTask() {
        carrier(CARRIER, PWD);
        driver(DRIVER, PWD);
        // certify returns the chauffeur id the dispatch needs, and reviewChauffeur(..., true)
        // approves the driver, so the home screen does not ask for certification.
        String chauffeurId = certify(DRIVER, PWD, CARRIER, "张师傅", "11010519491231002X");
        DriverProfiles.reviewChauffeur(DRIVER, true);
        // The dispatch body starts from the carrier's session map, so the order is created as the
        // carrier.
        Map<Object, Object> dispatch = session(CARRIER, PWD, 6);
        dispatch.put("chauffeurId", chauffeurId);
        dispatch.put("plateNo", "浙A12345");
        dispatch.put("totalAmount", "300");
        // One task, whose start address is slash-separated: province, city, district, street.
        dispatch.put("dispatchTaskBOList", Collections.singletonList(Collections.singletonMap("startAddress", "浙江省/杭州市/西湖区/文三路1号")));
        assertEquals(0, api().addDispatchOrderNoIndent(RequestUtils.returnBodys("addDispatchOrderNoIndent", dispatch)).blockingFirst().getCode());
    }

    @Test
    public void driverHomeOpensItsMenuAndAsksAnUncertifiedDriverToCertify() {
        driver(DRIVER, PWD);
        HomeNewActivity home = login(3, DRIVER, PWD);
        String[][] menu = {{"系统通知", SystemNoti_Act.class.getName()}, {"打印标签", PrintInput_Act.class.getName()},
                {"扫码揽件", SimpleCaptureActivity.class.getName()}, {"手动搜索", TakeOrderActivity.class.getName()}};
        // Each entry is tapped and the started Intent's class is checked; started() consumes it,
        // so one entry's launch cannot satisfy the next.
        for (String[] entry : menu) {
            tap(screen(home), entry[0]);
            assertEquals(entry[1], started().getComponent().getClassName());
        }
        mine(home);
        // On the mine tab a driver sees the certificates and bank rows but no order row.
        assertEquals(View.VISIBLE, home.findViewById(R.id.layCertificates).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.laymybank).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.layOrder).getVisibility());
        // The certification prompt is found by its text, and its button opens
        // MyCertificateActivity.
        tap(root(dialog(PROMPT)), "前往认证");
        assertEquals(MyCertificateActivity.class, next().getClass());
    }

    @Test
    public void driverTaskTabCountsTheOpenTasks() {
        driverWithTask();
        HomeNewActivity home = login(3, DRIVER, PWD);
        // The second tab's badge holds the open-task count; driverWithTask makes exactly one task,
        // shown padded with three spaces on each side.
        TextView badge = tabBar(home).getTabAt(1).getCustomView().findViewById(R.id.bottomta_number);
        until("the task count", () -> "   1   ".equals(badge.getText().toString()));
        // Waits for the saved audit state before checking dialogs, so the check does not run
        // before the certification state has loaded.
        until("the audit state", () -> "1".equals(MySharedPreferences.getAuditState(home)));
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertNull("a certified driver is not asked", withText(root(shown), PROMPT));
        }
    }

    @Test
    public void carrierHomeOpensItsTilesAndRows() {
        carrier(CARRIER, PWD);
        HomeNewActivity home = login(6, CARRIER, PWD);
        // Each tile is checked for both its screen and its type extra; the three TakeOrderActivity
        // tiles differ only by type.
        String[][] tiles = {{"财税建单", AddDataActivity.class.getName(), "5"}, {"创建订单", TakeOrderActivity.class.getName(), "5"},
                {"调度", TakeOrderActivity.class.getName(), "11"}, {"快速调度", TakeOrderActivity.class.getName(), "16"}};
        for (String[] tile : tiles) {
            tap(screen(home), tile[0]);
            Intent intent = started();
            assertEquals(tile[1], intent.getComponent().getClassName());
            // getIntExtra falls back to -1, so a missing type fails the comparison instead of
            // matching.
            assertEquals(tile[2], String.valueOf(intent.getIntExtra("type", -1)));
        }
        click(home.findViewById(R.id.carr_etc));
        assertEquals("ETC开票", started().getStringExtra("title"));
        mine(home);
        // None of these profile rows shows for a carrier.
        for (int row : new int[]{R.id.layBill, R.id.layCertificates, R.id.layRecord, R.id.laymybank}) {
            assertEquals(View.GONE, home.findViewById(row).getVisibility());
        }
        tap(screen(home), "调度记录");
        // Only the type extra of the record screen's Intent is checked here.
        assertEquals(10, started().getIntExtra("type", -1));
    }

    @Test
    public void homeLoadSavesTheDictionaryEveryPickerReads() {
        carrier(CARRIER, PWD);
        HomeNewActivity home = login(6, CARRIER, PWD);
        // Waits on one key, then expects every other key to have been saved by the same home load.
        until("the dictionary", () -> GetJsonDataUtil.getListData(home, "vehicleKind") != null);
        for (String key : new String[]{"plateNoColour", "unitType", "waybillState", "cardLevel", "insuranceCompany",
                "invoiceType", "clearingWay", "dispatchRefuseReason"}) {
            assertNotNull(key, GetJsonDataUtil.getListData(home, key));
        }
        // getValueDesc looks up the code GPIC in the insuranceCompany list and returns its
        // description.
        assertEquals("中国人民财产保险", GetJsonDataUtil.getValueDesc(GetJsonDataUtil.getListData(home, "insuranceCompany"), "GPIC"));
    }

    @Test
    public void webPageShowsItsTitleAndAddressAndAnswersOk() {
        driver(DRIVER, PWD);
        HomeNewActivity home = login(3, DRIVER, PWD);
        // The first driver banner opens the contract page in WebViewActivity.
        click(home.findViewById(R.id.dirver_banner1));
        WebViewActivity web = next();
        assertEquals("电子合同", text(web, R.id.web_title));
        assertEquals("http://www.carrier-portal.example/ad/contract.html",
                shadowOf((WebView) web.findViewById(R.id.web_content)).getLastLoadedUrl());
        click(web.findViewById(R.id.web_back));
        assertTrue(web.isFinishing());
        // Back closes the page and reports RESULT_OK to the screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
    }

    @Test
    public void profileShowsTheUserAndUploadsANewAvatar() throws Exception {
        driver(DRIVER, PWD);
        HomeNewActivity home = login(3, DRIVER, PWD);
        mine(home);
        click(home.findViewById(R.id.layUserInfo));
        Personal_Act personal = next();
        assertEquals(DRIVER, text(personal, R.id.tvTel));
        click(personal.findViewById(R.id.evPersonalHead));
        photo(personal);
        ImageView head = personal.findViewById(R.id.evPersonalHead);
        // The new avatar appears only after the picked photo is handled, so the test polls for a
        // drawable.
        until("the new avatar", () -> head.getDrawable() != null);
    }

    @Test
    public void noticesListTheKindsAndShowTheMessagesOfOne() {
        driverWithTask();
        HomeNewActivity home = login(3, DRIVER, PWD);
        tap(screen(home), "系统通知");
        SystemNoti_Act notices = next();
        shows(screen(notices), "系统消息");
        assertNotNull(withText(screen(notices), "您的司机认证已通过审核"));
        // Switching to personal messages changes the title, and the back arrow returns to the
        // kinds list instead of closing the screen.
        tap(screen(notices), "个人消息");
        shows(screen(notices), "调度通知");
        assertEquals("个人消息", text(notices, R.id.title_text));
        click(notices.findViewById(R.id.iv_back));
        assertEquals("系统通知", text(notices, R.id.title_text));
        assertFalse(notices.isFinishing());
    }

    @Test
    public void versionScreenChecksForUpdatesAndSharesTheDownload() {
        driver(DRIVER, PWD);
        HomeNewActivity home = login(3, DRIVER, PWD);
        mine(home);
        tap(screen(home), "版本信息");
        Version_Act version = next();
        assertEquals("v-1.0.0", text(version, R.id.tvVersion));
        // With no newer version published, the check reports that the app is up to date.
        click(version.findViewById(R.id.tvCheckVersion));
        toast("当前已是最新版本");
        click(version.findViewById(R.id.ivZF));
        // The share button starts a chooser, and the Intent inside its EXTRA_INTENT is the
        // ACTION_SEND.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared image's Uri ends in a resource id, which resolves to the app_download
        // resource.
        assertEquals("app_download", version.getResources().getResourceEntryName(Integer.parseInt(image.getLastPathSegment())));
        // Publishing a newer version makes the next check show the update dialog with its version
        // and notes.
        Dictionary.publishVersion(2, "1.1.0", "修复已知问题", new byte[]{1, 2, 3});
        click(version.findViewById(R.id.tvCheckVersion));
        tap(root(dialog("v-1.1.0\n修复已知问题")), "立即更新");
        Intent download = started();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The update button starts a view of an .apk download.
        assertTrue(download.getDataString().endsWith(".apk"));
        // After launch() the same update dialog must be found again.
        launch();
        dialog("v-1.1.0\n修复已知问题");
    }
}
