package o;

import android.os.Bundle;
import android.os.IBinder;

@java.lang.Deprecated
public final class BundleBinders {
  /**
   * Returns the binder stored under the given key in the bundle.
   */
  public static IBinder getBinder(Bundle bundle, String key) {
    return androidx.core.app.BundleCompat.getBinder(bundle, key);
  }

  /**
   * Stores the binder under the given key in the bundle.
   */
  public static void putBinder(Bundle bundle, String key, IBinder value) {
    androidx.core.app.BundleCompat.putBinder(bundle, key, value);
  }
}
