/*
 * Groups unrelated static helpers. They read a stream into a single string, reformat an English
 * date-time string with a zone, strip a suffix, compare dotted version names, and queue an APK
 * download. The download helper also stores the download id in the login_data preferences so that
 * other code can find that download later.
 */
package com.bradevik.electInvoice.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.bradevik.electInvoice.EIApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TransUtils {
    /**
     * 工具：将输入流转换成string类型（不保留换行符）
     */
    public static String parserInputStream(InputStream inputStream) throws IOException{
        // Reads with the platform default charset and drops line terminators, so the lines "a" and
        // "b" become "ab". Closing the reader also closes the caller's stream.
        InputStreamReader inputStreamReader=new InputStreamReader(inputStream);
        BufferedReader bufferedReader=new BufferedReader(inputStreamReader);

        StringWriter stringWriter= new StringWriter();
        String tempString="";
        while ((tempString=bufferedReader.readLine())!=null){
            stringWriter.write(tempString);
        }

        bufferedReader.close();
        stringWriter.close();
        return stringWriter.toString();
    }

    public static String dateTrans(String inputDate) throws ParseException {

        // 定义输入日期的格式
        SimpleDateFormat inputFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = inputFormat.parse(inputDate);

       return outputFormat.format(date);
    }

    public static String trimEnd(String originalStr,String suffixToRemove){
        // Removes one trailing occurrence only: ("abc.pdf", ".pdf") gives "abc", and ("xx", "x")
        // gives "x". A null string is returned unchanged.
        if (originalStr != null && originalStr.endsWith(suffixToRemove)) {
            originalStr = originalStr.substring(0, originalStr.length() - suffixToRemove.length());
            Log.d("TransUtil",originalStr);
        }
        return originalStr;
    }

    /**
     * Compares component by component as integers, so "1.10" vs "1.9" returns 1. Extra trailing
     * components count only if they are non-zero: "1.2" vs "1.2.0" gives 0, and "1.2" vs "1.2.1"
     * gives -1. A non-numeric part throws NumberFormatException.
     */
    public static int compareVersionName(String versionName1, String versionName2) {
        String[] arr1 = versionName1.split("\\.");
        String[] arr2 = versionName2.split("\\.");
        int i = 0, arr1Len = arr1.length;
        int j = 0, arr2Len = arr2.length;

        while (i < arr1Len && j < arr2Len) {
            if (Integer.parseInt(arr1[i]) > Integer.parseInt(arr2[j]))
                return 1;
            if (Integer.parseInt(arr1[i]) < Integer.parseInt(arr2[j]))
                return -1;
            i++;
            j++;
        }
        while (i < arr1Len) {
            if (Integer.parseInt(arr1[i++]) != 0) {
                return 1;
            }
        }
        while (j < arr2Len) {
            if (Integer.parseInt(arr2[j++]) != 0) {
                return -1;
            }
        }
        return 0;
    }

    public static void downloadApk(String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        //指定在什么网络下进行下载
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        request.setTitle("下载更新");//设置通知栏标题
        request.setDescription("正在下载.....");
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(true);
        // 下载进行中和下载完成后都显示通知栏
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        request.setAllowedOverRoaming(false);//设置漫游状态下是否可以下载

        // 设置下载路径，位于应用的外部文件目录，应用卸载后自动删除
        request.setDestinationInExternalFilesDir(EIApplication.instance, Environment.DIRECTORY_DOWNLOADS, "update.apk");

        request.setMimeType("application/vnd.android.package-archive");//设置下载文件类型

        //获取DownloadManager
        DownloadManager downloadManager = (DownloadManager) EIApplication.instance.getSystemService(Context.DOWNLOAD_SERVICE);

        //调用enqueue方法加入下载队列
        long id = downloadManager.enqueue(request);
        // The enqueue id is kept under the update download key so that the finished download can
        // be matched to this request.
        SharedPreferences sp = EIApplication.instance.getSharedPreferences("login_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(PreferenceKey.Companion.getUPDATE_DOWNLOAD_ID(), id);
        editor.apply();
        Log.d("DownloadUpdate", "本次下载任务的id===" + id);
    }

}
