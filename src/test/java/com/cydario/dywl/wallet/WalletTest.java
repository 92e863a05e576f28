/*
 * Covers bills and the wallet from the driver's 我的 page. carried() registers both accounts,
 * certifies the driver, has the carrier place an order of 600 and dispatch it to him, runs the
 * task from accept to signing, and can settle the bill that results. walletOpen() uploads three
 * photos, sends an SMS code, registers the merchant, and has the bank approve it. The tests then
 * log in, tap a row of 我的 and check the screens, waiting with until() on answers that arrive
 * later.
 */
package com.cydario.dywl.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cydario.dywl.AppTestBase;
import com.cydario.dywl.R;
import com.cydario.dywl.base.mode.HttpResult;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.main.home.order.AccountDetial_Act;
import com.cydario.dywl.fun.main.home.order.Account_Act;
import com.cydario.dywl.fun.main.web.WebViewActivity;
import com.cydario.dywl.fun.mine.MyBankActivity;
import com.cydario.dywl.fun.mine.MyBankRegisterActivity;
import com.cydario.dywl.fun.mine.bean.MybankPhotoRecord;
import com.cydario.dywl.fun.mvp.model.DispatchTaskPageVO;
import com.cydario.dywl.utils.GsonUtils;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Accounts;
import server.Bank;
import server.Bills;

/** Bills and the wallet: from the driver's 我的 page, against the stand-in. */
public class WalletTest extends AppTestBase {

    private static final String DRIVER = "13900000021";
    private static final String CARRIER = "13800000022";
    private static final String PWD = "abc123";
    /**
     * The same ID number passes the card check in the input tests, so certifying and the wallet
     * forms accept it.
     */
    private static final String ID_NO = "11010519491231002X";

    /**
     * Builds the body from the service name and the map, applies the API call to it, and passes
     * the result to the one-argument ok.
     */
    private static <T> T ok(String service, Map<Object, Object> map, Function<RequestBody, Observable<HttpResult<T>>> op) {
        return ok(op.apply(RequestUtils.returnBodys(service, map)));
    }

