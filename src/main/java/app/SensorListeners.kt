/*
 * A BundleStateHolder that also exposes a string key.
 */
package app

interface SensorListeners : BundleStateHolder {

    val key: String
}
