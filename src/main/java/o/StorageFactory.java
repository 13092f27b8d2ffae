/*
 * Builds StorageImpl instances for a context. The one-argument overload uses ServiceId.DEFAULT.
 */
package o;

import android.content.Context;

public class StorageFactory {
   public static Storage create(Context context) {
      return create(context, ServiceId.DEFAULT);
   }

   public static Storage create(Context context, ServiceId serviceId) {
      return new StorageImpl(context, serviceId);
   }
}
