/*
 * Supplies ChallengeCardController instances for dependency injection. provide pulls six
 * dependencies from their Providers and passes them to newInstance in constructor order, and
 * newInstance builds the controller. The constructor and create take the Providers in an order
 * that differs from the field declarations; only the parameter positions matter. Static counters
 * shared by all instances are updated on every factory call. In get and provide, their parity
 * decides whether a result is returned or a NullPointerException is thrown.
 */
package o;

import javax.inject.Provider;

public final class JsonObjectFormatVisitor implements DependencyProvider
{
    // Counters that drive the control-flow checks below
    private static int counter = 0;
    private static int index = 1;
    private final Provider<TypeProjections> projectionsProvider;
    private final Provider<WebDialogCompanion> companionProvider;
    private final Provider<JvmBuiltInsCustomizerKt> ktProvider;
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;
    private final Provider<MutablePropertyHolder> propertyProvider;
    private final Provider<WireTypeResolver> typeProvider;
    
    /**
     * Each parameter has a distinct Provider type, so passing arguments in the wrong order fails
     * to compile rather than wiring the wrong dependency.
     */
    public JsonObjectFormatVisitor(final Provider<WebDialogCompanion> companionProvider, final Provider<TypeProjections> projectionsProvider, final Provider<MutablePropertyHolder> propertyProvider, final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider, final Provider<WireTypeResolver> typeProvider, final Provider<JvmBuiltInsCustomizerKt> ktProvider) {
        this.companionProvider = companionProvider;
        this.projectionsProvider = projectionsProvider;
        this.propertyProvider = propertyProvider;
        this.cardProvider = cardProvider;
        this.typeProvider = typeProvider;
        this.ktProvider = ktProvider;
    }
    
    public static JsonObjectFormatVisitor create(final Provider<WebDialogCompanion> provider, final Provider<TypeProjections> provider2, final Provider<MutablePropertyHolder> provider3, final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4, final Provider<WireTypeResolver> provider5, final Provider<JvmBuiltInsCustomizerKt> provider6) {
        final int n = 2 % 2;
        // Unlike get and provide, create has no branch on the counters, so it always returns a new
        // factory whatever the counters hold.
        final int n2 = JsonObjectFormatVisitor.index + 13;
        JsonObjectFormatVisitor.counter = n2 % 128;
        final int n3 = n2 % 2;
        final JsonObjectFormatVisitor jsonObjectFormatVisitor = new JsonObjectFormatVisitor(provider, provider2, provider3, provider4, provider5, provider6);
        return jsonObjectFormatVisitor;
    }
    
    /**
     * The six arguments reach the ChallengeCardController constructor in the same order they are
     * received.
     */
    public static ChallengeCardController newInstance(final WebDialogCompanion webDialogCompanion, final TypeProjections typeProjections, final MutablePropertyHolder propertyHolder, final ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, final WireTypeResolver wireTypeResolver, final JvmBuiltInsCustomizerKt JvmBuiltInsCustomizerKt) {
        final int n = 2 % 2;
        final int n2 = JsonObjectFormatVisitor.index + 63;
        JsonObjectFormatVisitor.counter = n2 % 128;
        final int n3 = n2 % 2;
        final ChallengeCardController controller = new ChallengeCardController(webDialogCompanion, typeProjections, propertyHolder, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, wireTypeResolver, JvmBuiltInsCustomizerKt);
        return controller;
    }
    
    @Override
    public Object get() {
        final int n = 2 % 2;
        final int n2 = JsonObjectFormatVisitor.index + 103;
        JsonObjectFormatVisitor.counter = n2 % 128;
        // Traced from the starting values: index 1 gives n2 104, which is even, so the final
        // return calls provide. provide computes 96 and newInstance computes 64, and then n4 is 1
        // + 105 = 106, which is even, so the controller comes back. An odd n2 also calls provide,
        // but then throws and drops its result.
        if (n2 % 2 != 0) {
            this.provide();
            ((Object)null).hashCode();
            throw null;
        }
        return this.provide();
    }
    
    public ChallengeCardController provide() {
        final int n = 2 % 2;
        final int n2 = JsonObjectFormatVisitor.index + 95;
        JsonObjectFormatVisitor.counter = n2 % 128;
        final int n3 = n2 % 2;
        // All six Providers are queried on every call, in newInstance's parameter order, so each
        // controller receives whatever they yield at that moment.
        final ChallengeCardController controller = newInstance(this.companionProvider.get(), this.projectionsProvider.get(), this.propertyProvider.get(), this.cardProvider.get(), this.typeProvider.get(), this.ktProvider.get());
        final int n4 = JsonObjectFormatVisitor.index + 105;
        JsonObjectFormatVisitor.counter = n4 % 128;
        // Any odd n4 makes provide throw after the controller has already been built, so callers
        // get no result from that call.
        if (n4 % 2 != 0) {
            ((Object)null).hashCode();
            throw null;
        }
        return controller;
    }
}
