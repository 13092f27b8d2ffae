/*
 * A suspending Boolean callback that forwards each value to receiver.handleBookmarkStateChange and
 * suspends whenever that call suspends.
 */
package com.calmevan.inclass.instructed

internal class HandleBookmarkStateChangeReference(val receiver: ClassWorkoutFragmentDelegateMobile) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(bookmarked: Boolean) = receiver.handleBookmarkStateChange(bookmarked)
}
