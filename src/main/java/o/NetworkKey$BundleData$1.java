/*
 * Holds an items list and a byte flag in one shared instance, which the static block registers
 * with getFailureReason. getDefaultInstance and parseFrom both go through getFailureReason helpers
 * using that instance. valueOf answers an int selector by returning the flag, a table, a new
 * object or the instance, or by recording the flag.
 */
package o;

import com.google.android.gms.internal.wearable.zzcf;

import java.util.List;

public final class NetworkKey$BundleData$1 extends getFailureReason {
    static final NetworkKey$BundleData$1 instance = new NetworkKey$BundleData$1();
    /**
     * Starts at 2. The fallback branch of valueOf overwrites it with 0 or 1, and selector 1 reads
     * it back.
     */
    private byte mutableFlags = 2;
    AntContinuousScanController$ChannelEventDispatcher items = asInterface();

    static {
        getFailureReason.INotificationSideChannel(NetworkKey$BundleData$1.class, instance);
    }

    private NetworkKey$BundleData$1() {
    }

    public static onBackgroundScanStateChange getDefaultInstance() {
        return (onBackgroundScanStateChange) instance.asBinder();
    }

    public static NetworkKey$BundleData$1 parseFrom(byte[] bArr, onReceiveMessage onreceivemessage) throws zzcf {
        return (NetworkKey$BundleData$1) getFailureReason.valueOf(instance, bArr, onreceivemessage);
    }

    // makes the list mutable if needed, then appends all given elements
    static void access$5300(NetworkKey$BundleData$1 message, Iterable iterable) {
        AntContinuousScanController$ChannelEventDispatcher list = message.items;
        if (!list.valueOf()) {
            message.items = getFailureReason.INotificationSideChannel(list);
        }
        getLibConfig.valueOf(iterable, message.items);
    }

    @Override
    protected final Object valueOf(int i, Object obj, Object obj2) {
        byte b;
        // Selector 1 returns the flag, 3 the table from values, 4 a new message, 5 a new
        // onBackgroundScanStateChange and 6 the instance. Any other value, such as 2, stores 1 if
        // obj is non-null or 0 if it is null, then returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (obj == null) {
                                b = 0;
                            } else {
                                b = 1;
                            }
                            this.mutableFlags = b;
                            return null;
                        }
                        return instance;
                    }
                    return new onBackgroundScanStateChange(null);
                }
                return new NetworkKey$BundleData$1();
            }
            Object[] objArr = {"", IAntChannelCommunicator.class};
            return values(instance, "", objArr);
        }
        return this.mutableFlags;
    }

    public final List getItemsList() {
        // Returns the items field itself, so after access$5300 swaps the list, callers holding an
        // earlier result keep the old list.
        return items;
    }
}
