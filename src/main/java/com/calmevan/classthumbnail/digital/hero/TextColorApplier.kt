package com.calmevan.classthumbnail.digital.hero

import android.content.res.TypedArray

/**
 * Lambda for modifying the [HeroClassDifficulty] view with attributes defined in XML.
 */
internal class TextColorApplier(private val host: HeroClassDifficulty) : (TypedArray) -> Unit {

    override fun invoke(array: TypedArray) {
        // Without an XML textColor, -1 is applied, which is opaque white as an ARGB int.
        host.setTextColor(array.getColor(R.styleable.HeroClassDifficulty_android_textColor, -1))
    }
}
