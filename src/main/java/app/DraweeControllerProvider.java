/*
 * Builds DraweeController instances on demand for an ObjectFactory consumer. create wraps a
 * dependency provider, and get delegates to createController. createController pulls a fresh
 * ControllerDependency from that provider on each call and passes it to the static newController,
 * which calls the constructor. Two static counters are shared by every instance and rewritten
 * modulo 128 in each method. They decide whether the side branches run, so the path a call takes
 * depends on the calls made before it across all instances.
 */
package app;

public final class DraweeControllerProvider implements ObjectFactory
{
    // Counters rewritten on every call; they only steer the guard branches.
    private static int flowState = 0;
    private static int flowSeed = 1;
    /**
     * Queried once per createController call, so each controller gets whatever dependency the
     * provider returns at that moment.
     */
    private final javax.inject.Provider<ControllerDependency> dependencyProvider;
    
    public DraweeControllerProvider(final javax.inject.Provider<ControllerDependency> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }
    
    public static DraweeControllerProvider create(final javax.inject.Provider<ControllerDependency> provider) {
        final int i = 2 % 2;
        final DraweeControllerProvider draweeControllerProvider = new DraweeControllerProvider(provider);
        // From the initial flowSeed of 1, n is 26, which is even, so the first call returns
        // normally. Later values depend on flowSeed as the other methods leave it.
        final int n = DraweeControllerProvider.flowSeed + 25;
        DraweeControllerProvider.flowState = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return draweeControllerProvider;
    }
    
    public static DraweeController newController(final ControllerDependency controllerDependency) {
        final int i = 2 % 2;
        final DraweeController controller = new DraweeController(controllerDependency);
        final int n = DraweeControllerProvider.flowState + 123;
        DraweeControllerProvider.flowSeed = n % 128;
        final int n2 = n % 2;
        return controller;
    }
    
    public DraweeController createController() {
        final int i = 2 % 2;
        final int n = DraweeControllerProvider.flowState + 113;
        DraweeControllerProvider.flowSeed = n % 128;
        final int n2 = n % 2;
        final DraweeController controller = newController(this.dependencyProvider.get());
        final int n3 = DraweeControllerProvider.flowSeed + 123;
        DraweeControllerProvider.flowState = n3 % 128;
        if (n3 % 2 != 0) {
            final int n4 = 59 / 0;
        }
        return controller;
    }
    
    @Override
    public Object get() {
        final int i = 2 % 2;
        final int n = DraweeControllerProvider.flowSeed + 61;
        DraweeControllerProvider.flowState = n % 128;
        final DraweeController controller;
        if (n % 2 != 0) {
            controller = this.createController();
            final int n2 = 80 / 0;
        }
        else {
            controller = this.createController();
        }
        final int n3 = DraweeControllerProvider.flowState + 99;
        DraweeControllerProvider.flowSeed = n3 % 128;
        if (n3 % 2 == 0) {
            final int n4 = 94 / 0;
        }
        return controller;
    }
}
