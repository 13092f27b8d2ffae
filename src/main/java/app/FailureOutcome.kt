/*
 * An Outcome holding a failure cause; its description comes from label.
 */
package app

class FailureOutcome(val cause: Throwable) : Outcome {

    override fun description(): String? {
        return label
    }

    private var label: String? = null
}
