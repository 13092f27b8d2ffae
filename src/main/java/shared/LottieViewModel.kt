package shared

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The dev menu's Lottie demo (LottieAnimationFromUrlDemoFragment): the URL typed in, and the URL
 * whose animation is shown once the demo is asked to load it.
 */
class LottieViewModel @Inject constructor() {
    private val typedUrl = MutableStateFlow("")
    val url: StateFlow<String> = typedUrl.asStateFlow()

    private val shownUrl = MutableStateFlow<String?>(null)
    val animationUrl: StateFlow<String?> = shownUrl.asStateFlow()

    fun onUrlChanged(url: String) {
        typedUrl.value = url
    }

    /** Shows the animation of the typed URL; a blank URL shows none. */
    fun load() {
        shownUrl.value = typedUrl.value.trim().ifEmpty { null }
    }
}
