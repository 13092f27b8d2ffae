/*
 * Dagger factory for a scheduled-class domain model built from four parts: class info, class
 * details, one pace target and a pace-target collection. The constructor and create only store the
 * four providers; get calls provideModel, which resolves all four on each call and passes them to
 * newModel. newModel calls the model's constructor with the arguments in the same order, so a
 * change to that constructor's signature must be matched in newModel, provideModel and the fields.
 * Each method also steps two static counters shared by all instances, adding a constant and
 * storing the sum mod 128.
 */
package o;

public final class ScheduledClassModelFactory implements dagger.internal.Factory {
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * Set once in the constructor; every get asks each provider again, so a new model is built per
     * call whether or not the providers return new parts.
     */
    private final javax.inject.Provider<ScheduledClassInfo> infoProvider;
    private final javax.inject.Provider<ScheduledClassDetails> detailsProvider;
    private final javax.inject.Provider<PaceTargetDomainModel> paceTargetProvider;
    private final javax.inject.Provider<PaceTargetsDomainModel> paceTargetsProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // With secondaryCounter still at 0, the first get sets primaryCounter to (0 + 87) % 128 =
        // 87.
        int i1 = secondaryCounter + 87;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        ScheduledClassDomainModel provideModel = provideModel();
        int i3 = primaryCounter + 89;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return provideModel;
    }

    /**
     * Argument order matters: the providers map to info, details, single pace target and pace
     * targets, in that order.
     */
    public ScheduledClassModelFactory(javax.inject.Provider<ScheduledClassInfo> provider, javax.inject.Provider<ScheduledClassDetails> provider2, javax.inject.Provider<PaceTargetDomainModel> provider3, javax.inject.Provider<PaceTargetsDomainModel> provider4) {
        this.infoProvider = provider;
        this.detailsProvider = provider2;
        this.paceTargetProvider = provider3;
        this.paceTargetsProvider = provider4;
    }

    public ScheduledClassDomainModel provideModel() {
        int i = 2 % 2;
        int i1 = primaryCounter + 3;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        // Arguments are evaluated left to right, so the info provider is asked first; an exception
        // from any provider ends the call before the model is built.
        ScheduledClassDomainModel newModel = newModel(this.infoProvider.get(), this.detailsProvider.get(), this.paceTargetProvider.get(), this.paceTargetsProvider.get());
        int i3 = primaryCounter + 51;
        secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 15 / 0;
        }
        return newModel;
    }

    /**
     * Static equivalent of the constructor; it stores the providers without calling them.
     */
    public static ScheduledClassModelFactory create(javax.inject.Provider<ScheduledClassInfo> provider, javax.inject.Provider<ScheduledClassDetails> provider2, javax.inject.Provider<PaceTargetDomainModel> provider3, javax.inject.Provider<PaceTargetsDomainModel> provider4) {
        int i = 2 % 2;
        ScheduledClassModelFactory factory = new ScheduledClassModelFactory(provider, provider2, provider3, provider4);
        int i1 = primaryCounter + 89;
        secondaryCounter = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * Builds the model straight from already resolved values, with no providers involved.
     */
    public static ScheduledClassDomainModel newModel(ScheduledClassInfo info, ScheduledClassDetails details, PaceTargetDomainModel paceTargetDomainModel, PaceTargetsDomainModel paceTargetsDomainModel) {
        int i = 2 % 2;
        ScheduledClassDomainModel scheduledClassDomainModel = new ScheduledClassDomainModel(info, details, paceTargetDomainModel, paceTargetsDomainModel);
        int i1 = secondaryCounter + 123;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return scheduledClassDomainModel;
    }
}
