package o

import com.calmevan.postclass.summary.celebrations.CelebrationState
import com.calmevan.postclass.summary.celebrations.PostClassCelebrationsFragmentParameter
import common.BaseViewModel

/** The post-class celebrations modal's view model: the celebrations that its parameter hands over. */
class CelebrationsViewModel : BaseViewModel<PostClassCelebrationsFragmentParameter>() {

    val state: CelebrationState
        get() = CelebrationState(parameterOrNull()?.celebrations.orEmpty())
}
