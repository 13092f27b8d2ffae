/*
 * Builds GoalManager objects for dependency injection from fourteen providers, one for each
 * constructor argument. The instance method create pulls a value from every provider and passes
 * them to the static newInstance, which calls the GoalManager constructor, and get hands back what
 * create returns. The static of method builds the factory itself from the same providers.
 * Injection code holds the factory and calls get each time it needs a manager, while code that
 * already has resolved values can call newInstance directly.
 */
package app;

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient;

public final class GoalManagerFactory implements dagger.internal.Factory {
    private static int sequence = 1;
    private static int lastSequence = 0;

    /**
     * This class stores none of the values its providers return. Each provider is read once per
     * create call, so each GoalManager gets whatever its provider returns at that moment.
     */
    private final javax.inject.Provider<UserApiService> healthyProvider;

    private final javax.inject.Provider<UpdateBeaconRepository> dataProvider;

    private final javax.inject.Provider<PostGoalRepository> adapterProvider;

    private final javax.inject.Provider<PostUserSugarActionRepository> ktProvider;

    private final javax.inject.Provider<SimulcastRepository> accessProvider;

    private final javax.inject.Provider<EventTracker> lambdaProvider;

    private final javax.inject.Provider<RequestGoalSettingRepository> layoutProvider;

    private final javax.inject.Provider<GoalTypeConfig> descriptorProvider;

    private final javax.inject.Provider<ProfileRepository> timeoutProvider;

    private final javax.inject.Provider<RequestPostGoalRepository> availabilityProvider;

    private final javax.inject.Provider<MembershipInAppPurchasesClient> clientProvider;

    private final javax.inject.Provider<ResponseCaster> hannotationsProvider;

    private final javax.inject.Provider<UserUiSettings> companionProvider;

    private final javax.inject.Provider<AppConfig> argumentProvider;

    /**
     * The parameter order differs from the field declaration order. It matches of and newInstance,
     * with AppConfig first and ResponseCaster last, so adding a dependency means changing all
     * three signatures and create at the same position.
     */
    public GoalManagerFactory(javax.inject.Provider<AppConfig> argumentProvider, javax.inject.Provider<SimulcastRepository> accessProvider, javax.inject.Provider<GoalTypeConfig> descriptorProvider, javax.inject.Provider<EventTracker> lambdaProvider, javax.inject.Provider<MembershipInAppPurchasesClient> clientProvider, javax.inject.Provider<UpdateBeaconRepository> dataProvider, javax.inject.Provider<UserUiSettings> companionProvider, javax.inject.Provider<PostUserSugarActionRepository> ktProvider, javax.inject.Provider<RequestGoalSettingRepository> layoutProvider, javax.inject.Provider<PostGoalRepository> adapterProvider, javax.inject.Provider<RequestPostGoalRepository> availabilityProvider, javax.inject.Provider<ProfileRepository> timeoutProvider, javax.inject.Provider<UserApiService> healthyProvider, javax.inject.Provider<ResponseCaster> hannotationsProvider) {
        this.argumentProvider = argumentProvider;
        this.accessProvider = accessProvider;
        this.descriptorProvider = descriptorProvider;
        this.lambdaProvider = lambdaProvider;
        this.clientProvider = clientProvider;
        this.dataProvider = dataProvider;
        this.companionProvider = companionProvider;
        this.ktProvider = ktProvider;
        this.layoutProvider = layoutProvider;
        this.adapterProvider = adapterProvider;
        this.availabilityProvider = availabilityProvider;
        this.timeoutProvider = timeoutProvider;
        this.healthyProvider = healthyProvider;
        this.hannotationsProvider = hannotationsProvider;
    }

    /**
     * Passes its fourteen arguments to the GoalManager constructor in the same order, so this
     * parameter list must match that constructor exactly. It makes no checks of its own on the
     * values it receives.
     */
    public static GoalManager newInstance(AppConfig annotationArgument, SimulcastRepository simulcastRepository2, GoalTypeConfig goalTypeConfig, EventTracker eventTracker, MembershipInAppPurchasesClient membershipInAppPurchasesClient, UpdateBeaconRepository updateBeaconRepository, UserUiSettings userUiSettings, PostUserSugarActionRepository postUserSugarActionRepository, RequestGoalSettingRepository requestGoalSettingRepository, PostGoalRepository postGoalRepository, RequestPostGoalRepository requestPostGoalRepository, ProfileRepository profileRepository, UserApiService userApiService, ResponseCaster responseCaster) {
        int i = 2 % 2;
        GoalManager was = new GoalManager(annotationArgument, simulcastRepository2, goalTypeConfig, eventTracker, membershipInAppPurchasesClient, updateBeaconRepository, userUiSettings, postUserSugarActionRepository, requestGoalSettingRepository, postGoalRepository, requestPostGoalRepository, profileRepository, userApiService, responseCaster);
        int i1 = sequence + 105;
        lastSequence = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 31 / 0;
        }
        return was;
    }

    /**
     * Builds a factory from the providers without resolving any of them. Nothing is fetched from a
     * provider until create runs, either directly or through get.
     */
    public static GoalManagerFactory of(javax.inject.Provider<AppConfig> argumentProvider, javax.inject.Provider<SimulcastRepository> accessProvider, javax.inject.Provider<GoalTypeConfig> descriptorProvider, javax.inject.Provider<EventTracker> lambdaProvider, javax.inject.Provider<MembershipInAppPurchasesClient> clientProvider, javax.inject.Provider<UpdateBeaconRepository> dataProvider, javax.inject.Provider<UserUiSettings> companionProvider, javax.inject.Provider<PostUserSugarActionRepository> ktProvider, javax.inject.Provider<RequestGoalSettingRepository> layoutProvider, javax.inject.Provider<PostGoalRepository> adapterProvider, javax.inject.Provider<RequestPostGoalRepository> availabilityProvider, javax.inject.Provider<ProfileRepository> timeoutProvider, javax.inject.Provider<UserApiService> healthyProvider, javax.inject.Provider<ResponseCaster> hannotationsProvider) {
        int i = 2 % 2;
        GoalManagerFactory factory = new GoalManagerFactory(argumentProvider, accessProvider, descriptorProvider, lambdaProvider, clientProvider, dataProvider, companionProvider, ktProvider, layoutProvider, adapterProvider, availabilityProvider, timeoutProvider, healthyProvider, hannotationsProvider);
        int i1 = sequence + 101;
        lastSequence = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return factory;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sequence + 95;
        lastSequence = i1 % 128;
        int i2 = i1 % 2;
        GoalManager create = create();
        int i3 = lastSequence + 99;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return create;
    }

    /**
     * Resolves the providers in this order: argument, access, descriptor, lambda, client, data,
     * companion, kt, layout, adapter, availability, timeout, healthy, hannotations. This lines up
     * with newInstance's parameters from AppConfig through ResponseCaster. Swapping two calls
     * whose types differ fails to compile, but swapping two of the same type would silently pass
     * values into the wrong slots.
     */
    public GoalManager create() {
        int i = 2 % 2;
        int i1 = lastSequence + 99;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        GoalManager create = newInstance(this.argumentProvider.get(), this.accessProvider.get(), this.descriptorProvider.get(), this.lambdaProvider.get(), this.clientProvider.get(), this.dataProvider.get(), this.companionProvider.get(), this.ktProvider.get(), this.layoutProvider.get(), this.adapterProvider.get(), this.availabilityProvider.get(), this.timeoutProvider.get(), this.healthyProvider.get(), this.hannotationsProvider.get());
        int i3 = lastSequence + 9;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return create;
    }
}
