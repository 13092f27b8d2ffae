/*
 * Assembles a Session from nine collaborators, each supplied by its own javax.inject.Provider.
 * create and the constructor store the providers. get calls provideSession, which fetches one
 * value from every provider and passes them to the static newSession, where the Session
 * constructor is invoked. The constructor's parameter order differs from the field declaration
 * order. The order to follow is the one shared by the constructor, create and newSession. Static
 * flowState and flowSeed counters, common to every instance, are rewritten modulo 128 in each
 * method and choose whether the extra branches run.
 */
package app;

import o.ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release;

public final class SessionProvider implements ObjectFactory
{
    // Counters rewritten on every call; they only steer the guard branches.
    private static int flowState = 0;
    private static int flowSeed = 1;
    private final javax.inject.Provider<SessionListener> listenerProvider;
    private final javax.inject.Provider<SessionSettings> settingsProvider;
    private final javax.inject.Provider<CardChallenges> cardchallengesProvider;
    private final javax.inject.Provider<SessionCallback> callbackProvider;
    private final javax.inject.Provider<HandwritingSource> handwritingProvider;
    private final javax.inject.Provider<ClassLanguageFragment> fragmentProvider;
    private final javax.inject.Provider<LevelSource> levelProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> lambdaProvider;
    private final javax.inject.Provider<ClassPlanDetailsFragmentModule> urlProvider;
    
    /**
     * Every parameter has a distinct type argument, so passing providers in the wrong order fails
     * to compile rather than silently storing one in the wrong field.
     */
    public SessionProvider(final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> lambdaProvider, final javax.inject.Provider<CardChallenges> cardchallengesProvider, final javax.inject.Provider<ClassPlanDetailsFragmentModule> urlProvider, final javax.inject.Provider<LevelSource> levelProvider, final javax.inject.Provider<SessionSettings> settingsProvider, final javax.inject.Provider<HandwritingSource> handwritingProvider, final javax.inject.Provider<ClassLanguageFragment> fragmentProvider, final javax.inject.Provider<SessionCallback> callbackProvider, final javax.inject.Provider<SessionListener> listenerProvider) {
        this.lambdaProvider = lambdaProvider;
        this.cardchallengesProvider = cardchallengesProvider;
        this.urlProvider = urlProvider;
        this.levelProvider = levelProvider;
        this.settingsProvider = settingsProvider;
        this.handwritingProvider = handwritingProvider;
        this.fragmentProvider = fragmentProvider;
        this.callbackProvider = callbackProvider;
        this.listenerProvider = listenerProvider;
    }
    
    public static Session newSession(final ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, final CardChallenges cardChallenges, final ClassPlanDetailsFragmentModule classPlanDetailsFragmentModule, final LevelSource levelSource, final SessionSettings sessionSettings, final HandwritingSource handwritingSource, final ClassLanguageFragment classLanguageFragment, final SessionCallback sessionCallback, final SessionListener sessionListener) {
        final int i = 2 % 2;
        final Session session = new Session(challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, cardChallenges, classPlanDetailsFragmentModule, levelSource, sessionSettings, handwritingSource, classLanguageFragment, sessionCallback, sessionListener);
        // Starting from flowSeed 1, n is 76, which is even, so a first call returns the session.
        // flowSeed is rewritten by create and provideSession, so earlier calls can change this
        // outcome.
        final int n = SessionProvider.flowSeed + 75;
        SessionProvider.flowState = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return session;
    }
    
    public static SessionProvider create(final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider, final javax.inject.Provider<CardChallenges> provider2, final javax.inject.Provider<ClassPlanDetailsFragmentModule> provider3, final javax.inject.Provider<LevelSource> provider4, final javax.inject.Provider<SessionSettings> provider5, final javax.inject.Provider<HandwritingSource> provider6, final javax.inject.Provider<ClassLanguageFragment> provider7, final javax.inject.Provider<SessionCallback> provider8, final javax.inject.Provider<SessionListener> provider9) {
        final int i = 2 % 2;
        final SessionProvider sessionProvider = new SessionProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
        // With flowState at its initial 0, n is 7, which is odd, so the branch is skipped and
        // flowSeed becomes 7.
        final int n = SessionProvider.flowState + 7;
        SessionProvider.flowSeed = n % 128;
        if (n % 2 == 0) {
            final int n2 = 20 / 0;
        }
        return sessionProvider;
    }
    
    public Session provideSession() {
        final int i = 2 % 2;
        // Reads flowSeed and writes flowState, the reverse of the pair used at the end of the
        // method, so the two counters feed each other across calls.
        final int n = SessionProvider.flowSeed + 79;
        SessionProvider.flowState = n % 128;
        final int n2 = n % 2;
        // Every provider is asked for a value on each call, in the constructor's argument order,
        // so any side effects in those providers run once per Session built.
        final Session session = newSession(this.lambdaProvider.get(), this.cardchallengesProvider.get(), this.urlProvider.get(), this.levelProvider.get(), this.settingsProvider.get(), this.handwritingProvider.get(), this.fragmentProvider.get(), this.callbackProvider.get(), this.listenerProvider.get());
        final int n3 = SessionProvider.flowState + 37;
        SessionProvider.flowSeed = n3 % 128;
        if (n3 % 2 == 0) {
            throw null;
        }
        return session;
    }
    
    @Override
    public Object get() {
        final int i = 2 % 2;
        // Initially flowState is 0, so n is 57, which is odd, and control reaches the second
        // provideSession call. Earlier calls to other methods may shift flowState and change that
        // outcome.
        final int n = SessionProvider.flowState + 57;
        SessionProvider.flowSeed = n % 128;
        if (n % 2 == 0) {
            this.provideSession();
            final Object o = null;
            o.hashCode();
            throw null;
        }
        final Session session = this.provideSession();
        final int n2 = SessionProvider.flowSeed + 89;
        SessionProvider.flowState = n2 % 128;
        final int n3 = n2 % 2;
        return session;
    }
}
