package o

import android.graphics.Typeface

private class TypefaceEntry(source: ValueSource<out Any?>, private val parent: TypefaceEntry?) {
    private val source: ValueSource<Any?> = source as ValueSource<Any?>
    /**
     * Read once at construction; hasChanged compares later source values with this by identity.
     */
    @JvmField
    val value: Any? = source.currentValue

    /**
     * Throws if the value is null.
     */
    val typeface: Typeface
        get() = value!! as Typeface

    // Changed when the source no longer holds the same instance, or any parent entry changed.
    fun hasChanged(): Boolean = source.currentValue !== value || (parent != null && parent.hasChanged())
}
