/*
 * Builds a SimpleAbstractTypeResolver from optional workout, tag, stack, number and legacy pace
 * inputs, all defaulting to null, plus a value from the injected DataReader.
 */
package o

import com.raltabex.dto.PaceLevelLegacy
import com.raltabex.dto.Raltabex
import com.raltabex.dto.TagsInfo
import com.raltabex.dto.Workout
import com.raltabex.dto.stackedclasses.StacksInfo

class SimpleDeserializers @InjectedConstructor constructor(
    private val valueOf: DataReader
) {
    fun INotificationSideChannel(
        workout: Workout? = null,
        raltabex: Raltabex? = null,
        tagsInfo: TagsInfo? = null,
        stacksInfo: StacksInfo? = null,
        number: Int? = null,
        legacy: PaceLevelLegacy? = null
    ): SimpleAbstractTypeResolver {

        // The reader's cancelAll() is called on every build, so each channel gets the value
        // current at that call, not one fixed at construction.
        val channel: SimpleAbstractTypeResolver.INotificationSideChannel = SimpleAbstractTypeResolver.INotificationSideChannel(
            workout, raltabex, tagsInfo, stacksInfo, number, legacy, valueOf.cancelAll()
        )

        return SimpleAbstractTypeResolver(channel)
    }
}
