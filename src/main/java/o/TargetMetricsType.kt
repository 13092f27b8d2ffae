/*
 * An empty sealed base type, so its subclasses must be declared in this module and package.
 */
package o

sealed class TargetMetricsType
