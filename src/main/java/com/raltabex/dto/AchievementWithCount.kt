/*
 * Pairs an achievement template with a count for Java serialization.
 */
package com.raltabex.dto

import java.io.Serializable

data class AchievementWithCount(
    val count: Int,
    val template: AchievementTemplate,
    ): Serializable{
    companion object{
        /**
         * A fixed UID replaces the default one computed from the class shape.
         */
        private const val serialVersionUID = -727120158732256355L
    }
}
