/*
 * Holds two strings and a Flow of Item; equality and hashing use all three.
 */
package o

data class StateKey(
    val first: String,
    val second: String,
    val third: Flow<Item>
) {
    override fun toString() =
        "_enumDefault(setIconSize=$first, findIgnoreUnknownProperties=$second, ProtoBufTypeBuilder=$third)"
}
