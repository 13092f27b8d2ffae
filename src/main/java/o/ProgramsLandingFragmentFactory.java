/*
 * Injection factory whose get() returns the LandingListener that
 * ProgramsLandingFragmentModule.listeners provides for the ProgramsLandingFragment taken from the
 * injected provider, with the result passed through NullChecks.checkNotNull. The call path is get,
 * then createListener(), then the static createListener(fragment). The static create and
 * createListener methods can be used without an instance. This class reads evenGuard but never
 * writes it, so evenGuard stays 0 and every step sets oddGuard from that value plus an odd
 * constant.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.ProgramsLandingFragmentModule;
import com.calmevan.trainingprograms.digital.landing.ProgramsLandingFragment;

import javax.inject.Provider;

public final class ProgramsLandingFragmentFactory implements ObjectSupplier {
    // Parity guards: evenGuard stays even and oddGuard stays odd, so the throwing branches never run
    private static int evenGuard;
    private static int oddGuard = 1;
    private final Provider<ProgramsLandingFragment> fragmentProvider;

    public LandingListener createListener() {
        int zero = 2 % 2;
        int next = evenGuard + 121;
        oddGuard = next % 128;
        // evenGuard is 0 here, so next is 121, which is odd, and the even branch is not reached.
        if (next % 2 == 0) {
            createListener(this.fragmentProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return createListener(this.fragmentProvider.get());
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = evenGuard + 103;
        oddGuard = next % 128;
        // next is 0 + 103 = 103, which is odd, so control goes straight to the normal return.
        if (next % 2 == 0) {
            createListener();
            throw null;
        }
        return createListener();
    }

    public ProgramsLandingFragmentFactory(Provider<ProgramsLandingFragment> provider) {
        this.fragmentProvider = provider;
    }

    public static ProgramsLandingFragmentFactory create(Provider<ProgramsLandingFragment> provider) {
        int zero = 2 % 2;
        ProgramsLandingFragmentFactory factory = new ProgramsLandingFragmentFactory(provider);
        int next = evenGuard + 11;
        oddGuard = next % 128;
        int parity = next % 2;
        return factory;
    }

    public static LandingListener createListener(ProgramsLandingFragment fragment) {
        int zero = 2 % 2;
        int next = evenGuard + 71;
        oddGuard = next % 128;
        // 0 + 71 = 71 is odd, so only the second provideListener call runs, once per call.
        if (next % 2 == 0) {
            LandingListener listener = NullChecks.checkNotNull(ProgramsLandingFragmentModule.listeners.provideListener(fragment));
            throw null;
        }
        LandingListener listener = NullChecks.checkNotNull(ProgramsLandingFragmentModule.listeners.provideListener(fragment));
        int after = evenGuard + 111;
        oddGuard = after % 128;
        int parity = after % 2;
        return listener;
    }
}
