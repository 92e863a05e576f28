/*
 * Drives the driver's 货源 tab from end to end. Each test publishes freight sources with the same
 * request bodies the app builds, logs the certified driver in, then finds, taps and waits on views
 * by their text. Setup registers a carrier and a driver, keeps the carrier's session map as the
 * base of every published source, and certifies the driver into the carrier's fleet, keeping his
 * chauffeur id for sources assigned to him. The view helpers walk the view tree and skip views
 * that are not shown or have no visible area. After each tap they idle the main looper and run the
 * scrolls, so a paged tab settles before the next lookup.
 */
package com.cydario.dywl.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.cydario.dywl.AppTestBase;
import com.cydario.dywl.R;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.main.home.HomeNewActivity;
import com.cydario.dywl.fun.main.home.order.MySource_ListAct;
import com.cydario.dywl.fun.main.home.order.SourceDetialActivity;
import com.cydario.dywl.fun.mvp.model.FreightSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The driver's 货源 tab: market, grab, quote, my sources, filter and sort, records, search. */
@Config(qualifiers = "h1200dp") // a tall phone, with room for three rows
public class FreightMarketTest extends AppTestBase {

    /**
     * One password serves every account, including the extra drivers that grabbedBy logs in.
     */
    private static final String DRIVER = "13800000031", CARRIER = "13900000031", PWD = "abc123";
    /**
     * The carrier's session from setup; publish and fsNo copy it before adding fields, so it stays
     * unchanged between calls.
     */
    private Map<Object, Object> carrier;
    /**
     * Passing this id as chauffeurId assigns a source to the driver, and such a source is listed
     * under 我的货源 rather than on the market.
     */
    private String chauffeurId;

    /**
     * The carrier and the driver are registered before certify links the driver to that carrier,
     * and the carrier's session is kept for every publish in the test.
     */
    @Before
    public void carrierAndCertifiedDriver() {
        carrier(CARRIER, PWD);
        driver(DRIVER, PWD);
        carrier = session(CARRIER, PWD, 6);
        chauffeurId = certify(DRIVER, PWD, CARRIER, "张师傅", null);
    }

    // ---- the app's own request code, as the carrier's and the platform's screens send it ----

    /** A source published as TakeSourceFragment sends it; chauffeurId "" leaves it on the market, pricingType 2 asks quotes. */
    private void publish(String cargo, String from, String to, String price, String chauffeur, int pricingType) {
        // A copy, so the fields added below never leak into the shared carrier map or into the
        // next publish.
        Map<Object, Object> map = new HashMap<>(carrier);
        // The same text goes in as both amount and price; a bidding source passes an empty price,
        // so both are empty.
        map.put("amount", price);
        map.put("cargoName", cargo);
        map.put("chauffeurId", chauffeur);
        map.put("clearingWay", 1);
        map.put("consigner", "李先生");
        map.put("consignerMobile", "13700000001");
        // Each address is a region path with a street part after the last slash; a row shows the
        // last two region levels joined by a dot, so 北京市/市辖区/朝阳区 shows as 市辖区·朝阳区.
        map.put("consignerAddress", from + "/1号");
        map.put("consignee", "赵女士");
        map.put("consigneeMobile", "13700000002");
        map.put("consigneeAddress", to + "/2号");
        map.put("expectStartTime", "2030-01-01 08:00:00");
        map.put("invoiceType", 1);
        map.put("piece", "10");
        map.put("price", price);
        map.put("unitType", "4");
        map.put("sourceType", 2);
        map.put("weight", 5000.0);
        map.put("consignerLongitude", 116.4);
        map.put("consignerLatitude", 39.9);
        // pricingType is sent only when it is not 1, so a fixed-price source carries no such
        // field, while 2 marks a bidding source.
        if (pricingType != 1) map.put("pricingType", pricingType);
        // Any answer code other than 0 fails the test before the UI is touched.
        assertEquals(0, api().addSimpleFreightSource(RequestUtils.returnBodys("addSimpleFreightSource", map)).blockingFirst().getCode());
    }

    /**
     * The fixed-price form, whose body leaves pricingType out.
     */
    private void publish(String cargo, String from, String to, String price, String chauffeur) {
        publish(cargo, from, to, price, chauffeur, 1);
    }

    /** The number of the market's source with this cargo, as the market query answers it. */
    private String fsNo(String cargo) {
        // Asks only for the first page of ten records, so a source beyond those ten is reported as
        // missing.
        Map<Object, Object> map = new HashMap<>(carrier);
        map.put("page", 1);
        map.put("pageSize", 10);
        // Matches on cargo name, so when two sources share a cargo, the first one listed wins.
        for (FreightSource s : api().queryPagePlatformAppoint(RequestUtils.returnBodys("queryPagePlatformFreightSource", map))
                .blockingFirst().getResult().getRecords()) {
            if (cargo.equals(s.getCargoName())) return s.getFsNo();
        }
        throw new AssertionError("not on the market: " + cargo);
    }

