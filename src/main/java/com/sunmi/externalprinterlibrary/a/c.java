/*
 * Connects to an external printer service through Android service binding and forwards byte writes
 * and int-returning reads to it. a(Context, ConnectCallback) must run first, and its
 * ServiceConnection then sets printerService and reports onConnect. Until that happens, b and
 * a(byte[]) throw PrinterException.
 */
package com.sunmi.externalprinterlibrary.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.sunmi.externalprinterlibrary.api.ConnectCallback;
import com.sunmi.externalprinterlibrary.api.PrinterException;

public class c extends b {


    /**
     * This field is null until onServiceConnected runs, and again after a disconnect or unbind;
     * each I/O method checks it first.
     */
    private a.a.a.a_2 printerService;

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // printerService is set before onConnect is called, so a callback that writes at once
            // finds it ready.
            printerService = a.a.a.a_2.a_3.a(service);
            if (a_5 != null) {
                a_5.onConnect();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            printerService = null;
            if (a_5 != null) {
                a_5.onDisconnect();
            }
        }
    };


    // Sends the bytes to the external printer service.
    @Override
    public int b(byte[] buffer) throws PrinterException {
        if (printerService == null) {
            throw new PrinterException("port has disconnected!");
        }
        try {
            printerService.a(buffer);
            return buffer.length;
        } catch (RemoteException e) {
            throw new PrinterException(e.getMessage());
        }
    }

    @Override
    public boolean a() {
        return printerService != null;
    }

    // Binds to the external printer service.
    @Override
    public void a(Context context, ConnectCallback callback) {
        // The callback is stored before binding because onServiceConnected reads it.
        this.a_5 = callback;
        Intent intent = new Intent();
        intent.setPackage("com.sunmi.extprinterservice");
        intent.setAction("com.sunmi.extprinterservice.PrinterService");
        // A true result means only that binding started; the live connection arrives later through
        // onServiceConnected.
        if (context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            callback.onFound();
        } else {
            callback.onUnfound();
        }
    }

    // Unbinds from the external printer service.
    @Override
    public void a(Context context) {
        a_5 = null;
        context.unbindService(serviceConnection);
        printerService = null;
    }

    // Reads from the printer service; the buffer is not filled.
    @Override
    public int a(byte[] buffer) throws PrinterException {
        if (printerService == null) {
            throw new PrinterException("port has disconnected!");
        }
        try {
            return printerService.a();
        } catch (RemoteException e) {
            throw new PrinterException(e.getMessage());
        }
    }
}