    /**
     * Copies base and adds key/value pairs two at a time; with(m, "page", 1, "pageSize", 10) adds
     * two entries.
     */
    private static Map<Object, Object> with(Map<Object, Object> base, Object... pairs) {
        Map<Object, Object> map = new HashMap<>(base);
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    /**
     * The driver of a carrier's fleet carries one order for 600 through to signing, which bills him;
     * with settled, the platform settles the bill into his wallet.
     */
    private static void carried(boolean settled) {
        driver(DRIVER, PWD);
        carrier(CARRIER, PWD);
        certify(DRIVER, PWD, CARRIER, "李师傅", ID_NO);
        Map<Object, Object> carrier = session(CARRIER, PWD, 6);
        // A single sub-order of three pieces; each address is four region levels followed by a
        // street.
        Map<String, Object> sub = new HashMap<>();
        sub.put("piece", "3");
        sub.put("consignerAddress", "浙江省/杭州市/西湖区/文三路1号");
        sub.put("consigneeAddress", "上海市/上海市/浦东新区/世纪大道2号");
        // The create call answers with the created sub-orders, and the first carries the sub-order
        // and waybill numbers that the dispatch needs.
        @SuppressWarnings("unchecked")
        Map<String, Object> made = ((List<Map<String, Object>>) ok("addAppTruckLoadIndent",
                with(carrier, "subIndentBOList", Collections.singletonList(sub), "amount", "600"),
                b -> api().addAppTruckLoadIndent(b))).get(0);
        Map<String, Object> task = new HashMap<>();
        task.put("orderNo", made.get("subIndentNo"));
        task.put("waybillNo", made.get("waybillNo"));
        // The driver's session supplies the chauffeurId that the dispatch is addressed to.
        Map<Object, Object> driver = session(DRIVER, PWD, 3);
        ok("addDispatchOrder", with(carrier, "chauffeurId", driver.get("chauffeurId"), "plateNo", "浙A12345",
                "totalAmount", "600", "dispatchTaskBOList", Collections.singletonList(task)), b -> api().addDispatchOrder(b));
        // The first task of the driver's first dispatch record is taken as the one just
        // dispatched.
        DispatchTaskPageVO t = ok("queryPageDispatchOrder", with(driver, "page", 1, "pageSize", 10),
                b -> api().queryPageDispatchOrder(b)).getRecords().get(0).getDispatchTaskPageVOList().get(0);
        // Every step goes by this task id, in the order accept, start, collect with the actual
        // count of 3 pieces, arrive, sign.
        Map<Object, Object> id = with(driver, "id", t.getId());
        ok("acceptDispatchTask", id, b -> api().acceptDispatchTask(b));
        ok("startArrivedDispatchTask", id, b -> api().startArrivedDispatchTask(b));
        ok("collectDispatchTask", with(id, "isGross", false, "actualPiece", "3"), b -> api().collectDispatchTask(b));
        ok("endArrivedDispatchTask", id, b -> api().endArrivedDispatchTask(b));
        ok("signforDispatchTask", id, b -> api().signforDispatchTask(b));
        // Settles the driver's first bill number, the bill this order produced.
        if (settled) Bills.settle(Bills.billNos(DRIVER).get(0));
    }

    /** The driver's wallet, registered with its three photos and approved by the bank. */
    private static void walletOpen() {
        // The three photos, of kinds 01, 02 and 06, go up as multipart uploads, and each answer's
        // URL is kept in its slot.
        Map<Object, Object> driver = session(DRIVER, PWD, 3);
        String[] photos = new String[3];
        String[] kinds = {"01", "02", "06"};
        for (int i = 0; i < 3; i++) {
            // The service name and the JSON data travel as form parts beside the file.
            MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("service", "uploadPicture")
                    .addFormDataPart("data", GsonUtils.toJson(with(driver, "photoType", kinds[i])))
                    .addFormDataPart("file", kinds[i] + ".jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}))
                    .build();
            MybankPhotoRecord record = ok(api().uploadPicture(body));
            photos[i] = record.getPhotoUrl();
        }
        // The SMS code sent here is read back for the registration's authCode.
        ok("sendSms", with(driver, "mobile", DRIVER, "bizType", "04"), b -> api().sendSms(b));
        Map<String, Object> card = new HashMap<>();
        card.put("accountType", "01");
        card.put("bankCardNo", "6222020200112233445");
        card.put("bankCertName", "李师傅");
        card.put("certNo", ID_NO);
        // The photo URLs fill the two certificate sides and the shop photo, in the order they were
        // uploaded.
        ok("merchantRegister", with(driver, "certPhotoA", photos[0], "certPhotoB", photos[1], "shopPhoto", photos[2],
                "authCode", Accounts.smsCode(DRIVER), "contactMobile", DRIVER, "contactName", "李师傅",
                "merchantName", "李师傅", "principalCertNo", ID_NO, "principalMobile", DRIVER, "principalPerson", "李师傅",
                "servicePhoneNo", DRIVER, "merchBankcardBO", card), b -> api().merchantRegister(b));
        // Only after this approval does 钱包 open the wallet screen instead of the registration
        // form.
        Bank.review(DRIVER, true, null);
    }

    /** Logs the driver in and taps this row of his 我的 page. */
    private static <T extends Activity> T fromMine(int row) throws Exception {
        return tap(mine(login(3, DRIVER, PWD)), row);
    }

    /** Taps this row of the 我的 page and starts the screen that opens (at once, or once the server answered). */
    private static <T extends Activity> T tap(View mine, int row) {
        // Cleared first, so the wait below sees only a start caused by this click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(mine.findViewById(row));
        // The next screen may start at once or only after a server answer, so the test waits
        // before calling next().
        until("the next screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next();
    }

    /** On the photo and SMS page, once the contract was read: ticks the consent, submits with the SMS code and waits for the result page. */
    private static void consentCodeAndSubmit(MyBankRegisterActivity screen) {
        // Callers open the contract before this step, because ticking the box first only brings a
        // toast.
        click(screen.findViewById(R.id.cbx_registerbank));
        click(screen.findViewById(R.id.registerbank_getGode));
        toast("发送成功,请注意查收");
        type(screen, R.id.register_bankcode, Accounts.smsCode(DRIVER));
        click(screen.findViewById(R.id.bank_next));
        shows(screen.findViewById(R.id.main_frame_layout), "审核中");
    }

    @Test
    public void theBillOfACarriedOrderShowsInTheMonthAndInDetail() throws Exception {
        // Not settled, so the bill is listed as 未结算.
        carried(false);
        Account_Act bills = fromMine(R.id.layBill);
        RecyclerView rows = bills.findViewById(R.id.rcyAccount);
        shows(rows, "运达物流有限公司");
        assertNotNull(withText(rows, "未结算"));
        assertNotNull(withText(rows, "600.0"));
        // The month's figures come with an answer of their own.
        until("the month's figures", () -> "应收:600.0".equals(text(bills, R.id.tvPayYF)));
        // The first row opens that bill's detail screen.
        click(rows.getChildAt(0));
        AccountDetial_Act detail = next();
        // The bill number on screen must match the one the server holds for the driver.
        until("the bill", () -> text(detail, R.id.tvAccountNo).equals(Bills.billNos(DRIVER).get(0)));
        assertEquals("运达物流有限公司", text(detail, R.id.tvPayName));
        assertEquals("运费", text(detail, R.id.tvOrderNoName));
        assertNotNull(withText(detail.findViewById(R.id.rcyhistory), "运费"));
    }

    @Test
    public void theWalletIsOpenedWithIdentityCardPhotosAndAnSmsCode() throws Exception {
        driver(DRIVER, PWD);
        View mine = mine(login(3, DRIVER, PWD));
        // Without a wallet, the 钱包 row opens the registration form.
        MyBankRegisterActivity register = tap(mine, R.id.laymybank);
        // The form waits for the bank's record (none yet) before it is filled in.
        until("the bank's record", () -> !ShadowDialog.getLatestDialog().isShowing());
        type(register, R.id.register_identnumber, ID_NO);
        type(register, R.id.register_identname, "李师傅");
        type(register, R.id.register_bankname, "李师傅");
        type(register, R.id.register_banknumber, "6222020200112233445");
        type(register, R.id.register_number, ID_NO);
        // The next page shows the driver's mobile number, which the SMS code goes to.
        click(register.findViewById(R.id.identity_next));
        assertEquals("手机号码：" + DRIVER, text(register, R.id.register_code_phone));
        for (int slot : new int[]{R.id.layout_a, R.id.layout_b, R.id.layout_c}) {
            click(register.findViewById(slot));
            photo(register);
        }
        // The consent box stays unticked until the contract has been opened.
        click(register.findViewById(R.id.cbx_registerbank));
        toast("请先阅读合同");
        // Opening the contract shows its titled page; finishing that page returns to the form,
        // where consent can now be ticked.
        click(register.findViewById(R.id.registerbank_tip));
        WebViewActivity contract = next();
        assertEquals("网商银行订单账款合同", text(contract, R.id.web_title));
        contract.finish();
        consentCodeAndSubmit(register);
        // Once the bank approves, 钱包 opens the wallet.
        Bank.review(DRIVER, true, null);
        register.finish();
        // After approval, the same row opens MyBankActivity.
        assertEquals(MyBankActivity.class, tap(mine, R.id.laymybank).getClass());
    }

    @Test
    public void theWalletShowsTheMerchantNumberAndTheSettledBalance() throws Exception {
        // The settled 600 lands in the wallet balance.
        carried(true);
        walletOpen();
        MyBankActivity wallet = fromMine(R.id.laymybank);
        until("the balance", () -> text(wallet, R.id.bankmoney).equals("600"));
        // The merchant number is shown as 商户号 M followed by digits.
        assertTrue(text(wallet, R.id.bank_txtnumnber).matches("商户号 M\\d+"));
    }

    @Test
    public void aWithdrawalConfirmedByCodeLowersTheBalanceAndMoreThanItIsRefused() throws Exception {
        carried(true);
        walletOpen();
        MyBankActivity wallet = fromMine(R.id.laymybank);
        until("the balance", () -> text(wallet, R.id.bankmoney).equals("600"));
        click(wallet.findViewById(R.id.banktx));
        MyBankRegisterActivity withdraw = next();
        until("the card", () -> text(withdraw, R.id.tvno).equals("6222020200112233445"));
        // 600.5 is more than the 600 balance and is refused before any code is sent.
        type(withdraw, R.id.register_money, "600.5");
        click(withdraw.findViewById(R.id.register_getGode));
        toast("提现金额不能大于余额");
        // 200 passes, the code is sent, and confirming with it closes the screen; the wallet then
        // shows 600 - 200 = 400.
        type(withdraw, R.id.register_money, "200");
        click(withdraw.findViewById(R.id.register_getGode));
        toast("发送成功,请注意查收");
        type(withdraw, R.id.register_code, Accounts.smsCode(DRIVER));
        click(withdraw.findViewById(R.id.info_next));
        until("the withdrawal", withdraw::isFinishing);
        until("the new balance", () -> text(wallet, R.id.bankmoney).equals("400"));
    }

    @Test
    public void anEmptyWalletRefusesAWithdrawal() throws Exception {
        driver(DRIVER, PWD);
        walletOpen();
        MyBankActivity wallet = fromMine(R.id.laymybank);
        // No order was carried, so the balance is 0 and the withdraw button answers with a toast
        // instead of opening a screen.
        until("the balance", () -> text(wallet, R.id.bankmoney).equals("0"));
        click(wallet.findViewById(R.id.banktx));
        toast("暂无余额，不能提现");
    }

    @Test
    public void aNewBankCardIsSentAsAnUpdateOfTheMerchant() throws Exception {
        driver(DRIVER, PWD);
        walletOpen();
        MyBankActivity wallet = fromMine(R.id.laymybank);
        click(wallet.findViewById(R.id.bankcardupdate));
        MyBankRegisterActivity update = next();
        // The update screen opens filled with the current card and with the personal details
        // hidden.
        until("the card", () -> text(update, R.id.register_banknumber).equals("6222020200112233445"));
        assertFalse(update.findViewById(R.id.layout_person).isShown());
        // Unchanged details are refused; after a new card number is typed, the form moves on.
        click(update.findViewById(R.id.identity_next));
        toast("信息一致，不能进行下一步操作");
        type(update, R.id.register_banknumber, "6217000011112222333");
        click(update.findViewById(R.id.identity_next));
        // The photos come back from the bank's record; only the code and the consent are asked again.
        assertTrue(update.findViewById(R.id.driver_c).isShown());
        // The contract is opened first, so that the consent box can be ticked.
        click(update.findViewById(R.id.registerbank_tip));
        consentCodeAndSubmit(update);
        // Confirming finishes both the update screen and the wallet behind it.
        click(update.findViewById(R.id.driver_next));
        assertTrue(update.isFinishing());
        assertTrue(wallet.isFinishing());
        // The merchant record now holds the new card number.
        assertEquals("6217000011112222333", ok("queryMerchDetail", session(DRIVER, PWD, 3), b -> api().queryMerchDetail(b))
                .getMerchBankcardVO().getBankCardNo());
    }

    @Test
    public void theWithdrawalHistoryListsWhatWasWithdrawn() throws Exception {
        carried(true);
        walletOpen();
        Map<Object, Object> driver = session(DRIVER, PWD, 3);
        // A withdrawal of 150 is applied for and then confirmed through the API, with its serial
        // number and the SMS code, before any screen is opened.
        String serialNo = ok("withdrawApply", with(driver, "amount", "150"), b -> api().withdrawApply(b)).getSerialNo();
        ok("withdrawApplyConfirm", with(driver, "serialNo", serialNo, "smsCode", Accounts.smsCode(DRIVER)),
                b -> api().withdrawApplyConfirm(b));
        MyBankActivity wallet = fromMine(R.id.laymybank);
        click(wallet.findViewById(R.id.bankhistory));
        MyBankRegisterActivity history = next();
        assertEquals("提现记录", text(history, R.id.title_text));
        // The history row shows the amount and its state, with two spaces between them.
        shows(history.findViewById(R.id.history_list), "￥150  已提现");
    }
}
