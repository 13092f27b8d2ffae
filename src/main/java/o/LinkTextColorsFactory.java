/*
 * Supplies SearchResultsController instances built around a CircularRevealFrameLayout from an
 * injected provider. get hands off to createController, which asks the provider for a layout on
 * each call. It passes that layout to the static newController, so each get builds a new
 * controller. The static create and newController build the factory or a controller without an
 * existing instance.
 */
package o;

public final class LinkTextColorsFactory implements dagger.internal.Factory {

    // Parity counters; the branches that test them are never taken.
    private static int sequence = 1;

    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;

    private static int savedSequence;

    /**
     * Returns Object because Factory is used here as a raw type.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = sequence + 35;
        savedSequence = next % 128;
        int parity = next % 2;
        SearchResultsController controller = createController();
        int after = savedSequence + 37;
        sequence = after % 128;
        int afterParity = after % 2;
        return controller;
    }

    /**
     * The provider is only stored here; createController is the first to query it.
     */
    public LinkTextColorsFactory(javax.inject.Provider<CircularRevealFrameLayout> provider) {
        this.layoutProvider = provider;
    }

    public SearchResultsController createController() {
        int zero = 2 % 2;
        int next = sequence + 43;
        savedSequence = next % 128;
        int parity = next % 2;
        SearchResultsController controller = newController(this.layoutProvider.get());
        int after = savedSequence + 9;
        sequence = after % 128;
        if (after % 2 == 0) {
            int trap = 84 / 0;
        }
        return controller;
    }

    public static LinkTextColorsFactory create(javax.inject.Provider<CircularRevealFrameLayout> provider) {
        int zero = 2 % 2;
        LinkTextColorsFactory factory = new LinkTextColorsFactory(provider);
        int next = sequence + 7;
        savedSequence = next % 128;
        if (next % 2 != 0) {
            int trap = 87 / 0;
        }
        return factory;
    }

    public static SearchResultsController newController(CircularRevealFrameLayout layout) {
        int zero = 2 % 2;
        // Only calls the constructor, passing the layout through as given.
        SearchResultsController controller = new SearchResultsController(layout);
        int next = sequence + 67;
        savedSequence = next % 128;
        int parity = next % 2;
        return controller;
    }
}
