package app

import android.content.Context

/**
 * Creates the store on the first call and returns the same instance afterwards.
 */
object AchievementCache {

    private var cached: Store<StoreEntry>? = null

    @JvmStatic
    fun getInstance(context: Context): Store<StoreEntry> {
        // Only the first call's context builds the store; later contexts are ignored.
        val instance = cached ?: StoreFactory.create(context)
        cached = instance
        return instance
    }
}
