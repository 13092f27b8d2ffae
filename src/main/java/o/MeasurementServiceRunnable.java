/*
 * Defers one call on an AppMeasurementDynamiteService behind a Runnable, pairing the service with
 * a listener fixed at construction.
 */
package o;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class MeasurementServiceRunnable implements java.lang.Runnable {
    final AppMeasurementDynamiteService service;
    final MeasurementListener listener;

    public MeasurementServiceRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, MeasurementListener measurementListener) {
        this.service = appMeasurementDynamiteService;
        this.listener = measurementListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both reads of BuiltInFictitiousFunctionClassFactory happen when run executes, not when
        // the runnable is built. The receiver from getDefaultLineOffsetTransition is evaluated
        // before findIgnoreUnknownProperties supplies the second argument.
        this.service.BuiltInFictitiousFunctionClassFactory.getDefaultLineOffsetTransition().accessgetALLcp(this.listener, this.service.BuiltInFictitiousFunctionClassFactory.findIgnoreUnknownProperties());
    }
}
