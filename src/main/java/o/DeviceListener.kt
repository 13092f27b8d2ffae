/*
 * Declares an interface with no members, so it only names a type.
 */
package o

interface DeviceListener
