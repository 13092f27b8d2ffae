/*
 * Builds a newStrongInterner around a getShouldShowTimerButtonInWorkout that holds the application
 * context when one exists, or otherwise the given context.
 */
package o;

import android.content.Context;

public class StrongInternerFactory {
    public static queryMapForFeatureslambda24 create(Context context) {
        Context applicationContext = context.getApplicationContext();
        // When getApplicationContext returns null, the given context is used.
        if (applicationContext != null) {
            context = applicationContext;
        }
        return new newStrongInterner(new getShouldShowTimerButtonInWorkout(context));
    }
}
