/*
 * Builds one map from layout name to the ids expected in it, each with the simple class name it
 * must have, then inflates every XML file under src/main/res/layout and checks the map against the
 * real view tree. The map is filled first from the *_ViewBinding sources and then from BY_HAND,
 * which overrides a binding's class for the same id. Each layout's entry is removed as it is
 * checked, so whatever is left names layouts that are referenced but have no file. Mismatches are
 * collected into one list, so a single run reports all of them.
 */
package com.cydario.dywl;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Inflates every layout of the app and checks that each view its users look up is there with the
 * class they expect. What the *_ViewBinding classes look up is read from their sources, so the
 * check follows the bindings; the layout a binding binds against is the one its target returns
 * from getContentView/getLayoutId (or sets as content view), or the one a ViewHolder's adapter
 * inflates.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    /**
     * Relative paths resolve against the working directory, so the test has to run from the module
     * directory that holds src/main.
     */
    private static final File SOURCES = new File("src/main/java");
    private static final File LAYOUTS = new File("src/main/res/layout");
    /**
     * Group 1 is the id and group 2 the optional class. Example:
     * Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class) gives
     * tvName and TextView. Utils.findRequiredView(source, R.id.submit, "method 'onClick'") gives
     * submit with no group 2.
     */
    private static final Pattern LOOKUP = Pattern.compile("Utils\\.(?:findRequiredViewAsType|findRequiredView|castView)"
            + "\\(\\w+, R\\.id\\.(\\w+)(?:, \"[^\"]*\")?(?:, (\\w+)\\.class)?");
    /**
     * Matches a returned layout id or the argument of setContentView; only the first match in the
     * target's source is used.
     */
    private static final Pattern CONTENT_VIEW = Pattern.compile("(?:return|setContentView\\()\\s*R\\.layout\\.(\\w+)");
    /**
     * For a ViewHolder binding, the first layout referenced anywhere in the outer class's file is
     * taken as the row it binds.
     */
    private static final Pattern INFLATED = Pattern.compile("R\\.layout\\.(\\w+)");

    /**
     * Views that adapters, dialogs and popups look up by hand (getView, findViewById, casts):
     * "layout id id:Class ...", a bare id meaning a TextView and "@" the layout's root.
     */
    private static final String[] BY_HAND = {
            "account_history_item tvDate tvFee tvState tvToNo",
            "app_fbdetail_item detailsrImage:MaxRecyclerView fb_item_content fb_item_date fb_item_title",
            "app_feedback_item fb_item_content fb_item_date fb_item_status fb_item_title layout:LinearLayout",
            "app_home_item bottomta_number bottomtab_checkedTextView:CheckedTextView",
            "app_notice_info item_notice_content item_notice_img:ImageView item_notice_number item_notice_time item_notice_title",
            "app_notice_item item_notice_content item_notice_time item_notice_title",
            "carrier_dispatch_item cborder:CheckBox fsNos fsstatus order_moneytotal source_cargo_name source_cargo_other"
                    + " source_cargo_time tvSendAddr tvSendAddrdis tvdDestAddr",
            "carrier_source_item fsNo fsstatus order_moneytotal source_cargo_name source_cargo_other source_cargo_time"
                    + " tvSendAddr tvSendAddrdis tvdDestAddr",
            "chauffeur_item gongxiang_name tvName tvState tvphone waixie_name xinzeng_name",
            "common_vehicle_dialog_layout common_dialog_line:View dialog_cancel dialog_color dialog_confirm dialog_content"
                    + " dialog_idnumber dialog_number dialog_status",
            "dialog_choose_vehicle et_search_key:EditText lv_choose_vehicle:ListView tv_vehicle_cancel",
            "dispatch_order_chooseitem fsNo ibDeled:ImageButton source_cargo_name tvSendAddr tvdDestAddr",
            "dispatch_order_item fsNo fsstatus source_cargo_name source_cargo_other tvSendAddr tvdDestAddr",
            "driver_item tvName tvphone",
            "driverorcar_item tvName tvState tvphone",
            "loading_item rcyLoading:RecyclerView submitMsg:View tvToNo tv_imgdzht:ImageView tvdesc tvpl:View tvsign txttotalAmount",
            "money_show_item edCargo ibDeled:View order_desc order_jifei order_txtmoney",
            "pop_address_picker apvAddress:AddressPickerView",
            "pop_carrier_status status_all status_daiqujian status_paisong status_sign status_yijiedan status_yilanjian status_yunshuing",
            "pop_carrier_time time_all time_now time_to time_week",
            "pop_layout tvSDGL tvScanGL",
            "pop_order_picker orderbyprice orderbytime",
            "relation_dialog edBillNo:EditText tvSure",
            "shopping_item ivIcon:ImageView tvTitle tvprice",
            "source_item bidded source_cargo_name source_cargo_other source_unit tvArriveendDate tvArrivestartDate tvReceipt"
                    + " tvSendAddr tvSendAddrdis tvcancel tvdDestAddr tvfinish tvprice tvqiang tvsubmit",
            "task_item finishSignOrCancel position tvBeginDate tvBillNo tvEndDate tvFa tvReceipt tvSendAddr tvShou tvSign tvSj"
                    + " tvcancel tvdDestAddr",
            "task_waybillno_item tvDelted tvPeerWaybillNo tvWayBillNo tvrelation",
            "waybillno_item @:SwipeMenuLayout peerWaybillDelete:Button tvDelted tvPeerWaybillNo tvRelation tvWayBillNo"
                    + " willNoDelete:Button",
    };

    @Test
    public void everyLayoutInflatesWithTheViewsItsUsersLookUp() throws Exception {
        Map<String, Map<String, String>> expected = new TreeMap<>();
        List<Path> bindings = Files.walk(SOURCES.toPath())
                .filter(p -> p.toString().endsWith("_ViewBinding.java")).collect(Collectors.toList());
        for (Path binding : bindings) {
            // Example: Foo_ViewBinding.java gives Foo. Foo$Holder_ViewBinding.java gives
            // Foo$Holder, whose target source is Foo.java in the same directory, because the regex
            // drops everything from the '$' on.
            String name = binding.getFileName().toString().replace("_ViewBinding.java", "");
            String target = read(binding.resolveSibling(name.replaceAll("\\$.*", "") + ".java"));
            // A ViewHolder binds the row its adapter inflates; other targets bind their content view.
            Matcher layout = (name.contains("$") ? INFLATED : CONTENT_VIEW).matcher(target);
            // A target with no layout reference stops the test here with the binding's name,
            // before group(1) can throw IllegalStateException.
            assertTrue("no layout found for " + name, layout.find());
            Map<String, String> ids = expected.computeIfAbsent(layout.group(1), k -> new TreeMap<>());
            for (Matcher m = LOOKUP.matcher(read(binding)); m.find(); ) {
                // A typed lookup always wins, while an untyped one only fills a gap.
                // findRequiredView on submit followed by castView(..., Button.class) leaves
                // Button, and the reverse order also leaves Button, not View.
                if (m.group(2) != null || !ids.containsKey(m.group(1))) {
                    ids.put(m.group(1), m.group(2) != null ? m.group(2) : "View");
                }
            }
        }
        // Hand entries are put unconditionally, so they replace any class a binding recorded for
        // the same layout and id.
        for (String line : BY_HAND) {
            String[] words = line.split(" ");
            for (int i = 1; i < words.length; i++) {
                // Appending ':TextView' supplies the default. 'tvDate' splits to [tvDate,
                // TextView], while 'cborder:CheckBox' splits to [cborder, CheckBox, TextView], and
                // index 1 still gives CheckBox.
                String[] idClass = (words[i] + ":TextView").split(":");
                expected.computeIfAbsent(words[0], k -> new TreeMap<>()).put(idClass[0], idClass[1]);
            }
        }

        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<String> faults = new ArrayList<>();
        for (String file : LAYOUTS.list()) {
            String name = file.replace(".xml", "");
            // A FrameLayout parent with attachToRoot false lets the root get layout params from a
            // parent without being added to it.
            View root = LayoutInflater.from(context).inflate(R.layout.class.getField(name).getInt(null),
                    new FrameLayout(context), false);
            // The entry is removed rather than read, so after the loop only layouts without a file
            // remain. A layout that no user looks up gets an empty map and is still inflated.
            Map<String, String> ids = expected.containsKey(name) ? expected.remove(name) : new TreeMap<String, String>();
            for (Map.Entry<String, String> id : ids.entrySet()) {
                View view = "@".equals(id.getKey()) ? root : find(root, id.getKey());
                // A missing view and a view of the wrong class each become one fault line, e.g.
                // 'app_home_item/bottomta_number is no TextView (missing)', or the found class in
                // brackets.
                if (view == null || !isA(view.getClass(), id.getValue())) {
                    faults.add(name + "/" + id.getKey() + " is no " + id.getValue()
                            + (view == null ? " (missing)" : " (" + view.getClass().getSimpleName() + ")"));
                }
            }
        }
        // This assertion runs first, so when a referenced layout has no file, the view faults are
        // not reported in the same run.
        assertTrue("layouts looked up but not written: " + expected.keySet(), expected.isEmpty());
        assertTrue(faults.toString(), faults.isEmpty());
    }

    /** The view with that id, or null when it is not in the tree or no layout defines the id at all. */
    private static View find(View root, String id) throws IllegalAccessException {
        try {
            return root.findViewById(R.id.class.getField(id).getInt(null));
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /**
     * Walks from the view's class up to Object comparing simple names, so subclasses pass: a
     * CheckedTextView satisfies an expected TextView. Packages are ignored.
     */
    private static boolean isA(Class<?> type, String simpleName) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            if (c.getSimpleName().equals(simpleName)) {
                return true;
            }
        }
        return false;
    }

    private static String read(Path file) throws Exception {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }
}
