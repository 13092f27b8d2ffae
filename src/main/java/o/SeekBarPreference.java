/*
 * Obtains a PreferenceGroup from a Context through a new PreferenceGroup.INotificationSideChannel.
 */
package o;

import android.content.Context;

public final class SeekBarPreference {
   public static final PreferenceGroup cancel(Context context) {
      return (new PreferenceGroup.INotificationSideChannel(context)).cancel();
   }
}
