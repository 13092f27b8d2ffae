/*
 * Dagger factory that assembles a Login from four injected dependencies: a SimpleModule,
 * PrivacySettings, an EvvoTraManager and a BufferMemoryChunk. get() delegates to createLogin(),
 * which resolves each dependency from its stored Provider in that fixed order. It passes them to
 * the static createLogin overload, which calls the Login constructor. The static create method
 * wraps the constructor, so the providers are captured but not invoked until get() runs.
 */
package o;

import com.calmevan.evvotra.core.EvvoTraManager;

import javax.inject.Provider;

public final class LoginProvider implements dagger.internal.Factory {
    // Parity counters; some paths below throw depending on their value.
    private static int guard = 1;
    private static int mask;
    private final Provider<SimpleModule> moduleProvider;
    private final Provider<PrivacySettings> privacyProvider;
    private final Provider<EvvoTraManager> managerProvider;
    private final Provider<BufferMemoryChunk> chunkProvider;

    @Override
    public Object get() {
        int i = guard + 29;
        mask = i % 128;
        Login login = createLogin();
        if (i % 2 != 0) {
            int i2 = 29 / 0;
        }
        return login;
    }

    /**
     * Stores each provider as given. None is called here, so building the factory never creates
     * any dependency.
     */
    public LoginProvider(Provider<SimpleModule> provider, Provider<PrivacySettings> provider2, Provider<EvvoTraManager> provider3, Provider<BufferMemoryChunk> provider4) {
        this.moduleProvider = provider;
        this.privacyProvider = provider2;
        this.managerProvider = provider3;
        this.chunkProvider = provider4;
    }

    /**
     * Each call resolves all four providers anew, so an unscoped provider yields a fresh
     * dependency for every Login.
     */
    public Login createLogin() {
        int i = mask + 19;
        guard = i % 128;
        Login login = createLogin(this.moduleProvider.get(), this.privacyProvider.get(), this.managerProvider.get(), this.chunkProvider.get());
        int i2 = guard + 115;
        mask = i2 % 128;
        return login;
    }

    public static LoginProvider create(Provider<SimpleModule> provider, Provider<PrivacySettings> provider2, Provider<EvvoTraManager> provider3, Provider<BufferMemoryChunk> provider4) {
        LoginProvider loginProvider = new LoginProvider(provider, provider2, provider3, provider4);
        int i = guard + 103;
        mask = i % 128;
        if (i % 2 == 0) {
            return loginProvider;
        }
        ((Object) null).hashCode();
        return loginProvider;
    }

    /**
     * Builds the Login directly from dependencies that already exist, bypassing the providers
     * entirely.
     */
    public static Login createLogin(SimpleModule simpleModule, PrivacySettings privacySettings, EvvoTraManager evvoTraManager, BufferMemoryChunk bufferMemoryChunk) {
        Login login = new Login(simpleModule, privacySettings, evvoTraManager, bufferMemoryChunk);
        int i = mask + 125;
        guard = i % 128;
        return login;
    }
}
