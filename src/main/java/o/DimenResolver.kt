package o

import androidx.annotation.DimenRes

/** Turns a dimension resource id into its size in pixels, as [TabPaddingStyler] uses it. */
interface DimenResolver {
    fun resolveDimen(@DimenRes id: Int): Int
}
