/*
 * Declares a generic interface over T that has no members.
 */
package o

interface HeartRateZones<T>
