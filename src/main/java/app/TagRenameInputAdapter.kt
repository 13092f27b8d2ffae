/*
 * Only the writing direction is implemented: the two tag-name strings are emitted in fixed order,
 * each passed through the shared value adapter with the same custom scalar adapters.
 */
package app

import com.apollographql.apollo3.api.CustomScalarAdapters
import o.shouldMeasureTwice
import o.smoothScrollToPosition
import o.cancel
import o.TagRenameInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes [TagRenameInput] as an object with its old and new tag names; reading is not supported.
 */
object TagRenameInputAdapter : smoothScrollToPosition<TagRenameInput> {
    /**
     * Always throws, so this input type can never be built from a JSON reader.
     */
    override fun valueOf(assistStructure: JsonReader, state: CustomScalarAdapters): TagRenameInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun cancel(assistStructure: JsonWriter, state: CustomScalarAdapters, input: TagRenameInput) {
        // Each key call comes right before the call for its value, so old and new names stay
        // paired in the output.
        assistStructure.cancel("oldTagName")
        shouldMeasureTwice.`access$000`.cancel(assistStructure, state, input.oldTagName)
        assistStructure.cancel("newTagName")
        shouldMeasureTwice.`access$000`.cancel(assistStructure, state, input.newTagName)
    }
}
