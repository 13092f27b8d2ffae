package app

import javax.inject.Inject

/** Handed to the friends-of-friends view model, which calls none of its members yet. */
class ClickFollowUserHelper @Inject constructor()
