package o

import android.os.Parcelable
import common.BaseViewModel
import common.Initializable

/** The teams screen's view-model base: a view model bound to its fragment's parameter. */
abstract class TeamsViewModelBase<P : Parcelable> : BaseViewModel<P>()

/** A view model that loads the member's teams; its factory's initialize starts the load. */
interface TeamsLoader : Initializable {

    fun loadTeams()

    override fun initialize() = loadTeams()
}
