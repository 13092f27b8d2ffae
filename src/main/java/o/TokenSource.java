/*
 * Wraps a SuccessHandler provider into a ChallengeParam, either through get, then params, then
 * createParam, or statically. Only get and the static create write roundCounter; the other methods
 * overwrite stepCounter.
 */
package o;

import javax.inject.Provider;

public final class TokenSource implements ObjectFactory {
    // Branch counters; the parity of each update decides which path is taken.
    private static int stepCounter = 1;
    private static int roundCounter;

    private final Provider<SuccessHandler> handlerProvider;

    public TokenSource(Provider<SuccessHandler> handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    /**
     * From roundCounter 0, stepCounter goes 71, then 41 in createParam, then 61. Because 61 is
     * odd, 30 / 0 is skipped and the param is returned; an even sum throws ArithmeticException.
     */
    public ChallengeParam params() {
        int i = roundCounter + 71;
        stepCounter = i % 128;
        int i2 = i % 2;
        ChallengeParam param = createParam(this.handlerProvider.get());
        int i3 = roundCounter + 61;
        stepCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 30 / 0;
        }
        return param;
    }

    @Override
    public Object get() {
        // From stepCounter 1, roundCounter becomes 22 and params leaves it unchanged. So 22 + 11 =
        // 33 is odd, and params is returned.
        int i = stepCounter + 21;
        roundCounter = i % 128;
        int i2 = i % 2;
        ChallengeParam params = params();
        try {
            int i3 = roundCounter + 11;
            stepCounter = i3 % 128;
            if (i3 % 2 != 0) {
                return params;
            }
            int i4 = 1 / 0;
            return params;
        } catch (Exception e) {
            throw e;
        }
    }

    public static TokenSource create(Provider<SuccessHandler> handler) {
        TokenSource credential = new TokenSource(handler);
        int i = stepCounter + 33;
        roundCounter = i % 128;
        int i2 = i % 2;
        return credential;
    }

    public static ChallengeParam createParam(SuccessHandler delegate) {
        ChallengeParam params = new ChallengeParam(delegate);
        int i = roundCounter + 41;
        stepCounter = i % 128;
        int i2 = i % 2;
        return params;
    }
}
