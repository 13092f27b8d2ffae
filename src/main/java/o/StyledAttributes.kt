/*
 * Wraps a TypedArray from Context.obtainStyledAttributes together with its Context. Attributes
 * that hold a resource reference can then be loaded through ResourceDrawableLoader,
 * DrawableManager or ResourcesCompat instead of only through the TypedArray. Instances come only
 * from the companion's obtain overloads. Plain value getters delegate straight to the array.
 * Callers must call recycle once when finished, and must not read from the wrapper or raw()
 * afterwards.
 */
package o

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

class StyledAttributes private constructor(
    private val context: Context,
    private val typedArray: TypedArray
) {

    /**
     * The same array this wrapper reads from, so recycling it here also invalidates the wrapper.
     */
    fun raw(): TypedArray = typedArray

    // Resource references are resolved through the compat loader before falling back to the TypedArray.
    fun getDrawable(index: Int): Drawable? {
        if (typedArray.hasValue(index)) {
            // A default of 0 marks an attribute that is not a resource reference, such as an
            // inline color. That case falls through to the array's own getDrawable.
            val resId = typedArray.getResourceId(index, 0)
            if (resId != 0) {
                return ResourceDrawableLoader.loadDrawable(context, resId)
            }
        }
        return typedArray.getDrawable(index)
    }

    // Returns null when the attribute does not reference a resource.
    fun getThemedDrawable(index: Int): Drawable? {
        // Unlike getDrawable, there is no fallback to the TypedArray here.
        if (typedArray.hasValue(index)) {
            val resId = typedArray.getResourceId(index, 0)
            if (resId != 0) {
                return DrawableManager.get().getDrawable(context, resId, true)
            }
        }
        return null
    }

    /**
     * Created on the first getFont call and reused by later calls, so repeated font lookups do not
     * allocate a new TypedValue.
     */
    private var tempValue: TypedValue? = null

    fun getFont(index: Int, fontWeight: Int, callback: ResourcesCompat.FontCallback?): Typeface? {
        val resId = typedArray.getResourceId(index, 0)
        // An absent attribute, or one that is not a resource reference, yields id 0 and therefore
        // no font.
        if (resId == 0) return null
        if (tempValue == null) tempValue = TypedValue()
        return ResourcesCompat.getFont(context, resId, tempValue!!, fontWeight, callback)
    }

    fun getText(index: Int): CharSequence? = typedArray.getText(index)

    fun getString(index: Int): String? = typedArray.getString(index)

    fun getBoolean(index: Int, defValue: Boolean): Boolean =
        typedArray.getBoolean(index, defValue)

    fun getInt(index: Int, defValue: Int): Int =
        typedArray.getInt(index, defValue)

    fun getFloat(index: Int, defValue: Float): Float =
        typedArray.getFloat(index, defValue)

    fun getColor(index: Int, defValue: Int): Int =
        typedArray.getColor(index, defValue)

    fun getColorStateList(index: Int): ColorStateList? {
        if (typedArray.hasValue(index)) {
            val resId = typedArray.getResourceId(index, 0)
            if (resId != 0) {
                // When the compat loader returns null, the array's getColorStateList is used
                // instead. It also turns a plain color value into a single-color list.
                val csl = ResourceDrawableLoader.loadColorStateList(context, resId)
                if (csl != null) return csl
            }
        }
        return typedArray.getColorStateList(index)
    }

    fun getInteger(index: Int, defValue: Int): Int =
        typedArray.getInteger(index, defValue)

    fun getDimension(index: Int, defValue: Float): Float =
        typedArray.getDimension(index, defValue)

    fun getDimensionPixelOffset(index: Int, defValue: Int): Int =
        typedArray.getDimensionPixelOffset(index, defValue)

    fun getDimensionPixelSize(index: Int, defValue: Int): Int =
        typedArray.getDimensionPixelSize(index, defValue)

    /**
     * Besides a dimension, this can return the negative layout constants for match_parent and
     * wrap_content.
     */
    fun getLayoutDimension(index: Int, defValue: Int): Int =
        typedArray.getLayoutDimension(index, defValue)

    fun getResourceId(index: Int, defValue: Int): Int =
        typedArray.getResourceId(index, defValue)

    fun getTextArray(index: Int): Array<CharSequence>? = typedArray.getTextArray(index)

    fun hasValue(index: Int): Boolean = typedArray.hasValue(index)

    fun recycle() {
        // Returns the array to the framework for reuse. Call this exactly once, after the last
        // read.
        typedArray.recycle()
    }

    companion object {

        @JvmStatic
        fun obtain(
            context: Context,
            set: AttributeSet?,
            attrs: IntArray
        ): StyledAttributes {
            // No default style is applied, so values come only from the AttributeSet and the
            // current theme.
            val ta = context.obtainStyledAttributes(set, attrs)
            return StyledAttributes(context, ta)
        }

        @JvmStatic
        fun obtain(
            context: Context,
            set: AttributeSet?,
            attrs: IntArray,
            defStyleAttr: Int,
            defStyleRes: Int
        ): StyledAttributes {
            // Attributes missing from the set are taken from the theme style named by
            // defStyleAttr. defStyleRes is used only when defStyleAttr is 0 or is not found in the
            // theme.
            val ta = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
            return StyledAttributes(context, ta)
        }

        @JvmStatic
        fun obtain(context: Context, resId: Int, attrs: IntArray): StyledAttributes {
            // Here resId is a style resource whose values are read for attrs, with no AttributeSet
            // involved.
            val ta = context.obtainStyledAttributes(resId, attrs)
            return StyledAttributes(context, ta)
        }
    }
}
