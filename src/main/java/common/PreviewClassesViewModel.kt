package common

import com.calmevan.onboarding.digital.previewclasses.PreviewClassesRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/**
 * The preview classes screen's state: the class categories it previews (their names) and the one
 * selected, the first until the member picks another.
 */
class PreviewClassesViewModel @Inject constructor() : BaseViewModel<PreviewClassesRequest>() {

    val categories: List<Int> = listOf(
        R.string.preview_classes_item_name_cycling,
        R.string.preview_classes_item_name_running,
        R.string.preview_classes_item_name_walking,
        R.string.preview_classes_item_name_strength,
        R.string.preview_classes_item_name_bike_bootcamp,
        R.string.preview_classes_item_name_tread_bootcamp,
        R.string.preview_classes_item_name_boxing,
        R.string.preview_classes_item_name_barre,
        R.string.preview_classes_item_name_pilates,
        R.string.preview_classes_item_name_yoga,
        R.string.preview_classes_item_name_stretching,
        R.string.preview_classes_item_name_meditation,
    )

    private val selection = MutableStateFlow(0)

    val selectedIndex: StateFlow<Int> get() = selection

    fun select(index: Int) {
        selection.value = index
    }
}
