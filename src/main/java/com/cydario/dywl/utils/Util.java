/*
 * Holds stateless Android helpers for sizing dialogs to a fraction of the screen, splitting
 * strings into fixed-length pieces and writing digit strings as Chinese numerals. It also has
 * helpers for dialling phone numbers, finding which of three map apps are installed and handing a
 * LatLonPoint to them, and formatting numbers with two decimals. hasMap builds on mapsList and
 * isAvilible, and the map launchers are meant to be used only for apps that hasMap reports.
 */
package com.cydario.dywl.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.amap.api.services.core.LatLonPoint;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Util {

    /**
     * Changes the dialog's window attributes before showing it, so the dialog must already be
     * created. On a 1080x1920 display it becomes 972x1344.
     */
    public static void setWithDialog(Activity activity, Dialog dialog) {
        Display display = activity.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (display.getWidth() * 0.9); // 宽度为屏幕宽度的0.9
        p.height = (int) (display.getHeight() * 0.7); // 高度为屏幕高度的0.7
        dialog.getWindow().setAttributes(p); // 设置生效
        dialog.show();
    }

    /**
     * Only the width changes, to 90%; the height stays whatever the dialog's window already had.
     */
    public static void setWithDialogSet(Activity activity, Dialog dialog) {
        Display display = activity.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (display.getWidth() * 0.9); // 宽度为屏幕宽度的0.9
        dialog.getWindow().setAttributes(p); // 设置生效
        dialog.show();
    }

    /**
     * Full screen width with 70% height; on a 1080x1920 display that is 1080x1344.
     */
    public static void setWithDialogExpSet(Activity activity, Dialog dialog) {
        Display display = activity.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.height = (int) (display.getHeight() * 0.7); // 高度为屏幕高度的0.7
        p.width = display.getWidth(); // 宽度为屏幕宽度
        dialog.getWindow().setAttributes(p); // 设置生效
        dialog.show();
    }


    /**
     * Only computes a value and changes nothing; for a 1080-pixel-wide display it returns 648.
     */
    public static int setWith(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        final int w = (int) (display.getWidth() * 0.6); // 宽度为屏幕宽度的0.6
        return w;
    }

    /**
     * Full width with the window's existing height, then shows the dialog.
     */
    public static void setWithDialog2(Activity activity, Dialog dialog) {

        Display display = activity.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值

        p.width = display.getWidth(); // 宽度为屏幕宽度

        dialog.getWindow().setAttributes(p); // 设置生效
        dialog.show();

    }


    /**
     * Piece count is the ceiling of length divided by piece size: "abcdefg" with 3 gives 7/3 = 2
     * plus 1 for the remainder, so three pieces, "abc", "def" and "g". length must be positive,
     * because 0 divides by zero.
     */
    public static List<String> getStrList(String inputString, int length) {
        int size = inputString.length() / length;
        if (inputString.length() % length != 0) {
            size += 1;
        }
        return getStrList(inputString, length, size);
    }

    /**
     * 用于截取字符串
     *
     * @param inputString
     * @param length      单个字符串的长度
     * @return
     */
    public static List<String> getStrList(String inputString, int length, int size) {
        // Piece index takes characters from index*length up to (index+1)*length. If size is larger
        // than needed, a piece starting exactly at the end is "" and one starting past it is null.
        List<String> list = new ArrayList<String>();
        for (int index = 0; index < size; index++) {
            String childStr = substring(inputString, index * length,
                    (index + 1) * length);
            list.add(childStr);
        }
        return list;
    }


    /**
     * Returns null when f is past the end and clamps t to the string length. For example,
     * substring("abc", 1, 9) gives "bc" and substring("abc", 3, 5) gives "". A negative f still
     * throws.
     */
    public static String substring(String str, int f, int t) {

        if (f > str.length()) return null;

        if (t > str.length()) {
            return str.substring(f, str.length());
        } else {
            return str.substring(f, t);
        }

    }

    /**
     * 数字转为中文表示
     *
     * @param money
     * @return
     */
    public static String toChinese(String money) {
        // money must hold only the digits 0 to 9, and at most 12 of them. Any other character
        // gives an out-of-range index from char minus '0'. Longer input runs past the 11 units,
        // because the unit index is length-2-i.
        String[] cNumbers = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] units = {"十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};
        String result = "";
        int length = money.length();
        for (int i = 0; i < length; i++) {
            int number = money.charAt(i) - 48;
            if (number == 0) {
                // A zero is written only when it is the whole number or is followed by a nonzero
                // digit. So "105" gives 一百零五, while the trailing zero in "10" is dropped, giving
                // 一十.
                if (length == 1 || (i < length - 1 && money.charAt(i + 1) != '0')) {
                    result += cNumbers[number];
                }
            } else if (i == length - 1) {
                result += cNumbers[number];
            } else {
                // The unit is chosen by position from the right: in "105" the first digit has
                // index 3-2-0 = 1, which is 百.
                result += cNumbers[number] + units[length - 2 - i];
            }
        }
        return result;
    }


    public static void callPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("电话为空");
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission. NEW_TASK lets a non-Activity context start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //判断手机桌面是否安装此包名的应用（引用PackageManager ）
    public static boolean isAvilible(Context context, String packageName) {
        // Gets every installed package with flags 0 and checks for an exact package-name match;
        // hasMap repeats this query once per candidate.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<String>();
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        return packageNames.contains(packageName);
    }
  //常用地图应用的包名
    public static List<String> mapsList() {
        // A new list is built on each call, and its order (Baidu, AutoNavi, Tencent) is the order
        // hasMap returns.
        List<String> packageNames = new ArrayList<String>();
        packageNames.add("com.baidu.BaiduMap");
        packageNames.add("com.autonavi.minimap");
        packageNames.add("com.tencent.map");
        return packageNames;
    }


    //判断手机内有哪些地图
    public static List<String> hasMap(Context ctx) {
        // Keeps only the installed candidates in mapsList order, so an empty result means none of
        // the three is present.
        List<String> list=mapsList();
        List<String> packageNames = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            if (isAvilible(ctx, list.get(i))){
                packageNames.add(list.get(i));
            }
        }

        return packageNames;
    }

    //到百度地图
    public static void   toBaidu(Context ctx,LatLonPoint point){
        // Passes the point as latitude,longitude. If no app handles the URI, startActivity throws
        // ActivityNotFoundException, so callers should check with hasMap first.
        ctx.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse( "baidumap://map/geocoder?location="+point.getLatitude()+","+point.getLongitude())));

    }
    //到高德地图
    public static void  toGaodeNavi(Context ctx,LatLonPoint point) {
        // Only the destination latitude and longitude come from the point; every other query
        // parameter is fixed in the string.
        ctx.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat="+point.getLatitude()+"&dlon="+point.getLongitude()+"&dname=目的地&dev=0&t=2")));
    }
   //到腾讯地图
    public static void toTencent(Context ctx,LatLonPoint point){
        // Destination coordinates are passed as latitude,longitude in tocoord; the rest of the
        // route request is fixed.
        ctx.startActivity(new Intent("android.intent.action.VIEW", 
                Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=目的地&tocoord="+point.getLatitude()+","+point.getLongitude()+"&policy=0&referer=appName")));
      
    }

    /**
     * 转成两位小数BigDecimal，然后四舍五入ROUND_HALF_UP，目前这里可以做到必须位数返回
     */
    public static String GetDoubleString(double getDoubleValue) {
        // BigDecimal.valueOf goes through Double.toString, so 2.675 rounds HALF_UP from "2.675" to
        // "2.68" instead of from its binary value. The "0.00" pattern always keeps two decimals,
        // so 3 gives "3.00".
        DecimalFormat df1 = new DecimalFormat("0.00");
        df1.setRoundingMode(RoundingMode.HALF_UP);
        return df1.format(BigDecimal.valueOf(getDoubleValue));
    }

    /**
     * 转成两位小数BigDecimal，然后四舍五入ROUND_HALF_UP，目前这里可以做到必须位数返回
     */
    public static String GetDoubleString(String getDoubleValue) {
        // Null or empty gives "", but any other non-numeric text makes parseDouble throw
        // NumberFormatException.
        if( TextUtils.isEmpty(getDoubleValue)) return "";
        Double doubleValue= Double.parseDouble(getDoubleValue);
        DecimalFormat df1 = new DecimalFormat("0.00");
        df1.setRoundingMode(RoundingMode.HALF_UP);
        return df1.format(BigDecimal.valueOf(doubleValue));
    }

    public static void call(Activity ctx,String phone){
        // Without CALL_PHONE it only requests the permission with request code 1 and does not
        // dial, so the caller must call again after the grant. With the permission, ACTION_CALL
        // places the call directly.
        int permission = ActivityCompat.checkSelfPermission(ctx, Manifest.permission.CALL_PHONE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有拨打电话的权限，去申请权限，会弹出对话框
            ActivityCompat.requestPermissions(ctx, new String[]{Manifest.permission.CALL_PHONE},1);
        }else{
            // The empty-number check runs only once permission is held, so an empty number still
            // triggers the permission request.
            if (TextUtils.isEmpty(phone)) return;
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            ctx.startActivity(intent);
        }
    }


    /**
     * Prints five fixed numbers, then for each i from 0 to 7 prints i with a long dash suffix if
     * it equals one of 0 to 3, otherwise with a short suffix.
     */
    public static void main(String[] args) {
        Log.e("OCR","");
        System.out.println(0);
        System.out.println(1);
        System.out.println(10);
        System.out.println(1);
        System.out.println(9);
        for (int i=0; i< 8;i++){
            String numb=i+"";
            boolean has=false;
            for (int j = 0; j <4; j++) {
               if(numb.equals(j+"")){
                   System.out.println(j+"" +"--------");
                    has=true;
                    break;
               }

            }
            if(!has){
                System.out.println(i+"" +"--");
            }
        }


    }

}
