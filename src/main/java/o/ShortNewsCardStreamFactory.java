/*
 * Lets Dagger obtain the short news card Observable. create wraps a CompanionDeviceRepository
 * provider. get calls provideInstance, which resolves the repository and passes it to the static
 * provide. provide asks CompanionDeviceModule.Companion.provideShortNewsCards for the stream and
 * passes it through ProvisionChecks.checkNotNull. The static lastState and nextState counters are
 * shared by all instances and stepped modulo 128 on every call.
 */
package o;

import com.calmevan.companion.devices.digital.dagger.CompanionDeviceModule;

import javax.inject.Provider;
import io.reactivex.Observable;

/**
 * Provides the repository's short news card stream, typed as Observable of
 * ShortNewsCardView.
 */
public final class ShortNewsCardStreamFactory implements dagger.internal.Factory {
    private static int lastState;
    private static int nextState = 1;
    private final Provider<CompanionDeviceRepository> repositoryProvider;

    public static ShortNewsCardStreamFactory create(Provider<CompanionDeviceRepository> provider) {
        int i = 2 % 2;
        ShortNewsCardStreamFactory shortNewsCardStreamFactory = new ShortNewsCardStreamFactory(provider);
        int i2 = lastState + 9;
        nextState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return shortNewsCardStreamFactory;
    }

    /**
     * Only stores the provider; the repository is not resolved until provideInstance runs.
     */
    public ShortNewsCardStreamFactory(javax.inject.Provider<CompanionDeviceRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Being static, provide lets a caller that already holds a repository get the stream without a
     * factory instance.
     */
    public static Observable<ShortNewsCardView> provide(CompanionDeviceRepository repository) {
        int i = 2 % 2;
        int i2 = nextState + 89;
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            Observable stream = ProvisionChecks.checkNotNull(CompanionDeviceModule.Companion.provideShortNewsCards(repository));
            ((Object) null).hashCode();
            throw null;
        }
        Observable stream = ProvisionChecks.checkNotNull(CompanionDeviceModule.Companion.provideShortNewsCards(repository));
        i2 = nextState + 47;
        lastState = i2 % 128;
        i2 %= 2;
        return stream;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = nextState + 45;
        lastState = i2 % 128;
        i2 %= 2;
        Observable<ShortNewsCardView> stream = provideInstance();
        i2 = lastState + 95;
        nextState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 52 / 0;
        }
        return stream;
    }

    public Observable<ShortNewsCardView> provideInstance() {
        int i = 2 % 2;
        int i2 = lastState + 71;
        nextState = i2 % 128;
        i2 %= 2;
        // The repository is fetched and provideShortNewsCards is called again on each invocation,
        // so each call returns whatever stream the module builds at that time.
        Observable<ShortNewsCardView> provide = provide(this.repositoryProvider.get());
        i2 = lastState + 111;
        nextState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return provide;
    }
}
