/*
 * Pairs a value of any type with a name, tag, owner and flags, all fixed at construction; owner is
 * a public JVM field, and the rest are read only through getters.
 */
package o

internal open class TaggedValue<T> (
    private val name: String,
    private val tag: String,
    private val value: T,
    @JvmField val owner: Owner,
    private val identityType: IdentityType = IdentityType.USER,
    private val isPinned: Boolean = false,
    private val items: List<Item> = emptyList()
) {
    public fun identityType(): IdentityType = identityType

    public fun isPinned(): Boolean = isPinned

    public fun getTag(): String = tag

    public fun getItems(): List<Item> = items

    public fun getName(): String = name

    public fun getValue(): T = value
}
