/*
 * Immutable value holding a chart's specs, labels and row, with generated equality.
 */
package o

data class Chart(val specs: List<Spec>, val labels: List<Label>, val row: Row)
