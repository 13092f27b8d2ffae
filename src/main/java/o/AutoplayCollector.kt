package o

import com.raltabex.dto.Settings
import kotlinx.coroutines.flow.FlowCollector

// Forwards each settings value's autoplay-class-previews flag downstream.
class AutoplayCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Settings> {

    override suspend fun emit(value: Settings) {
        // Emits once per settings value, even when the flag is unchanged.
        this.downstream.emit(value.autoplayClassPreviews)
    }
}
