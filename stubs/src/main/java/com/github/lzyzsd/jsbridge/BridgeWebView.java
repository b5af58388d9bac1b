// Stand-in for JsBridge (com.github.lzyzsd:jsbridge): a WebView whose bridge messages are passed in Java, since no page script runs here.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The native side registers handlers with {@link #registerHandler} and sends messages to the page
 * with {@link #callHandler}. The page side is whoever holds this view: it runs a native handler
 * with {@link #invokeHandler} and reads what the native side sent with {@link #getSentMessages}.
 */
public class BridgeWebView extends WebView {

    /** One message the native side sent with callHandler. */
    public static final class Message {
        public final String handlerName;
        public final String data;
        public final CallBackFunction callback;

        Message(String handlerName, String data, CallBackFunction callback) {
            this.handlerName = handlerName;
            this.data = data;
            this.callback = callback;
        }
    }

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final List<Message> sentMessages = new ArrayList<>();

    public BridgeWebView(Context context) {
        super(context);
    }

    /** Registers a native handler the page can call by name; a later one replaces an earlier one. */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** Sends a message to the page handler of that name: the message is recorded, with its callback. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        sentMessages.add(new Message(handlerName, data, callBack));
    }

    /**
     * Runs the native handler registered under that name with the page's JSON, as the page would.
     * The handler's answer reaches the given callback. Returns false when no handler has that name.
     */
    public boolean invokeHandler(String handlerName, String data, CallBackFunction answer) {
        BridgeHandler handler = messageHandlers.get(handlerName);
        if (handler == null) {
            return false;
        }
        handler.handler(data, answer != null ? answer : response -> { });
        return true;
    }

    /** Every message the native side sent with callHandler, oldest first. */
    public List<Message> getSentMessages() {
        return Collections.unmodifiableList(sentMessages);
    }
}
