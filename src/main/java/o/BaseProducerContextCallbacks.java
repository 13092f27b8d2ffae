/*
 * Dagger factory that builds a new onIsIntermediateResultExpectedChanged from five injected
 * providers. get() calls values(), which reads every provider once and hands the five results to
 * the static cancel. No result is cached, so each get() creates a new object. The static cancel
 * that takes providers is the other entry point and wraps them without reading them. Every path
 * also steps the counters INotificationSideChannel$Default and INotificationSideChannel$Stub
 * modulo 128.
 */
package o;

import com.raltabex.dto.Platform;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BaseProducerContextCallbacks implements Factory {
    private static int INotificationSideChannel$Default;
    private static int INotificationSideChannel$Stub = 1;
    /**
     * Field names do not follow argument order: the constructor stores its first through fifth
     * providers in valueOf, cancelAll, INotificationSideChannel, cancel and values. values() reads
     * them in that same order to match the constructor of onIsIntermediateResultExpectedChanged.
     */
    private final Provider<SettableProducerContext> valueOf;
    private final Provider<_withValueTypeSerializer> cancelAll;
    private final Provider<asArraySerializer> INotificationSideChannel;
    private final Provider<Platform> cancel;
    private final Provider<setOnNewResultStatusFlags> values;

    public BaseProducerContextCallbacks(Provider<SettableProducerContext> provider, Provider<_withValueTypeSerializer> provider2, Provider<asArraySerializer> provider3, Provider<Platform> provider4, Provider<setOnNewResultStatusFlags> provider5) {
        this.valueOf = provider;
        this.cancelAll = provider2;
        this.INotificationSideChannel = provider3;
        this.cancel = provider4;
        this.values = provider5;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        int i;
        // Example: INotificationSideChannel$Stub starts at 1, so the first get() sets i2 to 82 and
        // INotificationSideChannel$Default to 82.
        int i2 = INotificationSideChannel$Stub + 81;
        INotificationSideChannel$Default = i2 % 128;
        int i3 = i2 % 2;
        onIsIntermediateResultExpectedChanged values = values();
        if (i3 != 0) {
            int length = ((Object[]) null).length;
        }
        int i4 = INotificationSideChannel$Stub + 71;
        INotificationSideChannel$Default = i4 % 128;
        if (i4 % 2 != 0) {
            i = 3;
        } else {
            i = 88;
        }
        if (i != 88) {
            int i5 = 57 / 0;
            return values;
        }
        return values;
    }

    public onIsIntermediateResultExpectedChanged values() {
        int i3 = INotificationSideChannel$Stub + 43;
        INotificationSideChannel$Default = i3 % 128;
        int i4 = i3 % 2;
        // Provider.get() is called on every invocation, so no provided value is held between
        // calls.
        onIsIntermediateResultExpectedChanged valueOf = cancel(this.valueOf.get(), this.cancelAll.get(), this.INotificationSideChannel.get(), this.cancel.get(), this.values.get());
        int i5 = INotificationSideChannel$Stub + 21;
        INotificationSideChannel$Default = i5 % 128;
        int i6 = i5 % 2;
        return valueOf;
    }

    public static BaseProducerContextCallbacks cancel(Provider<SettableProducerContext> provider, Provider<_withValueTypeSerializer> provider2, Provider<asArraySerializer> provider3, Provider<Platform> provider4, Provider<setOnNewResultStatusFlags> provider5) {
        BaseProducerContextCallbacks baseProducerContextCallbacks = new BaseProducerContextCallbacks(provider, provider2, provider3, provider4, provider5);
        int i2 = INotificationSideChannel$Stub + 113;
        INotificationSideChannel$Default = i2 % 128;
        int i3 = i2 % 2;
        return baseProducerContextCallbacks;
    }

    public static onIsIntermediateResultExpectedChanged cancel(SettableProducerContext settableProducerContext, _withValueTypeSerializer _withvaluetypeserializer, asArraySerializer asarrayserializer, Platform platform, setOnNewResultStatusFlags setonnewresultstatusflags) {
        onIsIntermediateResultExpectedChanged onisintermediateresultexpectedchanged = new onIsIntermediateResultExpectedChanged(settableProducerContext, _withvaluetypeserializer, asarrayserializer, platform, setonnewresultstatusflags);
        // This static path reverses the usual direction and derives INotificationSideChannel$Stub
        // from INotificationSideChannel$Default; for example, 82 plus 105 is 187, which leaves 59.
        int i = INotificationSideChannel$Default + 105;
        INotificationSideChannel$Stub = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return onisintermediateresultexpectedchanged;
    }
}
