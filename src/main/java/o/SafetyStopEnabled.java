package o;

import android.content.Context;

public final class SafetyStopEnabled {
    final Context context;

    public SafetyStopEnabled(Context context) {
        getMinEnd.BuiltInFictitiousFunctionClassFactory(context);
        // Stores the application context, not the given one; both are passed to getMinEnd first.
        Context applicationContext = context.getApplicationContext();
        getMinEnd.BuiltInFictitiousFunctionClassFactory(applicationContext);
        this.context = applicationContext;
    }
}
