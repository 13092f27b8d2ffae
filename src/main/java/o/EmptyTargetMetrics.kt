/*
 * Declares a TargetMetrics subclass that adds no members or overrides.
 */
package o

class EmptyTargetMetrics : TargetMetrics()
