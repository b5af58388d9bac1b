// Stand-in for JsBridge (com.github.lzyzsd:jsbridge): a handler the native or the page side registers by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
