package o;

import com.calmevan.effortpoints.core.dagger.EffortRingRendererModule;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * get() passes the module's valueOf result, built from the current marker and nulls values,
 * through ArrayType.values.
 */
public final class BitmapUtil$1 implements Factory {
    private final EffortRingRendererModule module;
    private final Provider<moveToMarker> markerProvider;
    private final Provider<willSuppressNulls> nullsProvider;

    public static JfifUtil compute(EffortRingRendererModule effortRingRendererModule, moveToMarker marker, willSuppressNulls nulls) {
        return ArrayType.values(effortRingRendererModule.valueOf(marker, nulls));
    }

    public BitmapUtil$1(EffortRingRendererModule effortRingRendererModule, Provider<moveToMarker> markerProvider, Provider<willSuppressNulls> nullsProvider) {
        this.module = effortRingRendererModule;
        this.markerProvider = markerProvider;
        this.nullsProvider = nullsProvider;
    }

    public JfifUtil create() {
        // Both providers are read on every call; nothing is cached here.
        return compute(this.module, this.markerProvider.get(), this.nullsProvider.get());
    }

    @Override
    public Object get() {
        return create();
    }

    public static BitmapUtil$1 newInstance(EffortRingRendererModule effortRingRendererModule, Provider<moveToMarker> markerProvider, Provider<willSuppressNulls> nullsProvider) {
        return new BitmapUtil$1(effortRingRendererModule, markerProvider, nullsProvider);
    }
}
