/*
 * Dagger factory for SubscriptionController, built from six inputs: writable, directories,
 * address, hashtag and card-challenges dependencies plus a FragmentActivity. Each input comes from
 * its own javax.inject Provider held in a final field. get() calls provide(), which resolves all
 * six providers and passes the values to the static provideInstance(), which calls the
 * SubscriptionController constructor directly. create() is the static way to build a factory from
 * six providers, and every call also updates the two static counters shared by all instances.
 */
package app;

public final class SubscriptionFactory implements dagger.internal.Factory {
    // Counters feeding the opaque branch checks; they have no other use.
    private static int counter = 1;
    private final javax.inject.Provider<DirectoriesDependency> directoriesProvider;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private static int otherCounter = 0;
    private final javax.inject.Provider<WritableDependency> writableProvider;
    private final javax.inject.Provider<HashtagDependency> hashtagProvider;
    private final javax.inject.Provider<CardChallengesDependency> cardChallengesProvider;
    private final javax.inject.Provider<AddressDependency> addressProvider;

    /**
     * Parameter order is writable, directories, address, hashtag, card challenges, activity;
     * create(), provideInstance() and the controller constructor use the same order, so reordering
     * one means changing the others to match.
     */
    public SubscriptionFactory(javax.inject.Provider<WritableDependency> provider, javax.inject.Provider<DirectoriesDependency> provider2, javax.inject.Provider<AddressDependency> provider3, javax.inject.Provider<HashtagDependency> provider4, javax.inject.Provider<CardChallengesDependency> provider5, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider6) {
        this.writableProvider = provider;
        this.directoriesProvider = provider2;
        this.addressProvider = provider3;
        this.hashtagProvider = provider4;
        this.cardChallengesProvider = provider5;
        this.activityProvider = provider6;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // On a first call with counter still 1, i2 is 24 and otherCounter becomes 24; sums are
        // kept mod 128 so both counters stay within 0 to 127.
        int i2 = counter + 23;
        otherCounter = i2 % 128;
        int i3 = i2 % 2;
        SubscriptionController provideInstance = provide();
        int i4 = otherCounter + 31;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provideInstance;
    }

    public SubscriptionController provide() {
        int i = 2 % 2;
        int i2 = counter + 37;
        otherCounter = i2 % 128;
        int i3 = i2 % 2;
        // Every provider is called on each provide(), so each request builds a new controller from
        // whatever the providers return at that moment, resolved in constructor order.
        SubscriptionController provideInstance = provideInstance(this.writableProvider.get(), this.directoriesProvider.get(), this.addressProvider.get(), this.hashtagProvider.get(), this.cardChallengesProvider.get(), this.activityProvider.get());
        int i4 = otherCounter + 31;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return provideInstance;
    }

    /**
     * Static entry point; it only stores the providers and resolves none of them, so no dependency
     * is created until get() or provide() runs.
     */
    public static SubscriptionFactory create(javax.inject.Provider<WritableDependency> provider, javax.inject.Provider<DirectoriesDependency> provider2, javax.inject.Provider<AddressDependency> provider3, javax.inject.Provider<HashtagDependency> provider4, javax.inject.Provider<CardChallengesDependency> provider5, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider6) {
        int i = 2 % 2;
        SubscriptionFactory subscriptionFactory = new SubscriptionFactory(provider, provider2, provider3, provider4, provider5, provider6);
        int i2 = counter + 27;
        otherCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return subscriptionFactory;
    }

    /**
     * Static so a controller can be built from values already resolved, without a factory instance
     * or providers.
     */
    public static SubscriptionController provideInstance(WritableDependency writable, DirectoriesDependency directories, AddressDependency address, HashtagDependency hashtag, CardChallengesDependency cardChallenges, androidx.fragment.app.FragmentActivity fragmentActivity) {
        int i = 2 % 2;
        // Built with a plain constructor call rather than through a module, so no ProvisionChecks
        // step is involved and the result is never null.
        SubscriptionController controller = new SubscriptionController(writable, directories, address, hashtag, cardChallenges, fragmentActivity);
        int i2 = counter + 87;
        otherCounter = i2 % 128;
        int i3 = i2 % 2;
        return controller;
    }
}
