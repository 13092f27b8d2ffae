/*
 * Builds acquire objects for dependency injection from three providers: an EvvoTraManager, a
 * FragmentActivity and a set of BufferMemoryChunkPool. get() hands off to provide(), which reads
 * one value from each provider and passes them to the static newInstance(), where the acquire
 * constructor runs. create() is the static way to build the factory itself. The static lastState
 * and state counters are shared by every instance and by the static methods, and each call
 * rewrites one of them, but neither feeds into the arguments given to acquire.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.evvotra.core.EvvoTraManager;

import java.util.Set;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AcquireFactory implements Factory {
    /**
     * Every write stores (other counter + constant) % 128, and both counters start non-negative,
     * so both stay in 0..127.
     */
    private static int lastState = 0;
    private static int state = 1;
    private final Provider<EvvoTraManager> evvoTraManagerProvider;
    private final Provider<FragmentActivity> fragmentActivityProvider;
    private final Provider<Set<BufferMemoryChunkPool>> setProvider;

    @Override
    public Object get() {
        int i = (state + 119) % 128;
        lastState = i;
        boolean z = i % 2 != 0;
        acquire provide = provide();
        int i2 = (lastState + 81) % 128;
        state = i2;
        int i3 = i2 % 2;
        return provide;
    }

    public AcquireFactory(Provider<EvvoTraManager> provider, Provider<FragmentActivity> provider2, Provider<Set<BufferMemoryChunkPool>> provider3) {
        this.evvoTraManagerProvider = provider;
        this.fragmentActivityProvider = provider2;
        this.setProvider = provider3;
    }

    public acquire provide() {
        try {
            int i = (lastState + 33) % 128;
            state = i;
            boolean z = i % 2 != 0;
            try {
                // Providers are read in argument order (manager, then activity, then set) on every
                // call, and any exception they throw passes out unchanged through the enclosing
                // catch blocks.
                acquire newInstance = newInstance(this.evvoTraManagerProvider.get(), this.fragmentActivityProvider.get(), this.setProvider.get());
                int i2 = (lastState + 119) % 128;
                try {
                    state = i2;
                    int i3 = i2 % 2;
                    return newInstance;
                } catch (Exception e) {
                    throw e;
                }
            } catch (Exception e2) {
                throw e2;
            }
        } catch (Exception e3) {
            throw e3;
        }
    }

    public static AcquireFactory create(Provider<EvvoTraManager> provider, Provider<FragmentActivity> provider2, Provider<Set<BufferMemoryChunkPool>> provider3) {
        AcquireFactory acquireFactory = new AcquireFactory(provider, provider2, provider3);
        try {
            int i = (state + 55) % 128;
            lastState = i;
            int i2 = i % 2;
            return acquireFactory;
        } catch (Exception e) {
            throw e;
        }
    }

    public static acquire newInstance(EvvoTraManager evvoTraManager, FragmentActivity fragmentActivity, Set<BufferMemoryChunkPool> set) {
        acquire acquire = new acquire(evvoTraManager, fragmentActivity, set);
        int i = (lastState + 87) % 128;
        state = i;
        if ((i % 2 == 0 ? 'L' : 4) != 'L') {
            return acquire;
        }
        try {
            int length = ((Object[]) null).length;
            return acquire;
        } catch (Throwable th) {
            throw th;
        }
    }
}
