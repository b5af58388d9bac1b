/*
 * Reacts to the system download-complete broadcast by launching the package installer on a
 * finished download whose id was saved in the "login_data" preferences. onReceive reads that id,
 * queries DownloadManager for its row, and only when the status is successful turns the local file
 * path into a URI the installer can open.
 */
package com.bradevik.electInvoice.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.bradevik.electInvoice.util.PreferenceKey;

import java.io.File;

/**
 * 接收下载完毕广播接收器
 */
public class DownloadStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The broadcast is sent for every finished download, so the saved id below decides whether
        // this completion is the one being waited for.
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            //获取下载的文件id
            Log.d("UpdateInfo", "获取app下载完毕通知");
            SharedPreferences sharedPreferences = context.getSharedPreferences("login_data", Context.MODE_PRIVATE);
            // -1 is the default when no id was stored, and it is the value checked next to skip
            // the query entirely.
            long downloadId = sharedPreferences.getLong(PreferenceKey.Companion.getUPDATE_DOWNLOAD_ID(),-1);
            Log.d("UpdateInfo", "下载 id======" + downloadId);
            if (downloadId != -1) {
                DownloadManager.Query query = new DownloadManager.Query();
                DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                query.setFilterById(downloadId);
                //通过下载的id查找 下载的路径
                Cursor cursor = manager.query(query);
                if (cursor != null){
                    // Any exception thrown while reading or converting the row is caught below and
                    // only printed, so no installer opens in that case.
                    try {
                        // moveToFirst is false when the manager has no row for the id; nothing is
                        // launched then.
                        if (cursor.moveToFirst()) {
                            String colUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                            String filePath = Uri.parse(colUri).getPath();
                            int cisi = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS);
                            int tmp = cursor.getInt(cisi);
                            Log.d("UpdateInfo", colUri + "下载后的状态=" + tmp);
                            if (tmp == DownloadManager.STATUS_SUCCESSFUL) {
                                File file = new File(filePath);
                                Uri downloadUri;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                                    //如果是7.0及以上
                                    downloadUri = FileProvider.getUriForFile(context,context.getPackageName()+".fileprovider", file);

                                }else {
                                    downloadUri = Uri.fromFile(file);
                                }
                                Log.d("UpdateInfo","下载版本="+downloadUri);
                                if (downloadUri != null){
                                    //通过隐式意图调用系统安装程序安装APK
                                    Intent intent_ = new Intent(Intent.ACTION_VIEW);
                                    // The read grant lets the installer open the content URI that
                                    // was built above.
                                    intent_.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    intent_.setDataAndType(downloadUri, "application/vnd.android.package-archive");
                                    //从广播中启动需要新的任务栈
                                    intent_.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent_);
                                }
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }finally {
                        // Closing in finally releases the cursor whether or not the steps above
                        // threw.
                        cursor.close();
                    }
                }
            }
        }
    }
}
