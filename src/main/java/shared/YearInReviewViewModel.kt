package shared

import androidx.lifecycle.ViewModel
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The year-in-review modal's view model (YearInReviewFragment): the source the modal was opened
 * from, which the fragment sets from its arguments before the content first draws.
 */
class YearInReviewViewModel : ViewModel() {
    val source = MutableStateFlow<NavigationSource?>(null)
}
