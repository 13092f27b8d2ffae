package o;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The binder proxy base: each call reaches the remote side with the transaction code it was given. */
@RunWith(RobolectricTestRunner.class)
public class RemoteInterfaceBaseTest {
    @Test
    public void transactsSendTheGivenCode() throws RemoteException {
        final List<Integer> codes = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                codes.add(code);
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            }
        };
        RemoteInterfaceBase proxy = new RemoteInterfaceBase(remote, "test.IRemote");

        proxy.transactForReply(7, proxy.newRequestParcel()).recycle();
        proxy.transactOneWay(9, proxy.newRequestParcel());

        assertEquals(Arrays.asList(7, 9), codes);
    }
}
