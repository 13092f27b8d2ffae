/*
 * Dagger factory that builds the list of OkHttp interceptors. get calls createInterceptors, which
 * takes one value from each of the five providers and passes them to createInterceptorList. That
 * method delegates to InterceptorsModule.Companion.provideInterceptors and passes the result
 * through ProvisionChecks.checkNotNullFromProvides. Every method also updates the static counters
 * modulo 128, and these are shared by all instances.
 */
package o;

import com.calmevan.callisto.dagger.InterceptorsModule;
import com.calmevan.callisto.utils.AcceptLanguageHeaderInterceptor;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorListFactory implements dagger.internal.Factory {
    // Counters driving the parity checks below.
    private static int counter = 1;
    private static int nextCounter = 0;
    private final Provider<Interceptor> interceptorProvider2;
    private final Provider<Interceptor> interceptorProvider3;
    private final Provider<AcceptLanguageHeaderInterceptor> acceptLanguageProvider;
    private final Provider<Interceptor> interceptorProvider1;
    private final Provider<InterceptorSource> ktProvider;

    /**
     * Parameters provider3 to provider5 are stored as interceptorProvider1 to
     * interceptorProvider3, in that order.
     */
    public InterceptorListFactory(Provider<InterceptorSource> provider, Provider<AcceptLanguageHeaderInterceptor> provider2, Provider<Interceptor> provider3, Provider<Interceptor> provider4, Provider<Interceptor> provider5) {
        this.ktProvider = provider;
        this.acceptLanguageProvider = provider2;
        this.interceptorProvider1 = provider3;
        this.interceptorProvider2 = provider4;
        this.interceptorProvider3 = provider5;
    }

    /**
     * The parameter order is the same as in the constructor.
     */
    public static InterceptorListFactory create(Provider<InterceptorSource> provider, Provider<AcceptLanguageHeaderInterceptor> provider2, Provider<Interceptor> provider3, Provider<Interceptor> provider4, Provider<Interceptor> provider5) {
        int unused = 2 % 2;
        InterceptorListFactory factory = new InterceptorListFactory(provider, provider2, provider3, provider4, provider5);
        int step = nextCounter + 21;
        // The value stays within 0..127. With nextCounter at its starting 0, counter becomes 21.
        counter = step % 128;
        int parity = step % 2;
        return factory;
    }

    public static List<Interceptor> createInterceptorList(InterceptorSource source, AcceptLanguageHeaderInterceptor acceptLanguageHeaderInterceptor, Interceptor interceptor, Interceptor interceptor2, Interceptor interceptor3) {
        int unused = 2 % 2;
        // With nextCounter at its starting 0, step is 15, which is odd, so the second branch runs.
        int step = nextCounter + 15;
        counter = step % 128;
        List<Interceptor> list;
        if (step % 2 == 0) {
            list = ProvisionChecks.checkNotNullFromProvides(InterceptorsModule.Companion.provideInterceptors(source, acceptLanguageHeaderInterceptor, interceptor, interceptor2, interceptor3));
            int trap = 5 / 0;
        } else {
            // The five arguments are passed in the same order that provideInterceptors declares
            // them.
            list = ProvisionChecks.checkNotNullFromProvides(InterceptorsModule.Companion.provideInterceptors(source, acceptLanguageHeaderInterceptor, interceptor, interceptor2, interceptor3));
        }
        int nextStep = nextCounter + 71;
        counter = nextStep % 128;
        int parity = nextStep % 2;
        return list;
    }

    public List<Interceptor> createInterceptors() {
        int unused = 2 % 2;
        int step = nextCounter + 7;
        counter = step % 128;
        int parity = step % 2;
        // Each call reads fresh values from all five providers, so the provided list is built anew
        // on every call.
        List<Interceptor> list = createInterceptorList(this.ktProvider.get(), this.acceptLanguageProvider.get(), this.interceptorProvider1.get(), this.interceptorProvider2.get(), this.interceptorProvider3.get());
        int nextStep = counter + 29;
        // Only this method and get write nextCounter, and they derive it from counter. For
        // example, with counter 7 the value is 36.
        nextCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return list;
    }

    @Override
    public Object get() {
        int unused = 2 % 2;
        int step = nextCounter + 27;
        counter = step % 128;
        if (step % 2 == 0) {
            createInterceptors();
            ((Object) null).hashCode();
            throw null;
        }
        List<Interceptor> createInterceptors = createInterceptors();
        int nextStep = counter + 1;
        nextCounter = nextStep % 128;
        int parity = nextStep % 2;
        return createInterceptors;
    }
}
