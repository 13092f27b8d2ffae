/*
 * Factory that yields a ModelFactory<TeamsModel> for a TeamsFragment. get() calls createOffset(),
 * which reads the fragment provider and passes the fragment, together with the TeamsModel provider
 * itself, to the static offsetFor(). offsetFor() asks TeamsFragmentModule's companion for the
 * model factory and checks the result with Checks.requireProvided. The static counters are updated
 * modulo 128 along the way.
 */
package o;

public final class FontMetricsProvider implements dagger.internal.Factory
{
    private javax.inject.Provider<com.calmevan.social.teams.TeamsFragment> fragmentProvider;
    private javax.inject.Provider<TeamsModel> lowerBoundProvider;
    // Shared counters; their parity decides whether the branches below throw.
    private static int savedCounter;
    private static int counter;

    static {
        FontMetricsProvider.counter = 1;
    }

    public ModelFactory<TeamsModel> createOffset() {
        final int n = FontMetricsProvider.savedCounter + 91;
        FontMetricsProvider.counter = n % 128;
        if (n % 2 == 0) {
            offsetFor(this.fragmentProvider.get(), this.lowerBoundProvider);
            throw null;
        }
        // Only the fragment is resolved here. lowerBoundProvider is forwarded unresolved, so this
        // class never requests a TeamsModel itself.
        final ModelFactory<TeamsModel> offset = offsetFor(this.fragmentProvider.get(), this.lowerBoundProvider);
        FontMetricsProvider.savedCounter = (FontMetricsProvider.counter + 113) % 128;
        return offset;
    }
    
    @Override
    public Object get() {
        final int n = FontMetricsProvider.counter + 95;
        FontMetricsProvider.savedCounter = n % 128;
        ModelFactory<TeamsModel> createOffset;
        if (n % 2 != 0) {
            createOffset = this.createOffset();
            final int n2 = 0 / 0;
        }
        else {
            createOffset = this.createOffset();
        }
        FontMetricsProvider.counter = (FontMetricsProvider.savedCounter + 67) % 128;
        return createOffset;
    }
    
    /**
     * Because it is static, a caller holding a fragment and a TeamsModel provider can get the
     * checked model factory without an instance of this class.
     */
    public static ModelFactory<TeamsModel> offsetFor(final com.calmevan.social.teams.TeamsFragment teamsFragment, final javax.inject.Provider<TeamsModel> provider) {
        FontMetricsProvider.savedCounter = (FontMetricsProvider.counter + 51) % 128;
        final ModelFactory<TeamsModel> offset = Checks.requireProvided(com.calmevan.social.teams.dagger.TeamsFragmentModule.Companion.provideModelFactory(teamsFragment, provider));
        final int n = FontMetricsProvider.counter + 99;
        FontMetricsProvider.savedCounter = n % 128;
        if (n % 2 != 0) {
            ((Object)null).hashCode();
            throw null;
        }
        return offset;
    }
}
