/*
 * Abstract value type holding an Android context, two Clock instances and a backend name; create
 * builds the AutoValueCreationContext implementation.
 */
package o;

import android.content.Context;

public abstract class CreationContext {
    public static CreationContext create(Context context, Clock clock, Clock clock2, String str) {
        return new AutoValueCreationContext(context, clock, clock2, str);
    }

    public abstract Context getApplicationContext();

    public abstract String getBackendName();

    public abstract Clock getMonotonicClock();

    public abstract Clock getWallClock();
}
