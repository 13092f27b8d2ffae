/*
 * Final class that declares nothing beyond its implicit constructor.
 */
package o;

public final class TouchListenerHolder {}
