/*
 * Dagger factory that builds a ContextVisibility from an Android Context supplied by an injected
 * Provider. get() calls createVisibility(), which reads the Context from the provider on each call
 * and passes it to the static newVisibility(), where the constructor runs. create() makes a new
 * factory and stores the provider without calling it.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

public final class VisibilityFactory implements dagger.internal.Factory {
    private static int savedCounter = 1;
    private static int counter = 0;
    /**
     * Called once per createVisibility(); the scope of the Context it returns depends on how the
     * provider is bound.
     */
    private final Provider<Context> contextProvider;
    @Override
    public Object get() {
        savedCounter = (counter + 1) % 128;
        ContextVisibility visibility = createVisibility();
        int next = savedCounter + 1;
        counter = next % 128;
        if (next % 2 == 0) {
            return visibility;
        }
        int length = ((Object[]) null).length;
        return visibility;
    }

    public VisibilityFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public ContextVisibility createVisibility() {
        int i = counter + 53;
        savedCounter = i % 128;
        ContextVisibility newVisibility;
        if (i % 2 != 0) {
            // Both branches make the same call; the Context is fetched fresh each time.
            newVisibility = newVisibility(this.contextProvider.get());
        } else {
            newVisibility = newVisibility(this.contextProvider.get());
            ((Object) null).hashCode();
        }
        savedCounter = (counter + 23) % 128;
        return newVisibility;
    }

    public static VisibilityFactory create(Provider<Context> provider) {
        VisibilityFactory visibilityFactory = new VisibilityFactory(provider);
        savedCounter = (counter + 101) % 128;
        return visibilityFactory;
    }

    /**
     * Lets callers that already hold a Context build a ContextVisibility without a Provider.
     */
    public static ContextVisibility newVisibility(Context context) {
        ContextVisibility contextVisibility = new ContextVisibility(context);
        savedCounter = (counter + 61) % 128;
        return contextVisibility;
    }
}
