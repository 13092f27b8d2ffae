/*
 * Relays activity results to collectors: emitResult wraps the three values into an ActivityResult
 * and emits it on a shared flow that observers read through flow.
 */
package o

import android.content.Intent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject

class ActivityResultDispatcher @Inject constructor() {
    /**
     * A default MutableSharedFlow has no replay or buffer, so emit suspends until every current
     * collector takes the result, and results emitted with no collector are dropped.
     */
    private val mutableFlow = MutableSharedFlow<ActivityResult>()
    val flow: SharedFlow<ActivityResult> = mutableFlow

    suspend fun emitResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mutableFlow.emit(ActivityResult(requestCode, resultCode, data))
    }

    data class ActivityResult(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
    ) {
        override fun toString(): String =
            "accessgetALLcp(BuiltInFictitiousFunctionClassFactory=" + requestCode + ", accessgetALLcp=" +
                resultCode + ", ProtoBufTypeBuilder=" + data + ")"
    }
}
