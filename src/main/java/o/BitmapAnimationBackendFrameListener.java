/*
 * Deferred task that, when called, pairs the key "internal.appMetadata" with a new
 * AppMetadataSupplier built from the stored resolver and name, so the supplier is created only at
 * call time and anew on each call.
 */
package o;

import java.util.concurrent.Callable;

public final class BitmapAnimationBackendFrameListener implements Callable {
    public final String name;
    public final MetadataResolver resolver;

    public BitmapAnimationBackendFrameListener(MetadataResolver resolver, String name) {
        this.resolver = resolver;
        this.name = name;
    }

    @Override
    public final Object call() {
        MetadataResolver resolver = this.resolver;
        return new NamedValue("internal.appMetadata", new AppMetadataSupplier(resolver, this.name));
    }
}
