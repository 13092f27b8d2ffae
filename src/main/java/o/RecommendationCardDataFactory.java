/*
 * Supplies RecommendationCardData to a Dagger graph from five providers. get() calls
 * buildCardData(), which resolves all five providers immediately with get(). buildCardData() hands
 * the objects to the static createCardData(), which passes them to the RecommendationCardData
 * constructor. create() builds the factory, and two static counters, shared by every instance, are
 * stepped on each call.
 */
package o;

import android.content.Context;

public final class RecommendationCardDataFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<CardBuilder> builderProvider;
    private final javax.inject.Provider<CardDefaults> defaultProvider;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<FeedLockView> viewProvider;

    /**
     * From this start state one get() moves sequence to 35, lastSequence to 82 then 114, and
     * sequence to 57 then 49, each sum taken % 128.
     */
    private static int lastSequence = 0;
    private static int sequence = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        sequence = (lastSequence + 35) % 128;
        RecommendationCardData buildCardData = buildCardData();
        sequence = (lastSequence + 63) % 128;
        return buildCardData;
    }



    /**
     * Parameters come as context, builder, activity, defaults, view, which differs from the field
     * declaration order. The fields are therefore assigned by name, and buildCardData follows this
     * parameter order, not the field order.
     */
    public RecommendationCardDataFactory(javax.inject.Provider<Context> provider, javax.inject.Provider<CardBuilder> provider2, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider3, javax.inject.Provider<CardDefaults> provider4, javax.inject.Provider<FeedLockView> provider5) {
        this.contextProvider = provider;
        this.builderProvider = provider2;
        this.activityProvider = provider3;
        this.defaultProvider = provider4;
        this.viewProvider = provider5;
    }

    /**
     * Each call invokes get() on all five providers before the card is built, so an exception from
     * any of them propagates out of this method and out of get().
     */
    public RecommendationCardData buildCardData() {
        int i = 2 % 2;
        lastSequence = (sequence + 47) % 128;
        RecommendationCardData createCardData = createCardData(this.contextProvider.get(), this.builderProvider.get(), this.activityProvider.get(), this.defaultProvider.get(), this.viewProvider.get());
        sequence = (lastSequence + 71) % 128;
        return createCardData;
    }


    public static RecommendationCardDataFactory create(javax.inject.Provider<Context> provider, javax.inject.Provider<CardBuilder> provider2, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider3, javax.inject.Provider<CardDefaults> provider4, javax.inject.Provider<FeedLockView> provider5) {
        int i = 2 % 2;
        RecommendationCardDataFactory recommendationCardDataFactory = new RecommendationCardDataFactory(provider, provider2, provider3, provider4, provider5);
        int i1 = lastSequence + 21;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 73 / 0;
        }
        return recommendationCardDataFactory;
    }

    /**
     * Public and static so card data can be built from already resolved objects without a factory;
     * the argument order matches the RecommendationCardData constructor.
     */
    public static RecommendationCardData createCardData(Context context, CardBuilder builder, androidx.fragment.app.FragmentActivity fragmentActivity, CardDefaults defaults, FeedLockView feedLockView) {
        int i = 2 % 2;
        RecommendationCardData cardData = new RecommendationCardData(context, builder, fragmentActivity, defaults, feedLockView);
        int i1 = sequence + 79;
        lastSequence = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return cardData;
    }
}
