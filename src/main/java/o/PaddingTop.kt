/*
 * Pairs each top-padding variant with a Size, which every variant passes up as iconSize. Callers
 * can read one field without knowing the variant.
 */
package o

sealed class PaddingTop(val iconSize: Size) : SizedItem {
    data class Simple(val size: Size.Fixed) : PaddingTop(size)
    data class Wrapped(val size: Size.Fixed) : PaddingTop(size)
    data class Ranged(val size: Size.Labeled) : PaddingTop(size)
    data class Spanned(val size: Size.Range) : PaddingTop(size)
    /**
     * Simple, Wrapped and Plain all hold a Fixed size, so only their class tells them apart.
     */
    data class Plain(val size: Size.Fixed) : PaddingTop(size)

    sealed class Size {
        data class Fixed(val pixels: Int) : Size()
        data class Labeled(@JvmField val amount: Float, @JvmField val label: String?) : Size()
        data class Range(val start: Int, val end: Int) : Size()
    }
}
