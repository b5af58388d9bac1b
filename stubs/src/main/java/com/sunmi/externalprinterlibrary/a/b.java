// Stand-in for the Sunmi external printer library (com.sunmi.externalprinterlibrary): the printer port that a.c implements over the printer service.
package com.sunmi.externalprinterlibrary.a;

import android.content.Context;

import com.sunmi.externalprinterlibrary.api.ConnectCallback;
import com.sunmi.externalprinterlibrary.api.PrinterException;

public abstract class b {

    /** The callback of the current connection; null when none is open. */
    protected ConnectCallback a_5;

    /** Writes the bytes to the printer and returns how many were written. */
    public abstract int b(byte[] buffer) throws PrinterException;

    /** Whether the port is connected. */
    public abstract boolean a();

    /** Connects, reporting through the callback. */
    public abstract void a(Context context, ConnectCallback callback);

    /** Disconnects. */
    public abstract void a(Context context);

    /** Reads the printer's answer. */
    public abstract int a(byte[] buffer) throws PrinterException;
}
