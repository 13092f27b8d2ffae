/*
 * Package-private lookup from a Class to a TelemetryUtilsResponseCallback, with a separate check
 * of whether that class is registered.
 */
package o;

interface TelemetryLookup {
    TelemetryUtilsResponseCallback lookup(Class cls);

    boolean isRegistered(Class cls);
}
