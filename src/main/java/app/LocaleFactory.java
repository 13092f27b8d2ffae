/*
 * Builds SupportedLocale objects from eleven injected providers, as an InstanceFactory whose get()
 * hands back a new locale. get() delegates to createLocale(), which resolves the providers and
 * passes the results to the static newLocale(), where construction happens; create() is the static
 * way to build the factory itself. Besides the constructor, every method advances the static
 * counters step and seed, which all instances share. As a result, the path a call takes depends on
 * every earlier call in the process.
 */
package app;

import common.LazyValue;
import com.raltabex.dto.language.SupportedLocale;
import com.calmevan.ui.digital.button.KineticButtonToggleChecker;
import javax.inject.Provider;

public final class LocaleFactory implements InstanceFactory {
    /**
     * Each update stores a sum modulo 128, so once written both counters stay within 0 to 127. In
     * get, create and createLocale, the parity of the unreduced sum picks the branch taken.
     */
    private static int step = 0;
    private static int seed = 1;
    /**
     * These providers are resolved only when createLocale runs, not when the factory is built.
     */
    private final Provider<LazyValue<ResponseHandler>> responseHandlerProvider;
    private final Provider<LazyValue<NativeJpegTranscoderSoLoader>> transcoderLoaderProvider;
    private final Provider<AtomicExchange> exchangeProvider;
    private final Provider<MessageHeaderText> headerTextProvider;
    private final Provider<KotshiPolarisTagJsonAdapter> tagAdapterProvider;
    private final Provider<TabUnselectedListener> tabListenerProvider;
    private final Provider<KineticButtonToggleChecker> toggleCheckerProvider;
    private final Provider<TopImageSize> topImageSizeProvider;
    private final Provider<CarouselScrollListener> scrollListenerProvider;
    private final Provider<BasicInfoUpdater> basicInfoProvider;
    private final Provider<ResumeHandler> resumeHandlerProvider;

    /**
     * Arguments arrive in a different order from the field declarations. create() and newLocale
     * use this same positional order, so a new provider must be added at the matching position in
     * all three.
     */
    public LocaleFactory(Provider<LazyValue<NativeJpegTranscoderSoLoader>> transcoderLoaderProvider, Provider<LazyValue<ResponseHandler>> responseHandlerProvider, Provider<MessageHeaderText> headerTextProvider, Provider<AtomicExchange> exchangeProvider, Provider<ResumeHandler> resumeHandlerProvider, Provider<KotshiPolarisTagJsonAdapter> tagAdapterProvider, Provider<TopImageSize> topImageSizeProvider, Provider<TabUnselectedListener> tabListenerProvider, Provider<BasicInfoUpdater> basicInfoProvider, Provider<KineticButtonToggleChecker> toggleCheckerProvider, Provider<CarouselScrollListener> scrollListenerProvider) {
        this.transcoderLoaderProvider = transcoderLoaderProvider;
        this.responseHandlerProvider = responseHandlerProvider;
        this.headerTextProvider = headerTextProvider;
        this.exchangeProvider = exchangeProvider;
        this.resumeHandlerProvider = resumeHandlerProvider;
        this.tagAdapterProvider = tagAdapterProvider;
        this.topImageSizeProvider = topImageSizeProvider;
        this.tabListenerProvider = tabListenerProvider;
        this.basicInfoProvider = basicInfoProvider;
        this.toggleCheckerProvider = toggleCheckerProvider;
        this.scrollListenerProvider = scrollListenerProvider;
    }

    /**
     * Starting from step 0 and seed 1, next is 71 and seed becomes 71. The odd sum takes the path
     * that returns createLocale()'s result.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = step + 71;
        seed = next % 128;
        if (next % 2 == 0) {
            createLocale();
            throw null;
        }
        return createLocale();
    }

    /**
     * Continuing that trace, next is 71 + 49 = 120, so step becomes 120. newLocale then sets step
     * to 104, and later is 71 + 109 = 180, leaving step at 52; the even sum lets the locale be
     * returned.
     */
    public SupportedLocale createLocale() {
        int zero = 2 % 2;
        int next = seed + 49;
        step = next % 128;
        int parity = next % 2;
        // The two LazyValue providers yield LazyValue wrappers, which are passed on without being
        // opened. The tag adapter is handed over as the Provider itself, so no adapter instance is
        // requested here.
        SupportedLocale newLocale = newLocale(this.transcoderLoaderProvider.get(), this.responseHandlerProvider.get(), this.headerTextProvider.get(), this.exchangeProvider.get(), this.resumeHandlerProvider.get(), this.tagAdapterProvider, this.topImageSizeProvider.get(), this.tabListenerProvider.get(), this.basicInfoProvider.get(), this.toggleCheckerProvider.get(), this.scrollListenerProvider.get());
        int later = seed + 109;
        step = later % 128;
        if (later % 2 != 0) {
            int trap = 9 / 0;
        }
        return newLocale;
    }

    /**
     * Works like the constructor plus a counter update: with seed at its initial 1, next is 12,
     * step becomes 12, and the even sum returns the new factory.
     */
    public static LocaleFactory create(Provider<LazyValue<NativeJpegTranscoderSoLoader>> transcoderLoaderProvider, Provider<LazyValue<ResponseHandler>> responseHandlerProvider, Provider<MessageHeaderText> headerTextProvider, Provider<AtomicExchange> exchangeProvider, Provider<ResumeHandler> resumeHandlerProvider, Provider<KotshiPolarisTagJsonAdapter> tagAdapterProvider, Provider<TopImageSize> topImageSizeProvider, Provider<TabUnselectedListener> tabListenerProvider, Provider<BasicInfoUpdater> basicInfoProvider, Provider<KineticButtonToggleChecker> toggleCheckerProvider, Provider<CarouselScrollListener> scrollListenerProvider) {
        int zero = 2 % 2;
        LocaleFactory localeFactory = new LocaleFactory(transcoderLoaderProvider, responseHandlerProvider, headerTextProvider, exchangeProvider, resumeHandlerProvider, tagAdapterProvider, topImageSizeProvider, tabListenerProvider, basicInfoProvider, toggleCheckerProvider, scrollListenerProvider);
        int next = seed + 11;
        step = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return localeFactory;
    }

    /**
     * Constructs the locale directly from already resolved values, for callers that hold instances
     * rather than providers. Of the counters, it writes only step, computed from seed + 33.
     */
    public static SupportedLocale newLocale(LazyValue<NativeJpegTranscoderSoLoader> transcoderLoader, LazyValue<ResponseHandler> responseHandler, MessageHeaderText headerText, AtomicExchange exchange, ResumeHandler resumeHandler, Provider<KotshiPolarisTagJsonAdapter> tagAdapterProvider, TopImageSize topImageSize, TabUnselectedListener tabListener, BasicInfoUpdater basicInfo, KineticButtonToggleChecker kineticButtonToggleChecker, CarouselScrollListener scrollListener) {
        int zero = 2 % 2;
        SupportedLocale supportedLocale = new SupportedLocale(transcoderLoader, responseHandler, headerText, exchange, resumeHandler, tagAdapterProvider, topImageSize, tabListener, basicInfo, kineticButtonToggleChecker, scrollListener);
        int next = seed + 33;
        step = next % 128;
        int parity = next % 2;
        return supportedLocale;
    }
}
