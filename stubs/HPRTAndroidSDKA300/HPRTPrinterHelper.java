// Stand-in for the HPRT printer SDK's HPRTPrinterHelper (HPRTAndroidSDKA300), a printer device no registry serves.
package HPRTAndroidSDKA300;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain printer stand-in: PortOpen("Bluetooth,<mac>") connects to any mac. While the port is
 * open, every CPCL/label call is recorded in SENT, in order, as "Name(arg,arg,...)" (a bitmap as
 * its width x height), so a run can read back what was printed; with the port closed a call
 * sends nothing and returns -1.
 */
public class HPRTPrinterHelper {

    public static final String TEXT = "TEXT";
    public static final String BARCODE = "BARCODE";
    public static final String LEFT = "LEFT";
    public static final String CENTER = "CENTER";

    /** Calls the printer received, oldest first. */
    public static final List<String> SENT = new ArrayList<>();

    private static String port;

    /** Opens "Bluetooth,<mac>"; 0 when open, -1 for any other setting. */
    public static int PortOpen(String portSetting) {
        if (portSetting == null || !portSetting.startsWith("Bluetooth,") || portSetting.length() == "Bluetooth,".length()) {
            return -1;
        }
        port = portSetting;
        return 0;
    }

    public static boolean IsOpened() {
        return port != null;
    }

    public static boolean PortClose() {
        port = null;
        return true;
    }

    public static int papertype_CPCL(int type) {
        return send("papertype_CPCL", type);
    }

    public static int printAreaSize(String offset, String horizontalRes, String verticalRes, String height, String quantity) {
        return send("printAreaSize", offset, horizontalRes, verticalRes, height, quantity);
    }

    public static int Align(String align) {
        return send("Align", align);
    }

    public static int Expanded(String x, String y, Bitmap bitmap, int type) {
        return send("Expanded", x, y, bitmap == null ? null : bitmap.getWidth() + "x" + bitmap.getHeight(), type);
    }

    public static int Line(String x0, String y0, String x1, String y1, String width) {
        return send("Line", x0, y0, x1, y1, width);
    }

    public static int SetBold(String bold) {
        return send("SetBold", bold);
    }

    public static int SetMag(String width, String height) {
        return send("SetMag", width, height);
    }

    public static int Text(String command, String font, String size, String x, String y, String data) {
        return send("Text", command, font, size, x, y, data);
    }

    public static int Barcode(String command, String type, String width, String ratio, String height, String x,
                              String y, boolean underText, String number, String size, String offset, String data) {
        return send("Barcode", command, type, width, ratio, height, x, y, underText, number, size, offset, data);
    }

    public static int Form() {
        return send("Form");
    }

    public static int Print() {
        return send("Print");
    }

    private static int send(String name, Object... args) {
        if (port == null) {
            return -1;
        }
        StringBuilder call = new StringBuilder(name).append('(');
        for (int i = 0; i < args.length; i++) {
            call.append(i == 0 ? "" : ",").append(args[i]);
        }
        SENT.add(call.append(')').toString());
        return 0;
    }
}
