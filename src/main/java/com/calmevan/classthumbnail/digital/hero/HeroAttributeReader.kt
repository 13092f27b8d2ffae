/*
 * Copies the Hero styleable attributes from a TypedArray onto the given Hero. Because it is a
 * TypedArray-to-Unit function, it can be passed as a callback, and invoke only delegates to
 * readAttributes.
 */
package com.calmevan.classthumbnail.digital.hero

import android.content.res.TypedArray

internal class HeroAttributeReader(private val hero: Hero) : (TypedArray) -> Unit {

    override fun invoke(array: TypedArray) {
        readAttributes(array)
    }

    fun readAttributes(array: TypedArray) {
        // Every visibility flag defaults to true when the attribute is unset.
        hero.canShowBookmark = array.getBoolean(R.styleable.Hero_canShowBookmark, true)
        hero.canShowTakenByFriends = array.getBoolean(R.styleable.Hero_canShowTakenByFriends, true)
        hero.canShowTakenIndicator = array.getBoolean(R.styleable.Hero_canShowTakenIndicator, true)
        hero.canShowAirDate = array.getBoolean(R.styleable.Hero_canShowAirDate, true)
        hero.canShowMovementTrackerIcon = array.getBoolean(R.styleable.Hero_canShowMovementTrackerIcon, true)
        // The stored int indexes Hero.cancel values. An unset attribute gives 0, the first
        // constant, and an out-of-range value throws ArrayIndexOutOfBoundsException.
        hero.audioTagLocation = Hero.cancel.values()[array.getInt(R.styleable.Hero_audioTagLocation, 0)]
        hero.supplementaryViewResId = array.getResourceId(R.styleable.Hero_supplementaryView, -1)
        // The ratio is set only when the attribute is present; otherwise Hero keeps its current
        // value.
        array.getString(R.styleable.Hero_backgroundImageDimensionRatio)?.run { hero.backgroundImageDimensionRatio = this }
    }
}
