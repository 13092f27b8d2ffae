/*
 * A deprecated event type: a MikoProperty with a name and a limit that defaults to 4096.
 */
package app

@Deprecated(
    message = "Miko is deprecated. Please see the demo-mvvm module for examples of current usage and\n        com.calmevan.miko.migration.StateWrappers.kt for replacement.",
    replaceWith = ReplaceWith("Event", "com.calmevan.miko.migration.Event")
)
internal class MikoEvent<TValue>(name: String, limit: Int = 4096) : MikoProperty<TValue>(name, limit)
