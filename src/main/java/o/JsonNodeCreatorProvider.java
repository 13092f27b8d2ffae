/*
 * Creates JsonNodeCreator objects as a dagger.internal.Factory backed by a single
 * javax.inject.Provider of ObjectNode. build asks the provider for one ObjectNode and hands it to
 * newInstance, which wraps it in a new JsonNodeCreator; get reaches the same result through build.
 * The static counter and toggle fields are shared by all instances and are updated by create,
 * newInstance, build and get.
 */
package o;

import javax.inject.Provider;

public final class JsonNodeCreatorProvider implements dagger.internal.Factory {
    // Counters that only select the guarded branches below.
    private static int counter = 1;
    private static int toggle;
    private final Provider<ObjectNode> nodeProvider;

    public static JsonNodeCreatorProvider create(Provider<ObjectNode> provider) {
        JsonNodeCreatorProvider jsonNodeCreatorProvider = new JsonNodeCreatorProvider(provider);
        // create reads toggle rather than counter: with toggle still at its default 0, counter
        // becomes (0 + 49) % 128 = 49 here.
        int i2 = toggle + 49;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
            return jsonNodeCreatorProvider;
        }
        return jsonNodeCreatorProvider;
    }

    public static JsonNodeCreator newInstance(ObjectNode objectNode) {
        JsonNodeCreator jsonNodeCreator = new JsonNodeCreator(objectNode);
        int i = counter + 53;
        toggle = i % 128;
        if (i % 2 == 0) {
            return jsonNodeCreator;
        }
        int i2 = 80 / 0;
        return jsonNodeCreator;
    }

    public JsonNodeCreatorProvider(Provider<ObjectNode> provider) {
        this.nodeProvider = provider;
    }

    public JsonNodeCreator build() {
        int i = counter + 89;
        toggle = i % 128;
        JsonNodeCreator creator;
        if (i % 2 == 0) {
            // The provider is asked once per build call and its ObjectNode is not kept, so
            // successive calls can see different ObjectNode values if the provider returns new
            // ones.
            creator = newInstance(this.nodeProvider.get());
        } else {
            creator = newInstance(this.nodeProvider.get());
            ((Object) null).hashCode();
        }
        int i3 = toggle + 19;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
            return creator;
        }
        return creator;
    }

    /**
     * Untyped entry point for the dagger.internal.Factory contract; it delegates to build.
     */
    @Override
    public Object get() {
        int i = counter + 5;
        toggle = i % 128;
        JsonNodeCreator creator;
        if (i % 2 != 0) {
            creator = build();
            ((Object) null).hashCode();
        } else {
            creator = build();
        }
        int i3 = counter + 73;
        toggle = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            return creator;
        }
        return creator;
    }
}
