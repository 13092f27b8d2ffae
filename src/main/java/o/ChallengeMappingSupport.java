package o;

import com.raltabex.dto.challenges.ChallengeDetailResponse;

import kotlin.jvm.functions.Function1;

/**
 * Static support for ChallengeDetailMapper: runs the stored Kotlin transform on one value and hands
 * back its result as the challenge detail response.
 */
public final class ChallengeMappingSupport {
    public static ChallengeDetailResponse invoke(Function1 transform, Object value) {
        return (ChallengeDetailResponse) transform.invoke(value);
    }

    private ChallengeMappingSupport() {
    }
}
