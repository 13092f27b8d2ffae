/*
 * Captures a measurement service, an event builder, two strings and a flag at construction. On run
 * it passes the last four, in that order, to findIgnoreUnknownProperties on the object returned by
 * clearIsEncore() of the service's BuiltInFictitiousFunctionClassFactory field.
 */
package app;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventRunnable
implements Runnable {
    final AppMeasurementDynamiteService service;
    final EventBuilder builder;
    final String name;
    final String origin;
    final boolean flag;

    public EventRunnable(AppMeasurementDynamiteService dynamiteservice, EventBuilder eventBuilder, String s, String s2, boolean d) {
        this.service = dynamiteservice;
        this.builder = eventBuilder;
        this.name = s;
        this.origin = s2;
        this.flag = d;
    }

    @Override
    public final void run() {
        this.service.BuiltInFictitiousFunctionClassFactory.clearIsEncore().findIgnoreUnknownProperties(this.builder, this.name, this.origin, this.flag);
    }
}