    /** Another certified driver of the same fleet grabs the source through the app's request code. */
    private static int grabbedBy(String mobile, String fsNo) {
        // Logs that mobile in with the shared password; the code is returned rather than asserted,
        // so callers check for 0 themselves.
        Map<Object, Object> map = session(mobile, PWD, 3);
        map.put("fsNo", fsNo);
        return api().grapAppointRecord(RequestUtils.returnBodys("grapAppointRecord", map)).blockingFirst().getCode();
    }

    // ---- what the user sees and taps ----

    /** The home screen's 货源 tab, showing the 货源市场 page. */
    private static View sourceTab(HomeNewActivity home) {
        // Returns the decor view, so later lookups search the whole window, including whichever
        // page the tab is showing.
        View root = home.getWindow().getDecorView();
        tap(root, "货源");
        return root;
    }

    /** The view with this text that is on the screen (pages a ViewPager keeps aside are not). */
    private static TextView onScreen(View root, String text) {
        return onScreen(root, TextView.class, text);
    }

    /** The first view of this type on the screen, with this text unless text is null. */
    private static <T extends View> T onScreen(View root, Class<T> type, String text) {
        // A view that is not shown, or has no visible rectangle, ends the search of its whole
        // subtree; this is how pages a ViewPager keeps off screen are skipped.
        if (!root.isShown() || !root.getGlobalVisibleRect(new Rect())) return null;
        // A null text matches any view of the type; a given text casts to TextView, so the type
        // must then be a TextView kind.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) return type.cast(root);
        if (root instanceof ViewGroup) {
            // The search is depth-first in child order, so the first match in tree order is
            // returned, not necessarily the one highest on screen.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = onScreen(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps what holds this text on the screen (pages a ViewPager keeps aside are not): the text
     * itself, or the row (of a list, its item click) or tab around it.
     */
    public static void tap(View root, String text) {
        View view = onScreen(root, text);
        assertNotNull("not on screen: " + text, view);
        while (!view.isClickable() && !(view.getParent() instanceof AdapterView)) view = (View) view.getParent();
        // The climb stops at the nearest clickable ancestor or at a direct child of an
        // AdapterView. A list row gets performItemClick with its position and id, as a real tap on
        // an item would.
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            click(view);
        }
        // A tab pages its ViewPager over with a scroll that runs as frames are drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Each pass calls computeScroll on every view in the tree, which moves a running scroll
        // one step on.
        frame(root);
        frame(root);
    }

    /**
     * Calls computeScroll on the view and then on each descendant, in place of the draw pass that
     * would otherwise do it.
     */
    private static void frame(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) frame(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The list row that shows this cargo. */
    private static View row(View root, String cargo) {
        // Climbs from the cargo text to the ancestor whose parent is the RecyclerView, which is
        // the whole item view that holds the text.
        View view = onScreen(root, cargo);
        assertNotNull("no row " + cargo, view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The cargo names of the rows on screen, top down. */
    private static List<String> cargos(View root) {
        // Every cargo in these tests begins with 货物, so any text with that prefix counts as a row,
        // kept in the order texts() returns.
        List<String> names = new ArrayList<>();
        for (String text : texts(root)) {
            if (text.startsWith("货物")) names.add(text);
        }
        return names;
    }

    /** Whether one of the texts begins so (the unit follows once the dictionary is in). */
    private static boolean shows(List<String> texts, String start) {
        // A prefix match, so 固定价：￥800 is found whether or not a unit follows it.
        for (String text : texts) {
            if (text.startsWith(start)) return true;
        }
        return false;
    }

    /** Waits until the rows on screen show these cargos. */
    private static void rows(View root, String expected) {
        // Compares against the list's toString, for example [货物丙, 货物乙, 货物甲], so both the rows and
        // their order must match.
        until("rows " + expected, () -> expected.equals(cargos(root).toString()));
    }

    /** Pulls the list on screen down, as the SwipeRefreshLayout's gesture does. */
    private static void pull(View root) throws Exception {
        // Takes the first SwipeRefreshLayout on screen; the private mListener field is read by
        // reflection because the listener has no public getter.
        SwipeRefreshLayout swipe = onScreen(root, SwipeRefreshLayout.class, null);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on first, as the gesture would do, and then the listener is called
        // directly, so the screen reloads its list.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** The window opened last: a dialog or a popup. */
    @SuppressWarnings("unchecked")
    private static View topWindow() throws Exception {
        // Reads the window manager's private list of root views by reflection and takes the last
        // one added as the newest window, such as the sort popup.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(global.getMethod("getInstance").invoke(null));
        return roots.get(roots.size() - 1);
    }

    /** Picks the names in the address picker (province, then city, ...) and confirms. */
    private static void pickRegion(View picker, String... names) {
        // The names are tapped in turn, so their order must follow the picker's levels; a single
        // name stops at the province.
        for (String name : names) tap(picker, name);
        tap(picker, "确定");
    }

    // ---- the jobs ----

    @Test
    public void grabAFixedPriceSourceFromItsDetail() throws Exception {
        // An empty chauffeurId keeps the source on the market for any driver of the fleet to grab.
        publish("货物钢材", "北京市/市辖区/朝阳区", "天津市/市辖区/和平区", "800", "");
        View market = sourceTab(login(3, DRIVER, PWD));
        rows(market, "[货物钢材]");
        List<String> row = texts(row(market, "货物钢材"));
        // The row shows the last two levels of each address, the grab button, and the fixed price
        // as a prefix.
        assertTrue(row.toString(), row.containsAll(Arrays.asList("市辖区·朝阳区", "市辖区·和平区", "抢单")) && shows(row, "固定价：￥800"));

        tap(market, "货物钢材");
        SourceDetialActivity detail = next();
        // A grab from the detail screen gives a success toast and finishes that screen.
        tap(detail.getWindow().getDecorView(), "抢单");
        toast("操作成功");
        assertTrue(detail.isFinishing());
        // After a pull the market reloads and has nothing left.
        pull(market);
        until("the market without it", () -> onScreen(market, "暂无数据") != null);
    }

    @Test
    public void aSourceAnotherDriverTookCannotBeGrabbed() {
        publish("货物水泥", "北京市/市辖区/朝阳区", "天津市/市辖区/和平区", "600", "");
        View market = sourceTab(login(3, DRIVER, PWD));
        rows(market, "[货物水泥]");
        // A second driver joins the same fleet and grabs through the API while the first driver's
        // list still shows the row.
        driver("13800000032", PWD);
        certify("13800000032", PWD, CARRIER, "张师傅", null);
        assertEquals(0, grabbedBy("13800000032", fsNo("货物水泥")));

        // The stale row still offers 抢单, and tapping it brings the toast saying the source was
        // already taken.
        tap(row(market, "货物水泥"), "抢单");
        toast("该货源已被抢");
    }

    @Test
    public void quoteOnABiddingSource() throws Exception {
        // An empty price with pricingType 2 publishes a bidding source, whose row offers 报价.
        publish("货物木材", "北京市/市辖区/朝阳区", "天津市/市辖区/和平区", "", "", 2);
        View market = sourceTab(login(3, DRIVER, PWD));
        rows(market, "[货物木材]");
        tap(row(market, "货物木材"), "报价");
        // The quote dialog is the newest window; its input and its confirm button are found by id.
        View dialog = topWindow();
        ((EditText) dialog.findViewById(R.id.dialog_input)).setText("950");
        click(dialog.findViewById(R.id.dialog_confirm));
        toast("操作成功");
        until("my quote on the row", () -> shows(texts(market), "我的报价：950"));

        // The tab text has two spaces on each side and must match exactly.
        tap(market, "  我的货源  ");
        until("the quoted source under 我的货源", () -> onScreen(market, "已报价") != null);
        // The quoted source is marked 已报价 and offers no 接受 button.
        assertNull(onScreen(market, "接受"));
    }

    @Test
    public void acceptOrRefuseWhatWasAssignedFromTheListOrTheDetail() throws Exception {
        // All three sources are assigned to the driver, so none of them reach the market.
        publish("货物煤炭", "北京市/市辖区/朝阳区", "天津市/市辖区/和平区", "500", chauffeurId);
        publish("货物粮食", "北京市/市辖区/海淀区", "天津市/市辖区/河东区", "700", chauffeurId);
        publish("货物石油", "北京市/市辖区/东城区", "天津市/市辖区/河西区", "900", chauffeurId);
        View root = sourceTab(login(3, DRIVER, PWD));
        until("an empty market", () -> onScreen(root, "暂无数据") != null);
        tap(root, "  我的货源  ");
        // Newest first, so the last one published is at the top.
        rows(root, "[货物石油, 货物粮食, 货物煤炭]");

        // Accepting from the list removes that row.
        tap(row(root, "货物煤炭"), "接受");
        toast("操作成功");
        rows(root, "[货物石油, 货物粮食]");
        // One source is refused and one confirmed from its detail screen; each detail closes when
        // its action succeeds.
        for (String[] step : new String[][] {{"货物粮食", "拒绝"}, {"货物石油", "确认货源"}}) {
            tap(root, step[0]);
            SourceDetialActivity detail = next();
            tap(detail.getWindow().getDecorView(), step[1]);
            until("the detail to close on success", detail::isFinishing);
        }
        // A pull drops the sources that were answered from their detail screens.
        pull(root);
        until("nothing left to answer", () -> onScreen(root, "暂无数据") != null);
        tap(root, "  货源市场  ");
        pull(root);
        // Only the refused source comes back to the market; the accepted and confirmed ones do
        // not.
        rows(root, "[货物粮食]");
    }

    @Test
    public void filterByRegionAndSortByPrice() throws Exception {
        publish("货物甲", "北京市/市辖区/朝阳区", "天津市/市辖区/和平区", "100", "");
        publish("货物乙", "浙江省/杭州市/西湖区", "北京市/市辖区/东城区", "300", "");
        publish("货物丙", "北京市/市辖区/海淀区", "上海市/市辖区/黄浦区", "200", "");
        View market = sourceTab(login(3, DRIVER, PWD));
        rows(market, "[货物丙, 货物乙, 货物甲]");

        // Sorting by price orders the rows 300, 200, 100, highest first, and the button then shows
        // the chosen sort.
        tap(market, "排序");
        tap(topWindow(), "按价格排序");
        rows(market, "[货物乙, 货物丙, 货物甲]");
        assertNotNull(onScreen(market, "按价格排序"));

        // Filtering the origin at province level keeps the two sources from 北京市, still in price
        // order.
        tap(market, "发货地");
        pickRegion(topWindow(), "北京市");
        rows(market, "[货物丙, 货物甲]");
        assertNotNull(onScreen(market, "北京市"));

        // A destination filter down to the district narrows the list further, since the two
        // filters combine.
        tap(market, "收货地");
        pickRegion(topWindow(), "天津市", "市辖区", "和平区");
        rows(market, "[货物甲]");
    }

    @Test
    public void recordsShowTheTakenSourcesOnly() {
        // One source is grabbed through the API by the driver himself; the other is assigned to
        // him and never answered.
        publish("货物钢管", "北京市/市辖区/朝阳区", "天津市/市辖区/和平区", "400", "");
        publish("货物玻璃", "北京市/市辖区/朝阳区", "天津市/市辖区/和平区", "450", chauffeurId);
        assertEquals(0, grabbedBy(DRIVER, fsNo("货物钢管")));
        HomeNewActivity home = login(3, DRIVER, PWD);
        tap(home.getWindow().getDecorView(), "我的");
        tap(home.getWindow().getDecorView(), "货源记录");
        MySource_ListAct records = next();
        View screen = records.getWindow().getDecorView();
        assertNotNull(onScreen(screen, "货源记录"));
        // Only the grabbed source is listed, shown as 已完成 and without 接受.
        rows(screen, "[货物钢管]");
        View row = row(screen, "货物钢管");
        assertNotNull(onScreen(row, "已完成"));
        assertNull(onScreen(row, "接受"));
    }

    @Test
    public void searchSendsTheChosenRegionsToTheMarket() throws Exception {
        publish("货物甲", "北京市/市辖区/朝阳区", "天津市/市辖区/和平区", "100", "");
        publish("货物乙", "浙江省/杭州市/西湖区", "北京市/市辖区/东城区", "300", "");
        View market = sourceTab(login(3, DRIVER, PWD));
        rows(market, "[货物乙, 货物甲]");

        // With type 1, MySource_ListAct opens as the search screen instead of the records list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySource_ListAct.class).putExtra("type", 1);
        MySource_ListAct search = Robolectric.buildActivity(MySource_ListAct.class, intent).setup().get();
        idle();
        View screen = search.getWindow().getDecorView();
        assertNotNull(onScreen(screen, "搜索货源"));
        // In search mode the search icon is hidden.
        assertEquals(View.INVISIBLE, search.findViewById(R.id.ivSearch).getVisibility());
        click(search.findViewById(R.id.search_to));
        // Here the picker is part of the screen and is found by id, not in a separate window.
        pickRegion(search.findViewById(R.id.search_picker), "北京市");
        assertEquals("北京市", text(search, R.id.search_to));
        tap(screen, "搜索");
        // Searching closes the search screen, and the market then shows only the source bound for
        // 北京市.
        assertTrue(search.isFinishing());
        rows(market, "[货物乙]");
    }
}
