// Stand-in for Tencent Bugly (com.tencent.bugly): the crash-reporting service, which reports nowhere here.
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {
    public static void init(Context context, String appId, boolean isDebug) {
        // Only logs in this stub; Tencent Bugly's init starts crash reporting.
        Log.i("Bugly", "crash reporting is not available here (app id " + appId + ")");
    }
}
