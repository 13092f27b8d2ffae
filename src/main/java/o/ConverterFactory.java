/*
 * Dagger factory that turns an injected PreferencesFragment into a FileTreeWalkDirectoryState. get
 * calls createState, which takes the fragment from the single provider and passes it to the static
 * newState, which wraps it in a new state object. The factory holds only the provider, so the
 * fragment is looked up afresh on every createState call.
 */
package o;

import com.calmevan.preferences.digital.PreferencesFragment;

public final class ConverterFactory implements dagger.internal.Factory {
    // Call counters whose parity picks the path taken below.
    private static int guardIndex;
    private static int guard = 1;
    /**
     * This single dependency is read in createState, not in the constructor or in create.
     */
    private final javax.inject.Provider<PreferencesFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = guard + 31;
        guardIndex = i2 % 128;
        if (i2 % 2 != 0) {
            createState();
            throw null;
        }
        FileTreeWalkDirectoryState createState2 = createState();
        int i3 = guard + 13;
        guardIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return createState2;
        }
        throw null;
    }

    public ConverterFactory(javax.inject.Provider<PreferencesFragment> provider) {
        this.fragmentProvider = provider;
    }

    public FileTreeWalkDirectoryState createState() {
        int i = 2 % 2;
        int i2 = guard + 71;
        guardIndex = i2 % 128;
        FileTreeWalkDirectoryState state;
        if (i2 % 2 != 0) {
            state = newState(this.fragmentProvider.get());
            int i3 = 19 / 0;
        } else {
            state = newState(this.fragmentProvider.get());
        }
        int i4 = guard + 87;
        guardIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return state;
    }

    /**
     * Wraps the provider in a new factory without resolving it.
     */
    public static ConverterFactory create(javax.inject.Provider<PreferencesFragment> provider) {
        int i = 2 % 2;
        ConverterFactory converterFactory = new ConverterFactory(provider);
        int i2 = guard + 119;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        return converterFactory;
    }

    /**
     * Static, so a caller that already has the fragment can build the state without a provider.
     */
    public static FileTreeWalkDirectoryState newState(PreferencesFragment preferencesFragment) {
        int i = 2 % 2;
        FileTreeWalkDirectoryState fileTreeWalkDirectoryState = new FileTreeWalkDirectoryState(preferencesFragment);
        int i2 = guardIndex + 3;
        guard = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return fileTreeWalkDirectoryState;
    }
}
