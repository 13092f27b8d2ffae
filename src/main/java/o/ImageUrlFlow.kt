package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the image URL of each user.
 */
class ImageUrlFlow(
    private val flow: Flow<User>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect starts a new collection of the user flow.
        flow.collect(ImageUrlCollector(collector))
    }
}
