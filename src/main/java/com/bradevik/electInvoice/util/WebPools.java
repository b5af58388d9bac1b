/*
 * Keeps reusable BridgeWebView instances in a shared singleton pool. Each view is built around a
 * MutableContextWrapper. Recycling points that wrapper at the application context and queues the
 * view, and acquiring rebinds it to the requesting activity. The queue is thread-safe, so recycle
 * and acquire can be called from different threads.
 */
package com.bradevik.electInvoice.util;

import android.app.Activity;
import android.content.MutableContextWrapper;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Web管理
 */
public class WebPools {

    private static final AtomicReference<WebPools> mAtomicReference = new AtomicReference<>();
    private static WebPools mWebPools;

    private Object lock = new Object();

    /**
     * 保存设置了 MutableContextWrapper 的 BridgeWebView
     */
    private final Queue<BridgeWebView> mBridgeWebViews = new LinkedBlockingQueue<>();

    private WebPools() {

    }


    /**
     * Lazily creates the single pool. Only the thread whose compareAndSet succeeds publishes its
     * instance, and the other threads loop until mWebPools is set.
     */
    public static WebPools getInstance() {
        for (; ; ) {
            if (mWebPools != null) {
                return mWebPools;
            }
            if (mAtomicReference.compareAndSet(null, new WebPools())) {
                mWebPools = mAtomicReference.get();
                return mWebPools;
            }
        }
    }

    /**
     * 回收BridgeWebView
     */
    public void recycle(BridgeWebView webView) {
        recycleInternal(webView);
    }

    /**
     * 从池中获取 WebView，如果没有则新建
     *
     * @param activity 使用 MutableContextWrapper 间接持有 Activity
     */
    public BridgeWebView acquireBridgeWebView(Activity activity) {
        return acquireBridgeWebViewInternal(activity);

    }


    private BridgeWebView acquireBridgeWebViewInternal(Activity activity) {
        // An empty pool yields a new view wrapped the same way. A pooled view gets its wrapper
        // rebased onto the new activity before it is returned.
        BridgeWebView poll = mBridgeWebViews.poll();
        if (poll == null) {
            synchronized (lock) {
                return new BridgeWebView(new MutableContextWrapper(activity));
            }
        }
        ((MutableContextWrapper) poll.getContext()).setBaseContext(activity);
        return poll;
    }

    /**
     * 回收 WebView
     */
    private void recycleInternal(BridgeWebView webView) {
        try {
            // Only views built on a MutableContextWrapper are pooled, and any other view is not
            // kept. A view whose context is an Activity itself is reported through the caught
            // exception's stack trace rather than thrown to the caller.
            if (webView.getContext() instanceof MutableContextWrapper) {
                MutableContextWrapper mutableContextWrapper = (MutableContextWrapper) webView.getContext();
                //将BaseContext替换为ApplicationContext，避免持有Activity
                mutableContextWrapper.setBaseContext(mutableContextWrapper.getApplicationContext());
                mBridgeWebViews.offer(webView);
            }
            if (webView.getContext() instanceof Activity) {
                throw new RuntimeException("leaked");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
