package o

import javax.inject.Inject

/**
 * The coach home's navigator, as the coach's modals receive it. The completed-workouts list hands it
 * nothing yet: the class details screen that a workout would open doesn't build.
 */
class HomeFragmentNavigator @Inject constructor()
