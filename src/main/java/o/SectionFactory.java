/*
 * Injection factory whose get() produces a Section from
 * BirthdateSettingsFragmentModule.sectionModule, with the result passed through
 * NullChecks.checkNotNull. The call path is get, then createSection(), then the static
 * createSection(message, lazy, lazy2). The Message is fetched from its provider on every call,
 * while the Authentication and BirthdateSettingsDependency providers are handed over as
 * dagger.Lazy wrappers built by LazyProviders.lazyOf. The static methods can be used without an
 * instance, and every method updates the parity counters.
 */
package o;

import com.calmevan.inclass.common.evvotra.dagger.BirthdateSettingsFragmentModule;

import javax.inject.Provider;

public final class SectionFactory implements ObjectSupplier {
    // Parity guards: evenGuard stays even and oddGuard stays odd, so the throwing branches never run
    private static int evenGuard;
    private static int oddGuard = 1;
    private final Provider<Authentication> authenticationProvider;
    private final Provider<Message> messageProvider;
    private final Provider<BirthdateSettingsDependency> startDateProvider;

    public Section createSection() {
        int zero = 2 % 2;
        int next = oddGuard + 11;
        evenGuard = next % 128;
        int parity = next % 2;
        // Argument order is Message, then Authentication, then BirthdateSettingsDependency,
        // matching the constructor's parameter order.
        Section section = createSection(this.messageProvider.get(), LazyProviders.lazyOf(this.authenticationProvider), LazyProviders.lazyOf(this.startDateProvider));
        int after = oddGuard + 47;
        evenGuard = after % 128;
        int afterParity = after % 2;
        return section;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = oddGuard + 125;
        evenGuard = next % 128;
        // oddGuard starts at 1, so next is 126, which is even; the odd branch is skipped and
        // createSection runs once.
        if (next % 2 != 0) {
            createSection();
            throw null;
        }
        return createSection();
    }

    public SectionFactory(Provider<Message> provider, Provider<Authentication> provider2, Provider<BirthdateSettingsDependency> provider3) {
        this.messageProvider = provider;
        this.authenticationProvider = provider2;
        this.startDateProvider = provider3;
    }

    public static SectionFactory create(Provider<Message> provider, Provider<Authentication> provider2, Provider<BirthdateSettingsDependency> provider3) {
        int zero = 2 % 2;
        SectionFactory factory = new SectionFactory(provider, provider2, provider3);
        // evenGuard is even, so next is odd (0 + 95 = 95), which keeps oddGuard odd.
        int next = evenGuard + 95;
        oddGuard = next % 128;
        int parity = next % 2;
        return factory;
    }

    public static Section createSection(Message message, dagger.Lazy<Authentication> lazy, dagger.Lazy<BirthdateSettingsDependency> lazy2) {
        int zero = 2 % 2;
        int next = evenGuard + 13;
        oddGuard = next % 128;
        int parity = next % 2;
        Section section = NullChecks.checkNotNull(BirthdateSettingsFragmentModule.sectionModule.provideSection(message, lazy, lazy2));
        int after = oddGuard + 95;
        evenGuard = after % 128;
        // oddGuard is odd here, so after is even and the section is returned.
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return section;
    }
}
