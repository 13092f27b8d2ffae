/*
 * Supplies a PreviewFrame built around a dagger Lazy wrapper of the NewRelicManager provider. get
 * delegates to createPreview, which wraps the provider with LazyHelper.toLazy and passes the
 * wrapper to the static toPreview. The frame therefore receives a deferred handle rather than a
 * manager instance. The static counter and index fields are shared by every instance and every
 * static call.
 */
package o;

import com.calmevan.callisto.common.analytics.NewRelicManager;

import dagger.Lazy;

import javax.inject.Provider;

public final class PreviewFrameProvider implements ObjectSupplier {
    // Rolling counters; some parities lead to deliberate faults.
    private static int counter = 0;
    private static int index = 1;
    private final Provider<NewRelicManager> managerProvider;

    public PreviewFrameProvider(Provider<NewRelicManager> provider) {
        this.managerProvider = provider;
    }

    @Override // o.ObjectSupplier
    public Object get() {
        int i = index + 95;
        counter = i % 128;
        PreviewFrame previewFrame;
        if (i % 2 == 0) {
            previewFrame = createPreview();
        } else {
            previewFrame = createPreview();
            int i1 = 61 / 0;
        }
        return previewFrame;
    }

    /**
     * Each call makes a new Lazy wrapper, so separate frames do not share one.
     */
    public PreviewFrame createPreview() {
        int i = index + 3;
        counter = i % 128;
        int i1 = i % 2;
        PreviewFrame preview = toPreview(LazyHelper.toLazy(this.managerProvider));
        int i2 = counter + 115;
        index = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return preview;
    }

    /**
     * Static factory that builds the same object as the constructor.
     */
    public static PreviewFrameProvider create(Provider<NewRelicManager> provider) {
        PreviewFrameProvider previewFrameProvider = new PreviewFrameProvider(provider);
        int i = counter + 57;
        index = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return previewFrameProvider;
    }

    /**
     * Static, so a frame can be built from any existing Lazy without a supplier instance.
     */
    public static PreviewFrame toPreview(Lazy<NewRelicManager> lazy) {
        PreviewFrame previewFrame = new PreviewFrame(lazy);
        int i = index + 49;
        counter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return previewFrame;
    }
}
