/*
 * ImageView helpers that keep the last resource id in the view's tag. Setting the same id again
 * skips the reload, and clearing resets both the tag and the image.
 */
package o

import android.widget.ImageView

// Obfuscation counters; they do not affect what the functions do.
private var counterA = 1
private var counterB = 0

fun ImageView.setImageResourceIfChanged(imageResourceId: Int) {
    counterB = (counterA + 17) % 128
    if (tag != imageResourceId) {
        setImageResource(imageResourceId)
        tag = imageResourceId
        counterB = (counterA + 67) % 128
    }
}

fun ImageView.clearImage() {
    counterB = (counterA + 53) % 128
    tag = null
    setImageDrawable(null)
    counterA = (counterB + 21) % 128
}
