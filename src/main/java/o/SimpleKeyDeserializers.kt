/*
 * Configures the SwipeRegistry entry for the key at construction; cancel re-reads that entry's
 * valueOf() text on every access.
 */
package o

import android.app.Application

class SimpleKeyDeserializers(
    app: Application,
    tag: String,
    private val valueOf: String
) {

    init {
        SwipeRegistry.forKey(valueOf).configure(app, tag).cancelAll(app)
    }

    @get:JvmName("cancel")
    val cancel: String
        get() = SwipeRegistry.forKey(valueOf).valueOf().toString()
}
