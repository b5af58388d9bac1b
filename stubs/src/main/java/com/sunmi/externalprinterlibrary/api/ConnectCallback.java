// Stand-in for the Sunmi external printer library (com.sunmi.externalprinterlibrary): hears the printer service's connection state.
package com.sunmi.externalprinterlibrary.api;

public interface ConnectCallback {

    void onFound();

    void onUnfound();

    void onConnect();

    void onDisconnect();
}
