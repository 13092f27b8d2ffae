/*
 * Produces MetadataHolder objects from a ConnectionSource supplied through an injected provider.
 * provide() fetches a connection and passes it to the static create(ConnectionSource), which wraps
 * it in a new MetadataHolder. get() returns the same result typed as Object. The static
 * create(Provider) only builds the factory and does not call the provider.
 */
package o;

public final class MotionPhotoMetadataFactory implements dagger.internal.Factory {
    private static int sequence;
    private static int seed = 1;
    /**
     * Queried once per provide() call, so a provider that returns different connections yields
     * holders bound to different connections.
     */
    private final javax.inject.Provider<ConnectionSource> connectionProvider;

    public static MotionPhotoMetadataFactory create(javax.inject.Provider<ConnectionSource> connectionProvider) {
        int i = 2 % 2;
        MotionPhotoMetadataFactory motionPhotoMetadataFactory = new MotionPhotoMetadataFactory(connectionProvider);
        int i1 = seed + 125;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return motionPhotoMetadataFactory;
    }

    /**
     * Can be used without a factory instance when a ConnectionSource is already at hand.
     */
    public static MetadataHolder create(ConnectionSource connection) {
        int i = 2 % 2;
        MetadataHolder metadata = new MetadataHolder(connection);
        int i1 = sequence + 51;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 5 / 0;
        }
        return metadata;
    }

    public MotionPhotoMetadataFactory(javax.inject.Provider<ConnectionSource> connectionProvider) {
        this.connectionProvider = connectionProvider;
    }

    public MetadataHolder provide() {
        int i = 2 % 2;
        int i1 = seed + 25;
        sequence = i1 % 128;
        MetadataHolder metadata;
        if (i1 % 2 != 0) {
            metadata = create(this.connectionProvider.get());
            int i2 = 32 / 0;
        } else {
            metadata = create(this.connectionProvider.get());
        }
        return metadata;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seed + 75;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        MetadataHolder metadata = provide();
        int i3 = seed + 103;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return metadata;
    }
}
