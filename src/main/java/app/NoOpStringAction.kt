package app

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Accepts a string and ignores it
internal object NoOpStringAction : Lambda<Unit>(1), Function1<String, Unit> {

    /**
     * Returns Unit without using the argument, so any string is accepted.
     */
    override fun invoke(str: String) {

    }
}
