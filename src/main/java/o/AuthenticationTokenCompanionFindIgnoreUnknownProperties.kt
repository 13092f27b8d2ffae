/*
 * Adapts a bound AuthenticationTokenCompanion to a plain two-argument function. invoke casts both
 * arguments and passes them to callTarget, which calls the companion's static
 * accessFindIgnoreUnknownProperties with the receiver and returns that result unchanged. Both
 * methods also step two counters held in the companion object and shared by every instance.
 * Starting from primaryState 1, invoke leaves secondaryState even and callTarget leaves
 * primaryState odd, so the throwing branch in invoke is not taken in single-threaded use.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference bound to an AuthenticationTokenCompanion, forwarding to its findIgnoreUnknownProperties.
internal class AuthenticationTokenCompanionFindIgnoreUnknownProperties(o1: Any?) : FunctionReferenceImpl(
    2, o1, AuthenticationTokenCompanion::class.java, "findIgnoreUnknownProperties",
    "findIgnoreUnknownProperties(Lo/CollectionClassEpoxyModelExternalSyntheticLambda0;Lo/onIndicatorPositionChanged;)Lo/CollectionClassEpoxyModelExternalSyntheticLambda0;",
    0
), Function2<Any?, Any?, Any?> {

    fun callTarget(
        lambda: CollectionClassEpoxyModelExternalSyntheticLambda0,
        changed: onIndicatorPositionChanged
    ): CollectionClassEpoxyModelExternalSyntheticLambda0 {
        val i = 2 % 2
        // For example, secondaryState 96 gives 133, which is stored as 133 % 128 = 5, so
        // primaryState stays odd.
        val i1 = secondaryState + 37
        primaryState = i1 % 128
        val i2 = i1 % 2
        val lambda1 = AuthenticationTokenCompanion.accessFindIgnoreUnknownProperties(
            receiver as AuthenticationTokenCompanion, lambda, changed
        )
        val i3 = primaryState + 23
        secondaryState = i3 % 128
        val i4 = i3 % 2
        return lambda1
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = 2 % 2
        val i1 = primaryState + 95
        secondaryState = i1 % 128
        val i2 = i1 % 2
        // These casts are to non-null types, so a null or wrongly typed argument fails here before
        // callTarget runs.
        val lambda = o1 as CollectionClassEpoxyModelExternalSyntheticLambda0
        val changed = o2 as onIndicatorPositionChanged
        if (i2 != 0) {
            callTarget(lambda, changed)
            throw NullPointerException()
        }
        return callTarget(lambda, changed)
    }

    companion object {
        // Counters driving the parity checks in this class.
        private var primaryState = 1
        private var secondaryState = 0
    }
}
