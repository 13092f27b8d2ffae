/*
 * Adds is24Hours, which is true only for TimeFormat.Format24Hours.
 */
package app

val TimeFormat.is24Hours: Boolean
    get() = this == TimeFormat.Format24Hours
