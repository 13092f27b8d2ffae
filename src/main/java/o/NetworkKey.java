/*
 * A chainable builder over an addChannelId message kept in the inherited cancel field. Each setter
 * checks cancelAll first: when it is set, the setter calls asInterface and clears the flag. It
 * then writes through a static addChannelId accessor and returns this.
 */
package o;

public final class NetworkKey extends getNumChannelsAvailable {
    private NetworkKey() {
        super(addChannelId.INotificationSideChannel$_Parcel());
    }

    public final NetworkKey setNetwork(PredefinedNetwork predefinedNetwork) {
        // copy the message before the first change
        if (cancelAll) {
            asInterface();
            cancelAll = false;
        }
        addChannelId.access$5300((addChannelId) this.cancel, (UnsupportedFeatureException) predefinedNetwork.cancel());
        return this;
    }

    public final NetworkKey setKeyType(int keyType) {
        if (cancelAll) {
            asInterface();
            cancelAll = false;
        }
        addChannelId.access$6000((addChannelId) this.cancel, keyType);
        return this;
    }

    /**
     * The handler argument is not used, so this produces the same state as the private
     * constructor.
     */
    NetworkKey(IAntAdapterEventHandler handler) {
        super(addChannelId.INotificationSideChannel$_Parcel());
    }
}
