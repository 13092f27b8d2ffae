/*
 * Injection provider for a SubscribeChannelsRequestOrBuilder that needs eleven collaborators, each
 * held as its own javax.inject.Provider. newInstance() builds this provider from the eleven
 * providers. get() and provide() resolve one value from each provider and pass them to create(),
 * which constructs the builder. The argument order runs from state, item, permissions and names
 * through to lambda and message, and it is the same in the constructor, newInstance, provide and
 * create. Two static counters are shared by every instance and stepped modulo 128.
 */
package o;

public final class ChallengeTier implements ObjectProvider {
    private static int branchCounter;
    private static int branchSeed = 1;
    /**
     * The fields are declared alphabetically, but the constructor takes them in a different order,
     * the one create also uses.
     */
    private final javax.inject.Provider<ChallengeAntimeridian> antimeridianProvider;
    private final javax.inject.Provider<ChallengeFqName> fqNameProvider;
    private final javax.inject.Provider<ChallengeItem> itemProvider;
    private final javax.inject.Provider<ChallengeLambda> lambdaProvider;
    private final javax.inject.Provider<ChallengeMessage> messageProvider;
    private final javax.inject.Provider<ChallengeNames> namesProvider;
    private final javax.inject.Provider<ChallengePermissions> permissionsProvider;
    private final javax.inject.Provider<ChallengeProjections> projectionsProvider;
    private final javax.inject.Provider<ChallengeProperty> propertyProvider;
    private final javax.inject.Provider<StdScalarSerializer> serializerProvider;
    private final javax.inject.Provider<ChallengeState> stateProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchCounter + 107;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            provide();
            throw null;
        }
        return provide();
    }

    /**
     * Only stores the providers; nothing is resolved until provide() runs.
     */
    public ChallengeTier(javax.inject.Provider<ChallengeState> stateProvider, javax.inject.Provider<ChallengeItem> itemProvider, javax.inject.Provider<ChallengePermissions> permissionsProvider, javax.inject.Provider<ChallengeNames> namesProvider, javax.inject.Provider<StdScalarSerializer> serializerProvider, javax.inject.Provider<ChallengeProjections> projectionsProvider, javax.inject.Provider<ChallengeProperty> propertyProvider, javax.inject.Provider<ChallengeFqName> fqNameProvider, javax.inject.Provider<ChallengeAntimeridian> antimeridianProvider, javax.inject.Provider<ChallengeLambda> lambdaProvider, javax.inject.Provider<ChallengeMessage> messageProvider) {
        this.stateProvider = stateProvider;
        this.itemProvider = itemProvider;
        this.permissionsProvider = permissionsProvider;
        this.namesProvider = namesProvider;
        this.serializerProvider = serializerProvider;
        this.projectionsProvider = projectionsProvider;
        this.propertyProvider = propertyProvider;
        this.fqNameProvider = fqNameProvider;
        this.antimeridianProvider = antimeridianProvider;
        this.lambdaProvider = lambdaProvider;
        this.messageProvider = messageProvider;
    }

    /**
     * Builds a new result on each call, because create() constructs a new builder rather than
     * reusing one.
     */
    public SubscribeChannelsRequestOrBuilder provide() {
        int i = 2 % 2;
        int i2 = branchSeed + 107;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        // Resolves the providers in constructor order, state first and message last, with one
        // get() each. A provider that throws stops the build before create runs.
        SubscribeChannelsRequestOrBuilder create = create(this.stateProvider.get(), this.itemProvider.get(), this.permissionsProvider.get(), this.namesProvider.get(), this.serializerProvider.get(), this.projectionsProvider.get(), this.propertyProvider.get(), this.fqNameProvider.get(), this.antimeridianProvider.get(), this.lambdaProvider.get(), this.messageProvider.get());
        int i4 = branchCounter + 61;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 64 / 0;
        }
        return create;
    }

    /**
     * Unlike the method of the same name in the other providers, this one returns the provider
     * itself, a ChallengeTier, not the built object.
     */
    public static ChallengeTier newInstance(javax.inject.Provider<ChallengeState> stateProvider, javax.inject.Provider<ChallengeItem> itemProvider, javax.inject.Provider<ChallengePermissions> permissionsProvider, javax.inject.Provider<ChallengeNames> namesProvider, javax.inject.Provider<StdScalarSerializer> serializerProvider, javax.inject.Provider<ChallengeProjections> projectionsProvider, javax.inject.Provider<ChallengeProperty> propertyProvider, javax.inject.Provider<ChallengeFqName> fqNameProvider, javax.inject.Provider<ChallengeAntimeridian> antimeridianProvider, javax.inject.Provider<ChallengeLambda> lambdaProvider, javax.inject.Provider<ChallengeMessage> messageProvider) {
        int i = 2 % 2;
        ChallengeTier challengeTier = new ChallengeTier(stateProvider, itemProvider, permissionsProvider, namesProvider, serializerProvider, projectionsProvider, propertyProvider, fqNameProvider, antimeridianProvider, lambdaProvider, messageProvider);
        int i2 = branchCounter + 35;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return challengeTier;
    }

    /**
     * Builds the result from values that are already resolved and passes them, in the same order,
     * to the SubscribeChannelsRequestOrBuilder constructor.
     */
    public static SubscribeChannelsRequestOrBuilder create(ChallengeState state, ChallengeItem item, ChallengePermissions permissions, ChallengeNames names, StdScalarSerializer serializer, ChallengeProjections projections, ChallengeProperty property, ChallengeFqName fqName, ChallengeAntimeridian antimeridian, ChallengeLambda lambda, ChallengeMessage message) {
        int i = 2 % 2;
        SubscribeChannelsRequestOrBuilder builder = new SubscribeChannelsRequestOrBuilder(state, item, permissions, names, serializer, projections, property, fqName, antimeridian, lambda, message);
        int i2 = branchSeed + 119;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return builder;
    }
}
