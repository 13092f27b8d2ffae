package app

import android.app.Activity

fun interface BadgeFactory {
    fun createBadge(badgeStyle: Activity): Badge
    companion object {
        // Wraps the default factory before it is handed out.
        private var decorator: (BadgeFactory) -> BadgeFactory = { it }

        /**
         * With the identity decorator, every activity gets Badge.Unknown.
         */
        @JvmStatic
        fun create(): BadgeFactory =
            decorator(BadgeFactory { _ -> Badge.Unknown })
    }
}
