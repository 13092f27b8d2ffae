/*
 * Builds MulticastButton instances for Dagger. The constructor stores one javax.inject Provider
 * per collaborator. Each request through get() or the no-argument createButton() pulls a value
 * from every provider and passes them, in a fixed order, to the static createButton, which hands
 * them by position to the MulticastButton constructor. The static create method builds the factory
 * from providers, and the static createButton builds a button from values a caller already holds.
 * The only state is the set of final provider references, so one instance can serve any number of
 * requests; the same positional order runs through the fields, the constructor, both static
 * methods and the MulticastButton call.
 */
package o;

import javax.inject.Provider;

/**
 * The interface is named by its full package because a type called Factory in package o is used
 * below as a provider type, and a plain Factory here would resolve to that one. Implementing it
 * raw makes get() return Object, so callers that want the typed result use createButton() instead.
 */
public final class ImmutableCollectionBuilder implements dagger.internal.Factory {


    /**
     * Each field holds one provider and is written once by the constructor. The declaration order
     * matches the argument order in every method below, so adding a collaborator means adding it
     * at the same position in all five lists. No field is checked for null, so a missing provider
     * shows up only as a NullPointerException when a button is first requested.
     */
    private final Provider<Load> loadProvider;
    private final Provider<Lambda> lambdaProvider;
    private final Provider<Antimeridian> antimeridianProvider;
    private final Provider<Width> widthProvider;
    private final Provider<Operation> operationProvider;
    private final Provider<Zone> zoneProvider;
    private final Provider<Producer> producerProvider;
    /**
     * The field name differs from its type: it supplies the CoroutinesCore value, eighth in each
     * list.
     */
    private final Provider<CoroutinesCore> coreProvider;
    private final Provider<Layout> layoutProvider;
    private final Provider<CardChallenges> cardChallengesProvider;
    private final Provider<Recursively> recursivelyProvider;
    /**
     * alProvider supplies the AsLong value, twelfth in each list.
     */
    private final Provider<AsLong> alProvider;
    private final Provider<View> viewProvider;
    private final Provider<Printer> printerProvider;
    private final Provider<Value> valueProvider;
    private final Provider<Fat> fatProvider;
    private final Provider<Projections> projectionsProvider;

    private final Provider<GeneratedLambda> generatedLambdaProvider;
    private final Provider<Nullability> nullabilityProvider;
    private final Provider<Names> namesProvider;
    /**
     * comparatorProvider yields a Comparison and feeds the twenty-first argument.
     */
    private final Provider<Comparison> comparatorProvider;
    private final Provider<Data> dataProvider;
    private final Provider<Entry> entryProvider;
    private final Provider<Property> propertyProvider;
    private final Provider<Message> messageProvider;

    private final Provider<PermissionsLambda> permissionsLambdaProvider;
    private final Provider<Name> nameProvider;
    private final Provider<Callback> callbackProvider;
    private final Provider<Connection> connectionProvider;
    /**
     * Map, like the other simple names here, resolves to a type in package o, because only
     * Provider is imported; it is not java.util.Map.
     */
    private final Provider<Map> mapProvider;
    private final Provider<Color> colorProvider;
    private final Provider<Factory> factoryProvider;
    private final Provider<Unselected> unselectedProvider;
    private final Provider<Scope> scopeProvider;
    private final Provider<Root> rootProvider;
    private final Provider<Text> textProvider;
    private final Provider<Platform> platformProvider;
    private final Provider<Adapter> adapterProvider;
    private final Provider<Builder> builderProvider;
    private final Provider<Level> levelProvider;
    /**
     * Its value reaches the static createButton as the parameter named e, forty-first in the list.
     */
    private final Provider<Failure> failureProvider;
    private final Provider<Started> startedProvider;
    private final Provider<Use> useProvider;
    private final Provider<ColorDefault> colorDefaultProvider;

    private final Provider<Support> supportProvider;
    private final Provider<Condition> conditionProvider;
    /**
     * skfProvider supplies the SecretKey argument, forty-seventh in the list; SecretKey also
     * resolves in package o, not javax.crypto.
     */
    private final Provider<SecretKey> skfProvider;
    private final Provider<Renderer> rendererProvider;
    private final Provider<Press> pressProvider;
    private final Provider<Controller> controllerProvider;
    private final Provider<Parameters> parametersProvider;

