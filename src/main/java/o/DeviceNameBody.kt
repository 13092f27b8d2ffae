/*
 * Empty class that declares no members, state or behavior.
 */
package o

class DeviceNameBody
