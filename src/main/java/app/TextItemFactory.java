/*
 * Builds TextItem objects from a SharedDependency provider. The instance createText() reads one
 * dependency and passes it to the static createText(SharedDependency), an overload that calls the
 * constructor. get returns the result of createText(), so each get reads the provider again and
 * yields a new item. The static counters are shared across instances and kept within 0 to 127 by %
 * 128.
 */
package app;

public final class TextItemFactory implements dagger.internal.Factory {
    // Counters for the generated branch checks below.
    private static int branchSeed = 1;
    private final javax.inject.Provider<SharedDependency> dependencyProvider;
    private static int branchCounter = 0;

    public TextItem createText() {
        int i = 2 % 2;
        int i1 = branchCounter + 121;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            createText(this.dependencyProvider.get());
            throw null;
        }
        TextItem createText = createText(this.dependencyProvider.get());
        int i2 = branchSeed + 99;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return createText;
    }

    public static TextItemFactory create(javax.inject.Provider<SharedDependency> provider) {
        int i = 2 % 2;
        TextItemFactory factory = new TextItemFactory(provider);
        int i1 = branchCounter + 83;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = branchCounter + 57;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            createText();
            throw null;
        }
        return createText();
    }

    public TextItemFactory(javax.inject.Provider<SharedDependency> provider) {
        this.dependencyProvider = provider;
    }

    /**
     * Static overload that needs no provider, for callers that already hold the dependency.
     */
    public static TextItem createText(SharedDependency dependency) {
        int i = 2 % 2;
        TextItem textItem = new TextItem(dependency);
        int i1 = branchCounter + 51;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        return textItem;
    }
}
