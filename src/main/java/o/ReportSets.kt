/*
 * Collects a source's or an item's paired values into sets and picks one item by tracking mode.
 */
package o

fun ReportSource.itemSet(): Set<ReportItem> =
    setOf(primary(), secondary())

fun ReportSource.selectItem(mode: TrackingMode): ReportItem = when (mode) {
    TrackingMode.AppOne -> primary()
    TrackingMode.AppPlus -> secondary()
}

fun ReportItem.labelSet(): Set<String> =
    setOf(name(), label())
