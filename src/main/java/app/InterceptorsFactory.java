/*
 * Builds the full list of OkHttp interceptors from five injected javax.inject Providers. The
 * constructor or create stores the providers, and each get or interceptors call invokes get on
 * every provider and hands the five values to buildInterceptors. That static method forwards them
 * to InterceptorsModule.provideInterceptors and wraps the result with ArrayType.values to get a
 * List. Nothing is cached between calls, so every request calls all five providers again.
 */
package app;

import com.calmevan.callisto.dagger.InterceptorsModule;
import com.calmevan.callisto.utils.AcceptLanguageHeaderInterceptor;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorsFactory implements BindingFactory {
    private static int counter;
    private static int slot = 1;
    /**
     * Providers are resolved lazily: nothing is fetched from any of them until interceptors()
     * runs.
     */
    private final Provider<StreamReadFeature> featureProvider;
    private final Provider<Interceptor> interceptorProvider1;
    private final Provider<Interceptor> interceptorProvider2;
    private final Provider<Interceptor> interceptorProvider3;
    private final Provider<AcceptLanguageHeaderInterceptor> languageProvider;

    @Override
    public Object get() {
        slot = (counter + 115) % 128;
        List<Interceptor> interceptors = interceptors();
        slot = (counter + 1) % 128;
        if (slot % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return interceptors;
    }

    /**
     * Argument order matters: the three plain Interceptor providers are stored as
     * interceptorProvider1 to 3 and reach buildInterceptors in that same order, so swapping them
     * changes their positions in the call to provideInterceptors.
     */
    public InterceptorsFactory(Provider<StreamReadFeature> provider, Provider<AcceptLanguageHeaderInterceptor> provider2, Provider<Interceptor> provider3, Provider<Interceptor> provider4, Provider<Interceptor> provider5) {
        this.featureProvider = provider;
        this.languageProvider = provider2;
        this.interceptorProvider1 = provider3;
        this.interceptorProvider2 = provider4;
        this.interceptorProvider3 = provider5;
    }

    public List<Interceptor> interceptors() {
        slot = (counter + 31) % 128;
        boolean z = slot % 2 != 0;
        // The providers are called left to right, the feature first, then the language
        // interceptor, then the three plain interceptors, matching the parameter order of
        // buildInterceptors.
        List<Interceptor> buildInterceptors = buildInterceptors(this.featureProvider.get(), this.languageProvider.get(), this.interceptorProvider1.get(), this.interceptorProvider2.get(), this.interceptorProvider3.get());
        slot = (counter + 9) % 128;
        if (!(slot % 2 == 0)) {
            return buildInterceptors;
        }
        int quotient = 95 / 0;
        return buildInterceptors;
    }

    /**
     * Static factory that passes its arguments to the constructor in the same order.
     */
    public static InterceptorsFactory create(Provider<StreamReadFeature> provider, Provider<AcceptLanguageHeaderInterceptor> provider2, Provider<Interceptor> provider3, Provider<Interceptor> provider4, Provider<Interceptor> provider5) {
        InterceptorsFactory factory = new InterceptorsFactory(provider, provider2, provider3, provider4, provider5);
        slot = (counter + 73) % 128;
        if (!(slot % 2 == 0)) {
            return factory;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return factory;
    }

    public static List<Interceptor> buildInterceptors(StreamReadFeature streamReadFeature, AcceptLanguageHeaderInterceptor acceptLanguageHeaderInterceptor, Interceptor interceptor, Interceptor interceptor2, Interceptor interceptor3) {
        slot = (counter + 115) % 128;
        if (slot % 2 != 0) {
            return ArrayType.values(InterceptorsModule.INSTANCE.provideInterceptors(streamReadFeature, acceptLanguageHeaderInterceptor, interceptor, interceptor2, interceptor3));
        }
        List<Interceptor> values = ArrayType.values(InterceptorsModule.INSTANCE.provideInterceptors(streamReadFeature, acceptLanguageHeaderInterceptor, interceptor, interceptor2, interceptor3));
        Object obj = null;
        obj.hashCode();
        return values;
    }
}
