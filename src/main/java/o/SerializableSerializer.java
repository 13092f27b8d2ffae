/*
 * Tracks the most recent StaticListSerializerBase. cancelAll(Activity, ...) creates and shows one,
 * cancelAll() closes it through valueOf() and forgets it, and INotificationSideChannel sets a
 * listener that is applied to the current instance and to instances created later.
 */
package o;

import android.app.Activity;
import android.util.Log;

public class SerializableSerializer implements ReferenceTypeSerializer {
   private static String valueOf = "WebViewAuthHandler";
   private StaticListSerializerBase values;
   private ReferenceTypeSerializer.values cancelAll;

   public boolean cancelAll(Activity activity, _useStatic useStatic) {
      Log.d(valueOf, "start");
      this.values = new StaticListSerializerBase(activity, useStatic);
      // The listener is attached before show(), so it is already in place when the instance is
      // shown.
      this.values.cancelAll(this.cancelAll);
      this.values.show();
      return true;
   }

   public void cancelAll() {
      Log.d(valueOf, "stop");
      StaticListSerializerBase current = this.values;
      if (current != null) {
         current.valueOf();
         // Clearing the reference turns a repeated stop call into a no-op that only logs.
         this.values = null;
      }

   }

   /**
    * The listener is stored even when nothing is showing, so the next cancelAll(Activity, ...)
    * attaches it.
    */
   public void INotificationSideChannel(ReferenceTypeSerializer.values cancelAll) {
      this.cancelAll = cancelAll;
      StaticListSerializerBase current = this.values;
      if (current != null) {
         current.cancelAll(cancelAll);
      }

   }
}
