/*
 * Dagger factory that builds a new onNewResultListImpl from three injected providers. get()
 * delegates to INotificationSideChannel(), which reads each provider once per call and passes the
 * results to the static values. No instance is cached, so every get() yields a new object. Every
 * method also advances the static counters cancelAll and values by fixed steps modulo 128.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BaseListBitmapDataSubscriber implements Factory {
    private static int cancelAll = 1;
    private static int values;
    /**
     * The first constructor argument lands here, the second in cancel and the third in valueOf,
     * and INotificationSideChannel() passes them on in that same order.
     */
    private final Provider<UnpackingSoSource$Dso> INotificationSideChannel;
    private final Provider<onDataSourceCancelled> cancel;
    private final Provider<postTrim> valueOf;

    public BaseListBitmapDataSubscriber(Provider<UnpackingSoSource$Dso> provider, Provider<onDataSourceCancelled> provider2, Provider<postTrim> provider3) {
        this.INotificationSideChannel = provider;
        this.cancel = provider2;
        this.valueOf = provider3;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        // Example: with values at its initial 0, i becomes 61 and cancelAll 61; the % 128 keeps
        // both counters in 0 to 127.
        int i = values + 61;
        cancelAll = i % 128;
        onNewResultListImpl INotificationSideChannel = INotificationSideChannel();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = values + 87;
        cancelAll = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return INotificationSideChannel;
    }

    public onNewResultListImpl INotificationSideChannel() {
        int i = cancelAll + 99;
        values = i % 128;
        int i2 = i % 2;
        onNewResultListImpl valueOf = values(this.INotificationSideChannel.get(), this.cancel.get(), this.valueOf.get());
        int i3 = values + 43;
        cancelAll = i3 % 128;
        int i4 = i3 % 2;
        return valueOf;
    }

    /**
     * Static creation path that wraps the three providers without reading them.
     */
    public static BaseListBitmapDataSubscriber valueOf(Provider<UnpackingSoSource$Dso> provider, Provider<onDataSourceCancelled> provider2, Provider<postTrim> provider3) {
        BaseListBitmapDataSubscriber baseListBitmapDataSubscriber = new BaseListBitmapDataSubscriber(provider, provider2, provider3);
        int i2 = cancelAll + 67;
        values = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 58 / 0;
        }
        return baseListBitmapDataSubscriber;
    }

    public static onNewResultListImpl values(UnpackingSoSource$Dso dso, onDataSourceCancelled ondatasourcecancelled, postTrim posttrim) {
        onNewResultListImpl onnewresultlistimpl = new onNewResultListImpl(dso, ondatasourcecancelled, posttrim);
        int i2 = cancelAll + 79;
        values = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return onnewresultlistimpl;
    }
}
