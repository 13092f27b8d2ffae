package o

import com.raltabex.dto.Settings
import com.raltabex.dto.isStriveScoreEnabled
import kotlinx.coroutines.flow.FlowCollector

// Forwards the strive score flag of every non-null settings value.
class StriveScoreFilter<T> constructor(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value : T) {
        // An upstream value that is not a Settings fails this cast with ClassCastException, while
        // null is skipped.
        val boolean = (value as Settings?)?.let { settings -> settings.isStriveScoreEnabled }
        if (boolean != null) downstream.emit(boolean)
  
    }
}
