/*
 * Every DefaultSession hands the shared hasContinuousScanSupport.INSTANCE to its getCurrentSession
 * base, whichever constructor builds it.
 */
package o;

public final class DefaultSession extends getCurrentSession {
    private DefaultSession() {
        super(hasContinuousScanSupport.INSTANCE);
    }

    DefaultSession(getChannelProvider provider) {
        super(hasContinuousScanSupport.INSTANCE);
    }
}
