/*
 * Builds the teaser video, thumbnail and subtitle addresses from one underscore-separated key, all
 * under the same base path. Thumbnail and subtitle names capitalise each key part through
 * joinKeyParts.
 */
package o

import java.util.Locale

data class DisciplineTeaser(val titleRes: Int, val key: String) {

    val videoUrl: String = "https://statics.example/web/discipline-teaser/$key.mp4"

    val thumbnailUrl: String
        get() {
            // For key "yoga_flow" this gives "Classes_Yoga_Flow".
            val thumbKey = "Classes_${key.joinKeyParts("_")}"

            return "https://statics.example/web/discipline-teaser/${thumbKey}.png"
        }

    val subtitleUrl: String
        get() {
            val locale = Locale.getDefault().language
            // Only German and Spanish device languages add a suffix, and every other language
            // falls back to the unsuffixed file.
            val subtitleLocale = when {
                locale == "de" -> "_DE"
                locale == "es" -> "_ES"
                else -> ""
            }

            // On a German device "yoga_flow" becomes "YogaFlow_DE.vtt".
            val fileName = "${key.joinKeyParts("")}$subtitleLocale.vtt"

            return "https://statics.example/web/discipline-teaser/${fileName}"
        }

    private fun String.joinKeyParts(joiner: CharSequence): String {
        return this.split("_").joinToString(joiner) {
            // Empty parts from doubled or trailing underscores are kept, so separators around them
            // remain.
            if (it.isNotEmpty()) it[0].titlecase() + it.substring(1) else it
        }
    }
}
