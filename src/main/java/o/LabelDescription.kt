/*
 * Holds an index, a metric label and description items, with custom string output.
 */
package o

data class LabelDescription(
    val index: Int,
    val label: MetricLabel,
    val items: List<DescriptionItem>
) {
    override fun toString(): String =
        "findClassDescription(INotificationSideChannel=$index, cancel=$label, values=$items)"
}
