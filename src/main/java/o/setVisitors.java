/*
 * Declares state-free accessors: floats, flags, ints, a DashPathEffect and an int lookup by index,
 * layered on RequestObserverNative typed to setMonitorEnabled.
 */
package o;

import android.graphics.DashPathEffect;

public interface setVisitors extends RequestObserverNative<setMonitorEnabled> {
    float CoroutineContextElementDefaultImpls();

    boolean HttpsURLConnectionExtension1();

    boolean HttpsURLConnectionExtension2();

    getDisableAuth.BuiltInFictitiousFunctionClassFactory InvitedUserStatusAccepted();

    DashPathEffect getPathEffect2();

    /**
     * Takes an index and returns an int.
     */
    int getCertificatePinner(int index);

    startBackgroundUpdates getNameOrBuilderList();

    float localizeLabels();

    float newForSerialization();

    boolean registerValidatorListener();

    int setCollection();

    int sum_GBYM_sE_2();
}
