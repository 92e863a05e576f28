/*
 * Drives the driver's certificate screens from start to end. driverAtHome creates a carrier and a
 * driver account. When asked, it also posts chauffeur and vehicle certificates through ServiceApi
 * with uploaded photos, and only then logs the driver in through the UI. certificates opens 我的证照
 * and waits until it has loaded, so each test starts from a filled screen. The wizard is driven
 * through shown and find, which only see visible views, because hidden wizard steps reuse the same
 * ids. The tests check the status texts after a submission, the photo viewer of approved
 * certificates, and corrections of refused ones, with reviews set on the server through
 * DriverProfiles.
 */
package com.cydario.dywl.certificates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydario.dywl.AppTestBase;
import com.cydario.dywl.R;
import com.cydario.dywl.base.request.HttpRetrofitLoad;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.base.request.ServiceApi;
import com.cydario.dywl.fun.main.home.HomeNewActivity;
import com.cydario.dywl.fun.main.home.main.MyCertificateActivity;
import com.cydario.dywl.utils.SharedPrefUtil;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Accounts;
import server.DriverProfiles;

/** Driver certification: the wizard, the states and photos, corrections. */
public class CertificatesTest extends AppTestBase {

    /**
     * Account name of the driver; the carrier uses its own number, whose enterprise number the
     * driver's certificates refer to.
     */
    private static final String DRIVER = "13800000011";

    /**
     * A carrier enterprise and its driver, who then logs in and is at home with the dictionary
     * loaded; with certificates, the driver has sent them (photos uploaded) beforehand.
     */
    private static HomeNewActivity driverAtHome(boolean chauffeur, boolean vehicle) throws IOException {
        // The carrier comes first because its enterprise number goes into the chauffeur
        // registration and into the identity step.
        carrier("13900000001", "abc123");
        driver(DRIVER, "abc123");
        if (chauffeur) {
            Context app = RuntimeEnvironment.getApplication();
            ServiceApi api = api();
            // RequestUtils.returnMap builds the request map from the stored login, so a driver
            // login answer (client type 3) is saved before any direct call. It is removed again
            // before the UI login, which then starts with nothing stored.
            SharedPrefUtil.saveLoginInfo(app, loginAnswer(DRIVER, "abc123", 3));
            // The four photo keys get the URLs that the uploads return, and the text fields are
            // then added to the same map.
            Map<Object, Object> map = withPhotos(app, "idFrontUrl", "idBackUrl", "cardImgUrl", "cardAuxiliaryImgUrl");
            map.put("realName", "张三");
            map.put("gender", "1");
            map.put("idNo", "11010519491231002X");
            map.put("idType", "1");
            map.put("enterpriseNo", Accounts.enterpriseNo("13900000001"));
            map.put("cardNo", "330100200001010011");
            map.put("cardLevel", "B2");
            map.put("cardGetDate", "2015-06-01 00:00:00");
            map.put("clientType", 3);
            // Code 0 counts as success; any other code fails the setup before the UI is touched.
            assertEquals(0, api.chauffeurRegister(RequestUtils.returnBodys("chauffeurRegister", map)).blockingFirst().getCode());
            if (vehicle) {
                // The vehicle request starts from a fresh session map, so only its own keys are
                // sent; cardNo here is the vehicle's number, not the licence's.
                map = withPhotos(app, "licensePhotoUrl", "cardPhotoUrl");
                map.put("plateNo", "浙A12345");
                map.put("licenseNo", "330100000001");
                map.put("vehicleKind", "1");
                map.put("totalQuality", "4500");
                map.put("approvedLoadQuality", "1800");
                map.put("cardNo", "330100000009");
                map.put("vehicleType", "1");
                assertEquals(0, api.AddVehicle(RequestUtils.returnBodys("addVehicle", map)).blockingFirst().getCode());
            }
            SharedPrefUtil.removeLoginInfo(app);
        }
        HomeNewActivity home = login(3, DRIVER, "abc123");
        // The pickers for gender, licence class and vehicle type read this stored dictionary, so
        // nothing is opened until it is there.
        until("the dictionary", () -> SharedPrefUtil.getDict(home) != null);
        return home;
    }