    /**
     * Provider contract method: it defers to createButton(), so each call repeats the full set of
     * provider lookups. Whether that yields fresh collaborator instances depends on how each
     * provider is bound.
     */
    @Override
    public Object get() {
        return createButton();
    }

    /**
     * Only stores the providers and never calls one, so building the factory cannot fail because
     * of a collaborator. The parameter order must match create and the field order.
     */
    public ImmutableCollectionBuilder(Provider<Load> loadProvider,
                                      Provider<Lambda> lambdaProvider,
                                      Provider<Antimeridian> antimeridianProvider,
                                      Provider<Width> widthProvider,
                                      Provider<Operation> operationProvider,
                                      Provider<Zone> zoneProvider,
                                      Provider<Producer> producerProvider,
                                      Provider<CoroutinesCore> coreProvider,
                                      Provider<Layout> layoutProvider,
                                      Provider<CardChallenges> cardChallengesProvider,
                                      Provider<Recursively> recursivelyProvider,
                                      Provider<AsLong> alProvider,
                                      Provider<View> viewProvider,
                                      Provider<Printer> printerProvider,
                                      Provider<Value> valueProvider,
                                      Provider<Fat> fatProvider,
                                      Provider<Projections> projectionsProvider,
                                      Provider<GeneratedLambda> generatedLambdaProvider,
                                      Provider<Nullability> nullabilityProvider,
                                      Provider<Names> namesProvider,
                                      Provider<Comparison> comparatorProvider,
                                      Provider<Data> dataProvider,
                                      Provider<Entry> entryProvider,
                                      Provider<Property> propertyProvider,
                                      Provider<Message> messageProvider,
                                      Provider<PermissionsLambda> permissionsLambdaProvider,
                                      Provider<Name> nameProvider,
                                      Provider<Callback> callbackProvider,
                                      Provider<Connection> connectionProvider,
                                      Provider<Map> mapProvider,
                                      Provider<Color> colorProvider,
                                      Provider<Factory> factoryProvider,
                                      Provider<Unselected> unselectedProvider,
                                      Provider<Scope> scopeProvider,
                                      Provider<Root> rootProvider, Provider<Text> textProvider,
                                      Provider<Platform> platformProvider, Provider<Adapter> adapterProvider, Provider<Builder> builderProvider, Provider<Level> levelProvider,
                                      Provider<Failure> failureProvider, Provider<Started> startedProvider, Provider<Use> useProvider, Provider<ColorDefault> colorDefaultProvider,
                                      Provider<Support> supportProvider,
                                      Provider<Condition> conditionProvider,
                                      Provider<SecretKey> skfProvider,
                                      Provider<Renderer> rendererProvider,
                                      Provider<Press> pressProvider,
                                      Provider<Controller> controllerProvider,
                                      Provider<Parameters> parametersProvider) {
        // Plain assignments with no validation: each provider is kept as given and is not called
        // until createButton() runs.
        this.loadProvider = loadProvider;
        this.lambdaProvider = lambdaProvider;
        this.antimeridianProvider = antimeridianProvider;
        this.widthProvider = widthProvider;
        this.operationProvider = operationProvider;
        this.zoneProvider = zoneProvider;
        this.producerProvider = producerProvider;
        this.coreProvider = coreProvider;
        this.layoutProvider = layoutProvider;
        this.cardChallengesProvider = cardChallengesProvider;
        this.recursivelyProvider = recursivelyProvider;
        this.alProvider = alProvider;
        this.viewProvider = viewProvider;
        this.printerProvider = printerProvider;
        this.valueProvider = valueProvider;
        this.fatProvider = fatProvider;
        this.projectionsProvider = projectionsProvider;
        this.generatedLambdaProvider = generatedLambdaProvider;
        this.nullabilityProvider = nullabilityProvider;
        this.namesProvider = namesProvider;
        this.comparatorProvider = comparatorProvider;
        this.dataProvider = dataProvider;
        this.entryProvider = entryProvider;
        this.propertyProvider = propertyProvider;
        this.messageProvider = messageProvider;
        this.permissionsLambdaProvider = permissionsLambdaProvider;
        this.nameProvider = nameProvider;
        this.callbackProvider = callbackProvider;
        this.connectionProvider = connectionProvider;
        this.mapProvider = mapProvider;
        this.colorProvider = colorProvider;
        this.factoryProvider = factoryProvider;
        this.unselectedProvider = unselectedProvider;
        this.scopeProvider = scopeProvider;
        this.rootProvider = rootProvider;
        this.textProvider = textProvider;
        this.platformProvider = platformProvider;
        this.adapterProvider = adapterProvider;
        this.builderProvider = builderProvider;
        this.levelProvider = levelProvider;
        this.failureProvider = failureProvider;
        this.startedProvider = startedProvider;
        this.useProvider = useProvider;
        this.colorDefaultProvider = colorDefaultProvider;
        this.supportProvider = supportProvider;
        this.conditionProvider = conditionProvider;
        this.skfProvider = skfProvider;
        this.rendererProvider = rendererProvider;
        this.pressProvider = pressProvider;
        this.controllerProvider = controllerProvider;
        this.parametersProvider = parametersProvider;
    }

