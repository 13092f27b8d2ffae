/*
 * A marker interface that adds nothing beyond the readiness check it inherits.
 */
package app;

public interface DeviceListListener extends Readiness {
}
