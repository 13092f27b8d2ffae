/*
 * Adapts a Kotlin Function1 to an RxJava Function: apply passes the transform and the incoming
 * value to ChallengeMappingSupport.invoke and returns the ChallengeDetailResponse it produces.
 */
package o;

import com.raltabex.dto.challenges.ChallengeDetailResponse;

import kotlin.jvm.functions.Function1;

public final class ChallengeDetailMapper implements io.reactivex.functions.Function
{
    // Counters used only by the guard arithmetic below.
    private static int guardState;
    private static int guardCount = 1;
    /**
     * Supplied at construction and passed on every apply call; it is final, so it never changes
     * after construction.
     */
    public final Function1 transform;

    @Override
    public final Object apply(Object value) {
        int unused = 2 % 2;
        int next = guardCount + 105;
        guardState = next % 128;
        int parity = next % 2;
        ChallengeDetailResponse response = ChallengeMappingSupport.invoke(transform, value);
        int after = guardCount + 73;
        guardState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return response;
    }

    public ChallengeDetailMapper(Function1 transform) {
        this.transform = transform;
    }
}
