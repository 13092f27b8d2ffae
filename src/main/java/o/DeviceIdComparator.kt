/*
 * Treats two found-device events as equal when their device ids match.
 */
package o

val DeviceIdComparator = { a: DeviceEvent.Found, b: DeviceEvent.Found -> a.device.id == b.device.id }
