/*
 * Singleton exposing one holder from createLazyHolder whose initializer yields a null Set of
 * MaskEntry.
 */
package o

object MaskHolder {
    val masks = createLazyHolder<Set<MaskEntry>?> { null }
}
