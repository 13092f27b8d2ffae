/*
 * Callback interface with a single no-argument run method.
 */
package o;

public interface AndroidBatteryMonitorCompanionExternalSyntheticLambda1 {

    void run();
}
