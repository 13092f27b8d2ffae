/*
 * Holds three integers and a list of Deserializers.Base items as one immutable value.
 */
package o

data class LayoutConfig(
    val first: Int,
    val second: Int,
    val third: Int,
    val items: List<Deserializers.Base>
) {
    override fun toString(): String =
        "-CC(INotificationSideChannel=$first, cancelAll=$second, values=$third, valueOf=$items)"
}
