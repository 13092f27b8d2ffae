/*
 * Supplies a checkOffset<AsyncListUtilDataCallback> to dagger, built from a
 * ChallengeDetailsFragment. get returns provideOffset's result. provideOffset resolves the
 * fragment immediately but passes the data-callback provider itself, unresolved, to the static
 * newOffset. newOffset delegates to ChallengeDetailsModule.ProtoBufTypeBuilder.ProtoBufTypeBuilder
 * and rejects a null result through Preconditions.checkNotNullFromProvides. The shared static
 * counters stateOne and stateTwo are rewritten modulo 128 on each call.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeDetailsModule;
import com.calmevan.challenges.platform.digital.details.ChallengeDetailsFragment;

public final class ChallengeDetailsOffsetFactory implements dagger.internal.Factory {
    private static int stateOne;
    private static int stateTwo = 1;
    private final javax.inject.Provider<ChallengeDetailsFragment> fragmentProvider;
    /**
     * Passed on as a provider rather than a value, so the module method decides when, or whether,
     * to obtain a callback.
     */
    private final javax.inject.Provider<AsyncListUtilDataCallback> dataCallbackProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateOne + 113;
        stateTwo = i2 % 128;
        checkOffset<AsyncListUtilDataCallback> offset;
        if (i2 % 2 == 0) {
            offset = provideOffset();
            int i3 = 59 / 0;
        } else {
            offset = provideOffset();
        }
        int i3 = stateOne + 75;
        stateTwo = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 3 / 0;
        }
        return offset;
    }

    public ChallengeDetailsOffsetFactory(javax.inject.Provider<ChallengeDetailsFragment> fragmentProvider, javax.inject.Provider<AsyncListUtilDataCallback> dataCallbackProvider) {
        this.fragmentProvider = fragmentProvider;
        this.dataCallbackProvider = dataCallbackProvider;
    }

    /**
     * Only the fragment is resolved here. For example, stateOne 0 gives stateTwo (0 + 67) % 128 =
     * 67.
     */
    public checkOffset<AsyncListUtilDataCallback> provideOffset() {
        int i = 2 % 2;
        int i2 = stateOne + 67;
        stateTwo = i2 % 128;
        int i3 = i2 % 2;
        checkOffset<AsyncListUtilDataCallback> newOffset = newOffset(this.fragmentProvider.get(), this.dataCallbackProvider);
        int i4 = stateOne + 101;
        stateTwo = i4 % 128;
        int i5 = i4 % 2;
        return newOffset;
    }

    public static ChallengeDetailsOffsetFactory create(javax.inject.Provider<ChallengeDetailsFragment> fragmentProvider, javax.inject.Provider<AsyncListUtilDataCallback> dataCallbackProvider) {
        int i = 2 % 2;
        ChallengeDetailsOffsetFactory challengeDetailsOffsetFactory = new ChallengeDetailsOffsetFactory(fragmentProvider, dataCallbackProvider);
        int i2 = stateTwo + 27;
        stateOne = i2 % 128;
        int i3 = i2 % 2;
        return challengeDetailsOffsetFactory;
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException when the module method returns null,
     * so a successful call never hands back null.
     */
    public static checkOffset<AsyncListUtilDataCallback> newOffset(ChallengeDetailsFragment fragment, javax.inject.Provider<AsyncListUtilDataCallback> dataCallbackProvider) {
        int i = 2 % 2;
        int i2 = stateTwo + 107;
        stateOne = i2 % 128;
        int i3 = i2 % 2;
        checkOffset challengeDetailsOffset = dagger.internal.Preconditions.checkNotNullFromProvides(ChallengeDetailsModule.ProtoBufTypeBuilder.ProtoBufTypeBuilder(fragment, dataCallbackProvider));
        if (i3 != 0) {
            int i4 = 69 / 0;
        }
        return challengeDetailsOffset;
    }
}
