/*
 * Dagger factory that produces a findPOJOBuilderConfig. get delegates to getConfig, which pulls an
 * ImageDecoderConfig from the injected provider; toConfig then passes it through
 * DeletePreloadFragmentModule.cancel.cancel and then ArrayType.values. Every method also updates
 * two static counters shared by all instances, each kept in 0..127 by the modulo 128.
 */
package o;

import com.calmevan.classes.list.digital.classes.preload.DeletePreloadFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SettableDataSource implements Factory {
    // counters that steer the guard branches below
    private static int oddCounter = 1;
    private static int evenCounter;
    private final Provider<ImageDecoderConfig> provider;

    public SettableDataSource(Provider<ImageDecoderConfig> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // On a first call with evenCounter at 0, step is 95 and oddCounter becomes 95.
        int step = evenCounter + 95;
        oddCounter = step % 128;
        findPOJOBuilderConfig config = getConfig();
        if (step % 2 == 0) {
            int unused = 73 / 0;
        }
        return config;
    }

    public findPOJOBuilderConfig getConfig() {
        int step = oddCounter + 89;
        evenCounter = step % 128;
        findPOJOBuilderConfig config = toConfig(this.provider.get());
        if (step % 2 != 0) {
            int unused = 24 / 0;
        }
        int next = evenCounter + 105;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return config;
    }

    /**
     * Each call builds a new factory instance around the given provider.
     */
    public static SettableDataSource create(Provider<ImageDecoderConfig> provider) {
        SettableDataSource source = new SettableDataSource(provider);
        int step = evenCounter + 39;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        return source;
    }

    public static findPOJOBuilderConfig toConfig(ImageDecoderConfig imageDecoderConfig) {
        int step = oddCounter + 67;
        evenCounter = step % 128;
        findPOJOBuilderConfig config = ArrayType.values(DeletePreloadFragmentModule.cancel.cancel(imageDecoderConfig));
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return config;
    }
}
