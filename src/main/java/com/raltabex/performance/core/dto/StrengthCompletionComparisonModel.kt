/*
 * Pairs a comparison label with the trend drawable that matches its direction. Each of the three
 * subclasses fixes its drawable id from DrawableIds.TrendDrawables and returns the text it was
 * built with. Callers choose the direction by picking the subclass, and a when over the sealed
 * type covers all three.
 */
package com.raltabex.performance.core.dto

import support.DrawableIds

sealed class StrengthCompletionComparisonModel {
    abstract val drawableId: Int
    abstract val displayText: String

    class Up(private val text: String) : StrengthCompletionComparisonModel() {
        /**
         * The id is read once at construction, and the getter returns that stored value.
         */
        private val drawable = DrawableIds.TrendDrawables.completion_percent_trend_up
        override val drawableId: Int
            get() = drawable
        override val displayText: String
            get() = text
    }

    class Down(private val text: String) : StrengthCompletionComparisonModel() {
        private val drawable = DrawableIds.TrendDrawables.completion_percent_trend_down
        override val drawableId: Int
            get() = drawable
        override val displayText: String
            get() = text
    }

    class Neutral(private val text: String) : StrengthCompletionComparisonModel() {
        private val drawable = DrawableIds.TrendDrawables.completion_percent_trend_equal
        override val drawableId: Int
            get() = drawable
        override val displayText: String
            get() = text
    }
}
