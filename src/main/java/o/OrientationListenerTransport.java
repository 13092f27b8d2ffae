/*
 * Empty subclass of DeviceOrientationListenerStub that adds no behavior of its own.
 */
package o;

final class OrientationListenerTransport extends DeviceOrientationListenerStub {
}
