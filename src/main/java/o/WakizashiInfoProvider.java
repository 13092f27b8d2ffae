package o;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a NativeProtocol$WakizashiAppInfo from a single serializer provider on each call.
 */
public final class WakizashiInfoProvider implements Factory {
        // State for the inserted branch checks
        private static int flowCounter = 1;
        private static int flowState = 0;
        private final Provider<buildArraySerializer> serializerProvider;

    @Override
    public Object get() {
        int i = flowState + 25;
        flowCounter = i % 128;
        NativeProtocol$WakizashiAppInfo createInfo;
        // With even i the info is still built, but reading the length of a null array then throws
        // NullPointerException. Only odd i reaches the second check with a result.
        if (i % 2 == 0) {
            createInfo = createInfo();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            try {
                createInfo = createInfo();
            } catch (Exception e) {
                throw e;
            }
        }
        int i2 = flowState + 1;
        flowCounter = i2 % 128;
        // Second parity check on the updated state. An even i2 throws the same
        // NullPointerException.
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return createInfo;
    }

    public WakizashiInfoProvider(Provider<buildArraySerializer> provider) {
        try {
            this.serializerProvider = provider;
        } catch (Exception e) {
            throw e;
        }
    }

    public NativeProtocol$WakizashiAppInfo createInfo() {
        int i = flowState + 87;
        flowCounter = i % 128;
        int i2 = i % 2;
        NativeProtocol$WakizashiAppInfo buildInfo = buildInfo(this.serializerProvider.get());
        int i3 = flowState + 3;
        flowCounter = i3 % 128;
        // Even i3 throws NullPointerException after buildInfo has already run.
        if (i3 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return buildInfo;
    }

    public static WakizashiInfoProvider create(Provider<buildArraySerializer> provider) {
        WakizashiInfoProvider wakizashiInfoProvider = new WakizashiInfoProvider(provider);
        int i = flowState;
        int i2 = i + 115;
        flowCounter = i2 % 128;
        // Odd i2 returns at once, and even i2 reaches the division below.
        if (i2 % 2 != 0) {
            return wakizashiInfoProvider;
        }
        // throws ArithmeticException
        int i3 = 63 / 0;
        return wakizashiInfoProvider;
    }

    /**
     * Static form that takes the resolved serializer.
     */
    public static NativeProtocol$WakizashiAppInfo buildInfo(buildArraySerializer serializer) {
        NativeProtocol$WakizashiAppInfo nativeProtocol$WakizashiAppInfo = new NativeProtocol$WakizashiAppInfo(serializer);
        int i = flowState;
        int i2 = i + 115;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return nativeProtocol$WakizashiAppInfo;
    }
}
