package o

import android.content.Context
import org.json.JSONObject

/**
 * Handles payloads that carry a "steps" array by passing each step object on to [ActionRouter].
 */
object StepParser : ActionHandler() {
    override fun canHandle(stepObject: ActionPayload): Boolean = stepObject.json().has("steps")

    override fun handle(context: Context, stepObject: ActionPayload) =
        stepIterator(stepObject).forEach { step ->
            ActionRouter.handle(context, stepObject.copy(step))
        }

    /** Iterates over the entries of the "steps" array that are JSON objects. */
    fun stepIterator(stepObject: ActionPayload): Iterator<JSONObject> {
        // getJSONArray throws when "steps" is absent or is not an array. canHandle only checks
        // that the key is present.
        val jsonArray = stepObject.json().getJSONArray("steps")
        val iterator: Iterator<JSONObject> = jsonArray?.let { steps ->
            (0 until steps.length())
                .asSequence()
                .filter { index -> steps.opt(index) is JSONObject }
                .map { index -> steps.get(index) as JSONObject }
                .iterator()
        } ?: emptyList<JSONObject>().iterator()
        return iterator
    }
}
