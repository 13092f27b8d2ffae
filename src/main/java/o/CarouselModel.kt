/*
 * Immutable data record for a carousel that exposes its id and name through IdentifierSource and
 * carries its items along with a count and an active flag.
 */
package o

data class CarouselModel(
    override val id: String,
    override val name: String,
    val url: String?,
    val type: String?,
    val position: Int,
    val items: List<CacheIdentifier>,
    val count: Int,
    val isActive: Boolean
) : IdentifierSource {
    /**
     * The output labels differ from the property names, so log text does not match the field
     * names.
     */
    override fun toString(): String =
        "cp(valueOf=" + id + ", asBinder=" + name + ", asInterface=" + url +
            ", INotificationSideChannel\$Default=" + type + ", values=" + position + ", cancelAll=" + items +
            ", INotificationSideChannel=" + count + ", cancel=" + isActive + ")"
}
