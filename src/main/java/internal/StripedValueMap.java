package internal;

public final class StripedValueMap<K, V> extends StripedMap<K, V, V>
{
    public StripedValueMap(final MapSettings<K, V> settings) {
        super(settings, createStripes());
    }
    
    // Builds the eight stripes before they are handed to the base constructor.
    private static Stripe[] createStripes() {
        final Stripe[] stripes = new Stripe[8];
        for (int i = 0; i < 8; ++i) {
            // Each slot gets its own new ValueStripe, so no two stripes share an instance.
            stripes[i] = new ValueStripe<>();
        }
        return stripes;
    }
}
