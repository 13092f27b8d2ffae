/*
 * Builds a new Session from a DialogCompanion and a HeaderText, each fetched from its own injected
 * Provider. get delegates to createSession, which pulls both dependencies and hands them to the
 * static newSession factory; create is a static wrapper around the constructor. The two static
 * counters are shared by every instance and every method, and each update stores a sum modulo 128,
 * keeping them between 0 and 127.
 */
package o;

import javax.inject.Provider;

public final class DialogSessionProvider implements ObjectProvider {
    // Counters driving the opaque branch checks below.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * Both providers are queried again on each createSession call, so the Session gets whatever
     * instances they return at that moment.
     */
    private final Provider<DialogCompanion> companionProvider;
    private final Provider<HeaderText> headerTextProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // For example, with secondaryCounter at its initial 0, primaryCounter becomes (0 + 57) %
        // 128 = 57.
        int i1 = secondaryCounter + 57;
        primaryCounter = i1 % 128;
        if (i1 % 2 == 0) {
            createSession();
            throw null;
        }
        Session createSession = createSession();
        int i2 = primaryCounter + 59;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return createSession;
    }

    public DialogSessionProvider(Provider<DialogCompanion> provider, Provider<HeaderText> provider2) {
        this.companionProvider = provider;
        this.headerTextProvider = provider2;
    }

    public Session createSession() {
        int i = 2 % 2;
        int i1 = primaryCounter + 83;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        Session newSession = newSession(this.companionProvider.get(), this.headerTextProvider.get());
        int i3 = primaryCounter + 95;
        secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newSession;
    }

    public static DialogSessionProvider create(Provider<DialogCompanion> provider, Provider<HeaderText> provider2) {
        int i = 2 % 2;
        DialogSessionProvider sessionProvider = new DialogSessionProvider(provider, provider2);
        int i1 = primaryCounter + 19;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return sessionProvider;
    }

    /**
     * Needs no provider instance; callers already holding both dependencies can build a Session
     * directly.
     */
    public static Session newSession(DialogCompanion dialogCompanion, HeaderText headerText) {
        int i = 2 % 2;
        Session session = new Session(dialogCompanion, headerText);
        int i1 = secondaryCounter + 113;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return session;
    }
}
