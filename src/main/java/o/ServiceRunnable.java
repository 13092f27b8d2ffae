/*
 * Runnable that packages a measurement service, a builder, a RequestType and a name. When run, it
 * dispatches the builder, type and name through the handler reached from the service's
 * BuiltInFictitiousFunctionClassFactory field.
 */
package o;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceRunnable implements Runnable {
    final AppMeasurementDynamiteService service;
    final DescriptorProtosEnumOptionsBuilder builder;
    final RequestType type;
    final String name;

    @Override // java.lang.Runnable
    public final void run() {
        // The handler is looked up when run executes, not at construction, so the field's state at
        // that moment decides which handler is used.
        this.service.BuiltInFictitiousFunctionClassFactory.getHandler().dispatch(this.builder, this.type, this.name);
    }

    public ServiceRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, DescriptorProtosEnumOptionsBuilder descriptorProtosEnumOptionsBuilder, RequestType requestType, String str) {
        this.service = appMeasurementDynamiteService;
        this.builder = descriptorProtosEnumOptionsBuilder;
        this.type = requestType;
        this.name = str;
    }
}