    /** The request map of the stored login with these photos uploaded as the steps upload them. */
    private static Map<Object, Object> withPhotos(Context context, String... photos) throws IOException {
        // Each name is both the uploaded file name and the map key, and the file's bytes are just
        // the name in UTF-8. For example, "cardImgUrl" is sent as cardImgUrl.jpg, and
        // map["cardImgUrl"] becomes the result the upload returns.
        Map<Object, Object> map = RequestUtils.returnMap(context);
        for (String photo : photos) {
            MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file",
                    photo + ".jpg", RequestBody.create(MediaType.parse("multipart/form-data"), photo.getBytes("UTF-8"))).build();
            map.put(photo, HttpRetrofitLoad.getInstance().getServiceApi().upload(body).blockingFirst().getResult());
        }
        return map;
    }

    /** 我的 → 我的证照, once it has loaded. */
    private static MyCertificateActivity certificates(HomeNewActivity home) {
        tap(screen(home), "我的");
        click(home.findViewById(R.id.layCertificates));
        MyCertificateActivity certificates = next();
        // The screen counts as loaded when the empty layout is shown (no certificates yet) or the
        // identity status has text; without this wait the status assertions would race the
        // request.
        until("the certificates", () -> certificates.findViewById(R.id.lay_empty).isShown()
                || text(certificates, R.id.idsshowphoto).length() > 0);
        return certificates;
    }

    /** The shown view with this id (hidden wizard steps keep views under the same ids). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(Activity activity, int id) {
        // find returns null for anything not shown, so this assertion names the missing resource
        // instead of failing later on a null view.
        View found = find(screen(activity), id);
        assertNotNull("not shown: " + activity.getResources().getResourceEntryName(id), found);
        return (T) found;
    }

    /**
     * Depth-first search that stops at the first view not shown. A hidden parent hides its whole
     * subtree, so a view with this id inside a hidden step is never returned, and the first shown
     * match in child order wins.
     */
    private static View find(View view, int id) {
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void enter(Activity activity, int id, String text) {
        ((EditText) shown(activity, id)).setText(text);
    }

    /** Taps the photo area, picks a photo from the album through TakePhoto and waits for its upload. */
    private static void photo(Activity activity, int area) throws Exception {
        // The area's click starts the photo choice, and photo(activity) completes it.
        click(shown(activity, area));
        photo(activity);
    }

    /** 立即认证, then the identity step (IdentityFragment) filled in but for its photos. */
    private static Activity identityStep(MyCertificateActivity certificates, String idNumber) {
        // On the certificates screen, identity_next is the 立即认证 button; next() takes the wizard
        // activity that it starts.
        click(certificates.findViewById(R.id.identity_next));
        Activity wizard = next();
        enter(wizard, R.id.register_identnumber, idNumber);
        enter(wizard, R.id.register_identname, "张三");
        // Gender is chosen from a picker filled from the dictionary, not typed.
        click(shown(wizard, R.id.register_identsex));
        pick("男");
        enter(wizard, R.id.register_compnumber, Accounts.enterpriseNo("13900000001"));
        return wizard;
    }

    /** The vehicle step (CarInfoFragment): plate 浙A12345, then on to the result step. */
    private static void vehicleStep(Activity wizard) throws Exception {
        // The plate is typed on the on-screen plate keyboard in main_rl_container, one key per
        // text, province first. This gives 浙A12345, the same plate that driverAtHome registers.
        click(shown(wizard, R.id.activity_lpv));
        for (String key : new String[]{"浙", "A", "1", "2", "3", "4", "5"}) {
            click(withText(shown(wizard, R.id.main_rl_container), key));
        }
        enter(wizard, R.id.register_carnumber, "330100000001");
        click(shown(wizard, R.id.register_cartype));
        pick("厢式货车");
        enter(wizard, R.id.register_cartotal, "4500");
        enter(wizard, R.id.register_approvedLoadQuality, "1800");
        photo(wizard, R.id.layout_a);
        photo(wizard, R.id.layout_b);
        click(shown(wizard, R.id.car_next));
        // car_next submits the vehicle and shows the result step; iv_back then leaves the wizard
        // so the certificates screen reloads.
        shows(screen(wizard), "资料已提交");
        click(shown(wizard, R.id.iv_back));
    }

    @Test
    public void theWizardSendsIdentityLicenceAndVehicleForReview() throws Exception {
        HomeNewActivity home = driverAtHome(false, false);
        MyCertificateActivity certificates = certificates(home);
        Activity wizard = identityStep(certificates, "11010519491231002X");
        // Identity, licence and vehicle steps all use layout_a and layout_b; shown picks the pair
        // on the step now visible.
        photo(wizard, R.id.layout_a);
        photo(wizard, R.id.layout_b);
        click(shown(wizard, R.id.identity_next));

        enter(wizard, R.id.register_drivernumber, "330100200001010011");
        click(shown(wizard, R.id.register_driverdate));
        // The licence date picker is confirmed with the date it opens at.
        click(withText(screen(wizard), "确定"));
        click(shown(wizard, R.id.register_driveriden));
        pick("B2");
        photo(wizard, R.id.layout_a);
        photo(wizard, R.id.layout_b);
        click(shown(wizard, R.id.driver_next));
        // The licence step goes to the server first, so the vehicle step appears only after its
        // answer.
        until("the vehicle step", () -> find(screen(wizard), R.id.car_next) != null);
        vehicleStep(wizard);

        // The screen reloads after the wizard closes; once data comes back, the empty layout is
        // hidden.
        until("the reload", () -> !certificates.findViewById(R.id.lay_empty).isShown());
        assertEquals("张三", text(certificates, R.id.idname));
        assertEquals("11010519491231002X", text(certificates, R.id.idnumber));
        assertEquals("330100200001010011", text(certificates, R.id.drivernumber));
        assertEquals("330100000001", text(certificates, R.id.carnumber));
        for (int status : new int[]{R.id.idsshowphoto, R.id.drivershowphoto, R.id.carshowphoto}) {
            assertEquals("修改信息（审核中）", text(certificates, status));
        }
        // The stored login now carries the name of the enterprise whose number was entered in the
        // identity step.
        assertEquals("运达物流有限公司", SharedPrefUtil.getLoginInfo(home).getEnterpriseName());
    }

    @Test
    public void theWizardRefusesABadIdNumberAndAMissingPhoto() throws Exception {
        // This number differs from the accepted one only in its last character, so the length is
        // right but the wizard's number check refuses it.
        Activity wizard = identityStep(certificates(driverAtHome(false, false)), "110105194912310021");
        click(shown(wizard, R.id.identity_next));
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast());
        enter(wizard, R.id.register_identnumber, "11010519491231002X");
        click(shown(wizard, R.id.identity_next));
        // Once the number is accepted, the next refusal is the front photo, which was never taken,
        // and the identity form stays on screen.
        assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast());
        assertNotNull(find(screen(wizard), R.id.register_identnumber));
    }

    @Test
    public void statesShowPhotosOfApprovedCertificatesAndOfferToAddTheVehicle() throws Exception {
        HomeNewActivity home = driverAtHome(true, false);
        // Identity and licence are approved on the server before the screen loads; no vehicle
        // exists, so its status offers 立即添加.
        DriverProfiles.reviewChauffeur(DRIVER, true);
        MyCertificateActivity certificates = certificates(home);
        assertEquals("查看照片", text(certificates, R.id.idsshowphoto));
        assertEquals("查看照片", text(certificates, R.id.drivershowphoto));
        assertEquals("立即添加", text(certificates, R.id.carshowphoto));

        click(certificates.findViewById(R.id.drivershowphoto));
        Dialog photos = ShadowDialog.getLatestDialog();
        // The licence status opens a banner dialog of the two licence photos uploaded in
        // driverAtHome, starting at index 1/2.
        assertEquals("1/2", ((TextView) photos.findViewById(R.id.banner_index)).getText().toString());
        ViewPager pager = photos.findViewById(R.id.banner_pager);
        // The pages load their images from the uploaded URLs, so the test waits until both pages
        // exist and have a drawable.
        until("both photos from the server", () -> pager.getChildCount() == 2
                && ((ImageView) pager.getChildAt(0)).getDrawable() != null
                && ((ImageView) pager.getChildAt(1)).getDrawable() != null);
        // Tapping a photo closes the dialog.
        click(pager.getChildAt(0));
        assertFalse(photos.isShowing());

        // 立即添加 opens the wizard directly at the vehicle step, so vehicleStep can be reused as it
        // is.
        click(certificates.findViewById(R.id.carshowphoto));
        vehicleStep(next());
        until("the vehicle in review", () -> "修改信息（审核中）".equals(text(certificates, R.id.carshowphoto)));
        assertEquals("330100000001", text(certificates, R.id.carnumber));
    }

    @Test
    public void refusedCertificatesAreCorrectedAndSentForReviewAgain() throws Exception {
        HomeNewActivity home = driverAtHome(true, true);
        // Both the chauffeur and the vehicle are refused before the screen loads, so all three
        // statuses read as not passed.
        DriverProfiles.reviewChauffeur(DRIVER, false);
        DriverProfiles.reviewVehicle("浙A12345", false);
        MyCertificateActivity certificates = certificates(home);
        for (int status : new int[]{R.id.idsshowphoto, R.id.drivershowphoto, R.id.carshowphoto}) {
            assertEquals("修改信息（审核未通过）", text(certificates, status));
        }

        // Each correction changes one field only and then expects both the new value and the
        // in-review status.
        correct(certificates, R.id.idsshowphoto, "身份证修改", R.id.register_identname, "李四", R.id.identity_next, R.id.idname);
        correct(certificates, R.id.drivershowphoto, "驾驶证修改", R.id.register_drivernumber, "330100200001010022",
                R.id.driver_next, R.id.drivernumber);
        correct(certificates, R.id.carshowphoto, "车辆修改", R.id.register_carnumber, "330100000002", R.id.car_next,
                R.id.carnumber);
    }

    /** Taps the certificate's status, corrects one field on MyCerDetailActivity and sees it shown in review. */
    private static void correct(MyCertificateActivity certificates, int status, String title, int field, String value,
                                int submit, int shownIn) {
        // A refused status opens MyCerDetailActivity with the title of that certificate.
        click(certificates.findViewById(status));
        Activity detail = next();
        assertEquals(title, text(detail, R.id.title_text));
        enter(detail, field, value);
        click(shown(detail, submit));
        // Both must hold: the detail screen has finished, and the certificates screen has reloaded
        // with the new value.
        until(title, () -> detail.isFinishing() && value.equals(text(certificates, shownIn)));
        assertEquals("修改信息（审核中）", text(certificates, status));
    }
}
