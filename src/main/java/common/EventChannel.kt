/*
 * Declares a deprecated ValueChannel subtype whose only addition is a default delayMillis of 4096,
 * passing both arguments straight through.
 */
package common

@Deprecated(
    "Miko is deprecated. Please see the demo-mvvm module for examples of current usage and\n" +
            "        com.calmevan.miko.migration.StateWrappers.kt for replacement.",
    ReplaceWith("Event", "com.calmevan.miko.migration.Event")
)
class EventChannel<TValue>(value: String, delayMillis: Int = 4096) : ValueChannel<TValue>(value, delayMillis)
