/*
 * Represents content that is still loading, or loaded with an Outcome of items or a Throwable.
 */
package app

import o.Outcome

sealed class ContentState {
    data class Loaded(val values: Outcome<List<ContentItem>, Throwable>):
    ContentState() {
        override fun toString(): String = "INotificationSideChannel(values=$values)"
    }

    object Loading: ContentState()
}
