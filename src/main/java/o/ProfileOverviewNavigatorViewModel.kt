package o

import androidx.lifecycle.ViewModel
import com.calmevan.profile.overview.ProfileOverviewArgs

/**
 * The member profile modal's view model (ProfileOverviewNavigatorFragment), written from its one call as it
 * stands nowhere: it holds the modal's arguments, which the modal hands on to the overview it shows.
 */
class ProfileOverviewNavigatorViewModel(val args: ProfileOverviewArgs) : ViewModel()
