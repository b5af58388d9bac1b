// Stand-in for the Sunmi external printer library: the binder interface of the external printer service (AIDL shape: stub a_3, proxy inside it).
package a.a.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface a_2 extends IInterface {

    /** Sends bytes to the printer. */
    void a(byte[] data) throws RemoteException;

    /** Reads the printer's state. */
    int a() throws RemoteException;

    /**
     * This a_3 neither calls attachInterface in a constructor nor overrides onTransact, unlike an
     * AIDL-generated stub, so a(binder) wraps even a local a_3 in a Proxy, and calls through that
     * Proxy reach only Binder's default handling.
     */
    abstract class a_3 extends Binder implements a_2 {

        private static final String DESCRIPTOR = "a.a.a.a_2";
        static final int TRANSACTION_WRITE = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_READ = IBinder.FIRST_CALL_TRANSACTION + 1;

        /** The local object when the binder lives in this process, otherwise a proxy to it. */
        public static a_2 a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a_2) {
                return (a_2) local;
            }
            return new Proxy(binder);
        }

        private static final class Proxy implements a_2 {

            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void a(byte[] bytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(bytes);
                    remote.transact(TRANSACTION_WRITE, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int a() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_READ, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
