/*
 * Assembles a ResultHandler from eight injected collaborators on each get() call. get() calls
 * provideResult(), which pulls one value from each Provider and hands them to the static
 * createResult(), where InWorkoutFragmentModule.Companion.INotificationSideChannel builds the
 * handler and ArrayType.values passes it on. create() and the constructor only store the
 * providers, so nothing is fetched until get() runs. Static counters shared by all instances are
 * advanced on each call and kept in 0..127.
 */
package o;

import android.content.Context;

import com.google.gson.Gson;
import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule;

import javax.inject.Provider;

public final class WebViewLoginMethodHandler$Companion$CREATOR$1 implements ObjectProvider {
    // Counters driving the obfuscated control flow and its trap branches.
    private static int flowCounter;
    private static int flowIndex = 1;
    /**
     * None of these providers is cached or resolved ahead of time; each is asked again on every
     * provideResult call.
     */
    private final Provider<PrivacySettings> privacyProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<LoginHelper> loginHelperProvider;
    private final Provider<MedianCalculator> calculatorProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<SettableProducerContext> producerContextProvider;
    private final Provider<IntentResolver> intentResolverProvider;

    /**
     * Same as calling the constructor; providers are stored as given, so a null one fails with a
     * NullPointerException only later, when provideResult calls get() on it.
     */
    public static WebViewLoginMethodHandler$Companion$CREATOR$1 create(Provider<PrivacySettings> provider,
            Provider<Context> provider2, Provider<Gson> provider3, Provider<LoginHelper> provider4,
            Provider<MedianCalculator> provider5, Provider<ImageLoader> provider6,
            Provider<SettableProducerContext> provider7, Provider<IntentResolver> provider8) {
        WebViewLoginMethodHandler$Companion$CREATOR$1 webViewLoginMethodHandler$Companion$CREATOR$1 = new WebViewLoginMethodHandler$Companion$CREATOR$1(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        try {
            // flowIndex starts at 1, so the first call sets flowCounter to 80.
            int step = flowIndex + 79;
            flowCounter = step % 128;
            int parity = step % 2;
            return webViewLoginMethodHandler$Companion$CREATOR$1;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Takes already resolved values, so it can be used without any providers; the eight arguments
     * reach INotificationSideChannel in the order they arrive.
     */
    public static ResultHandler createResult(PrivacySettings privacySettings, Context context,
            Gson gson, LoginHelper loginHelper, MedianCalculator medianCalculator,
            ImageLoader imageLoader, SettableProducerContext producerContext, IntentResolver intentResolver) {
        int step = flowCounter + 103;
        flowIndex = step % 128;
        // With the initial flowCounter of 0, step is 103, odd, so branch is 1 and the else arm
        // runs.
        int branch = step % 2 == 0 ? 0 : 1;
        InWorkoutFragmentModule.Companion module = InWorkoutFragmentModule.Companion;
        ResultHandler resultHandler;
        if (branch != 1) {
            resultHandler = ArrayType.values(module.INotificationSideChannel(privacySettings, context,
                    gson, loginHelper, medianCalculator, imageLoader, producerContext, intentResolver));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            resultHandler = ArrayType.values(module.INotificationSideChannel(privacySettings, context,
                    gson, loginHelper, medianCalculator, imageLoader, producerContext, intentResolver));
        }
        return resultHandler;
    }

    /**
     * Only stores the references; no provider is called, so construction has no effect on the
     * collaborators.
     */
    public WebViewLoginMethodHandler$Companion$CREATOR$1(Provider<PrivacySettings> provider,
            Provider<Context> provider2, Provider<Gson> provider3, Provider<LoginHelper> provider4,
            Provider<MedianCalculator> provider5, Provider<ImageLoader> provider6,
            Provider<SettableProducerContext> provider7, Provider<IntentResolver> provider8) {
        this.privacyProvider = provider;
        this.contextProvider = provider2;
        this.gsonProvider = provider3;
        this.loginHelperProvider = provider4;
        this.calculatorProvider = provider5;
        this.imageLoaderProvider = provider6;
        this.producerContextProvider = provider7;
        this.intentResolverProvider = provider8;
    }


    /**
     * Resolves all eight providers left to right, privacy settings first and intent resolver last,
     * before createResult runs; if one provider throws, the providers after it are never asked.
     */
    public ResultHandler provideResult() {
        int step = flowCounter + 103;
        flowIndex = step % 128;
        int parity = step % 2;
        ResultHandler createResult = createResult(this.privacyProvider.get(), this.contextProvider.get(),
                this.gsonProvider.get(), this.loginHelperProvider.get(), this.calculatorProvider.get(),
                this.imageLoaderProvider.get(), this.producerContextProvider.get(), this.intentResolverProvider.get());
        int branch;
        try {
            int next = flowCounter + 43;
            flowIndex = next % 128;
            branch = next % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (branch != 1) {
            try {
                ((Object) null).hashCode();
                return createResult;
            } catch (Throwable th) {
                throw th;
            }
        }
        return createResult;
    }

    /**
     * Returns the handler as Object for the ObjectProvider contract; each call runs provideResult
     * again, so nothing is reused between calls.
     */
    @Override
    public Object get() {
        int step = flowIndex + 67;
        flowCounter = step % 128;
        int parity = step % 2;
        ResultHandler resultHandler = provideResult();
        int next = flowCounter + 115;
        flowIndex = next % 128;
        int nextParity = next % 2;
        return resultHandler;
    }
}
