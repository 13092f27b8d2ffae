/*
 * Supplies the hero row's play button, looking it up by id on each call.
 */
package app

import android.widget.ImageButton

internal class PlayButtonLookup(private val row: HeroRow) : () -> ImageButton {

    override fun invoke(): ImageButton {
        return row.hero.findViewById(R.id.wod_play_class_button)
    }
}