    /**
     * Resolves every dependency at call time and delegates to the static overload. Java evaluates
     * arguments left to right, so the providers run in list order, from loadProvider to
     * parametersProvider. If one throws, the ones before it have already run and no button is
     * built. A null returned by any provider is passed through unchanged.
     */
    public MulticastButton createButton() {
        return createButton(
                loadProvider.get(),
                lambdaProvider.get(),
                antimeridianProvider.get(),
                widthProvider.get(),
                operationProvider.get(),
                zoneProvider.get(),
                producerProvider.get(),
                coreProvider.get(),
                layoutProvider.get(),
                cardChallengesProvider.get(),
                recursivelyProvider.get(),
                alProvider.get(),
                viewProvider.get(),
                printerProvider.get(),
                valueProvider.get(),
                fatProvider.get(),
                projectionsProvider.get(),
                generatedLambdaProvider.get(),
                nullabilityProvider.get(),
                namesProvider.get(),
                comparatorProvider.get(),
                dataProvider.get(),
                entryProvider.get(),
                propertyProvider.get(),
                messageProvider.get(),
                permissionsLambdaProvider.get(),
                nameProvider.get(),
                callbackProvider.get(),
                connectionProvider.get(),
                mapProvider.get(),
                colorProvider.get(),
                factoryProvider.get(),
                unselectedProvider.get(),
                scopeProvider.get(),
                rootProvider.get(),
                textProvider.get(),
                platformProvider.get(),
                adapterProvider.get(),
                builderProvider.get(),
                levelProvider.get(),
                failureProvider.get(),
                startedProvider.get(),
                useProvider.get(),
                colorDefaultProvider.get(),
                supportProvider.get(),
                conditionProvider.get(),
                skfProvider.get(),
                rendererProvider.get(),
                pressProvider.get(),
                controllerProvider.get(),
                parametersProvider.get());
    }

