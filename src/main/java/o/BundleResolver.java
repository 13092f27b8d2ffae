package o;

import android.content.Context;
import android.os.Bundle;

/**
 * Produces a Bundle from a Context, a string, an input Bundle and a callback.
 */
public interface BundleResolver {
    Bundle resolveBundle(Context context, String str, Bundle bundle, BundleCallback callback);
}
