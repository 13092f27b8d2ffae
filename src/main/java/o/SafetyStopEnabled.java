package o;

import android.content.Context;

public final class SafetyStopEnabled {
    final Context context;

    public SafetyStopEnabled(Context context) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        // Stores the application context, not the given one; both are passed to Preconditions.checkNotNull first.
        Context applicationContext = context.getApplicationContext();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(applicationContext);
        this.context = applicationContext;
    }
}
