package app

import javax.inject.Inject

/** Handed to the friends-of-friends view model, which calls none of its members yet. */
class ProfileNavigator @Inject constructor()
