/*
 * Resolves the stored resource id to a ColorValue on every getColor call, so the result depends on
 * the Context passed in.
 */
package o

import android.content.Context

/** A [ColorSource] that resolves its color from a color resource. */
class ResourceColorProvider(
  val resId: Int
) : ColorSource {
    override fun getColor(context: Context): ColorValue {
        val color = ColorResolver.resolve(context, resId)
        return colorValueOf(color)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other as? ResourceColorProvider)?.resId == resId
    }

    override fun hashCode(): Int {
        // The id itself serves as the hash, matching equals, which compares only resId.
        return resId
    }

    override fun toString(): String {
        return "ResourceColorProvider(resId=$resId)"
    }
}