    /**
     * Static factory that takes the same providers in the same order as the constructor. It adds
     * nothing beyond the constructor call, so a caller can obtain a factory without naming the
     * constructor.
     */
    public static ImmutableCollectionBuilder create(
            Provider<Load> loadProvider,
            Provider<Lambda> lambdaProvider,
            Provider<Antimeridian> antimeridianProvider,
            Provider<Width> widthProvider,
            Provider<Operation> operationProvider,
            Provider<Zone> zoneProvider,
            Provider<Producer> producerProvider,
            Provider<CoroutinesCore> coreProvider,
            Provider<Layout> layoutProvider,
            Provider<CardChallenges> cardChallengesProvider,
            Provider<Recursively> recursivelyProvider,
            Provider<AsLong> alProvider,
            Provider<View> viewProvider,
            Provider<Printer> printerProvider,
            Provider<Value> valueProvider,
            Provider<Fat> fatProvider,
            Provider<Projections> projectionsProvider,
            Provider<GeneratedLambda> generatedLambdaProvider,
            Provider<Nullability> nullabilityProvider,
            Provider<Names> namesProvider,
            Provider<Comparison> comparatorProvider,
            Provider<Data> dataProvider,
            Provider<Entry> entryProvider,
            Provider<Property> propertyProvider,
            Provider<Message> messageProvider,
            Provider<PermissionsLambda> permissionsLambdaProvider,
            Provider<Name> nameProvider,
            Provider<Callback> callbackProvider,
            Provider<Connection> connectionProvider,
            Provider<Map> mapProvider,
            Provider<Color> colorProvider,
            Provider<Factory> factoryProvider,
            Provider<Unselected> unselectedProvider,
            Provider<Scope> scopeProvider,
            Provider<Root> rootProvider, Provider<Text> textProvider, Provider<Platform> platformProvider, Provider<Adapter> adapterProvider, Provider<Builder> builderProvider, Provider<Level> levelProvider, Provider<Failure> failureProvider, Provider<Started> startedProvider, Provider<Use> useProvider, Provider<ColorDefault> colorDefaultProvider, Provider<Support> supportProvider, Provider<Condition> conditionProvider,
            Provider<SecretKey> skfProvider,
            Provider<Renderer> rendererProvider,
            Provider<Press> pressProvider,
            Provider<Controller> controllerProvider,
            Provider<Parameters> parametersProvider) {
        // Arguments go straight through by position to the constructor, which assigns each one to
        // the field of the same name.
        return new ImmutableCollectionBuilder(loadProvider,
                lambdaProvider,
                antimeridianProvider,
                widthProvider,
                operationProvider,
                zoneProvider,
                producerProvider,
                coreProvider,
                layoutProvider,
                cardChallengesProvider,
                recursivelyProvider,
                alProvider,
                viewProvider,
                printerProvider,
                valueProvider,
                fatProvider,
                projectionsProvider,
                generatedLambdaProvider,
                nullabilityProvider,
                namesProvider,
                comparatorProvider,
                dataProvider,
                entryProvider,
                propertyProvider,
                messageProvider,
                permissionsLambdaProvider,
                nameProvider,
                callbackProvider,
                connectionProvider,
                mapProvider,
                colorProvider,
                factoryProvider,
                unselectedProvider,
                scopeProvider,
                rootProvider, textProvider, platformProvider, adapterProvider, builderProvider, levelProvider, failureProvider, startedProvider, useProvider, colorDefaultProvider, supportProvider, conditionProvider, skfProvider,
                rendererProvider,
                pressProvider,
                controllerProvider,
                parametersProvider);
    }

    /**
     * Builds one MulticastButton from values already resolved, with no provider involved. The
     * instance method above feeds it, and it can also be called directly with values built by
     * hand. Some parameter names differ from the provider fields: coroutinesCore1 is the
     * CoroutinesCore value, al the AsLong one, comparator the Comparison, e the Failure and skf
     * the SecretKey.
     */
    public static MulticastButton createButton(
            Load load,
            Lambda lambda,
            Antimeridian antimeridian,
            Width width,
            Operation operation,
            Zone zone,
            Producer producer,
            CoroutinesCore coroutinesCore1,
            Layout layout,
            CardChallenges cardChallenges,
            Recursively recursively,
            AsLong al,
            View view,
            Printer printer,
            Value value,
            Fat fat,
            Projections projections,
            GeneratedLambda generatedLambda,
            Nullability nullability,
            Names names,
            Comparison comparator,
            Data data,
            Entry entry,
            Property property,
            Message message,
            PermissionsLambda permissionslambda,
            Name name,
            Callback callback,
            Connection connection,
            Map map,
            Color color,
            Factory factory,
            Unselected unselected,
            Scope scope,
            Root root, Text text, Platform platform, Adapter adapter, Builder builder, Level level, Failure e, Started started, Use use, ColorDefault colordefault, Support support, Condition condition,
            SecretKey skf,
            Renderer renderer,
            Press press,
            Controller controller,
            Parameters parameters) {
        // Passes every value by position, so the parameter order of the MulticastButton
        // constructor decides what each one means. Any change to that constructor must be mirrored
        // here and in each list above. Each parameter has its own declared type, so swapping two
        // unrelated types fails to compile, but nothing here guards against null values.
        return new MulticastButton(load, lambda, antimeridian, width, operation, zone, producer, coroutinesCore1, layout, cardChallenges, recursively, al, view, printer, value, fat, projections, generatedLambda, nullability, names, comparator, data, entry, property, message, permissionslambda, name, callback, connection, map, color, factory, unselected, scope, root, text, platform, adapter, builder, level, e, started, use, colordefault, support, condition, skf, renderer, press, controller,
                parameters);
    }
}
