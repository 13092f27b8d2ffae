/*
 * Dagger factory for Visibility. get calls create. create resolves messageProvider eagerly, wraps
 * the other two providers with Lazies.of and passes all three to createVisibility.
 * createVisibility builds the instance through HeartRateModule.INSTANCE.provideVisibility and
 * passes the result through ProvisionChecks.checkProvided.
 */
package o;

import com.calmevan.inclass.core.dagger.HeartRateModule;

public final class VisibilityProvider implements dagger.internal.Factory {
    private javax.inject.Provider<BufferedReceiver> bufferedProvider;
    private javax.inject.Provider<TextHelper> toStringProvider;
    private javax.inject.Provider<MessageSource> messageProvider;

    @Override
    public Object get() {
        // seedA and seedB only drive opaque branch conditions.
        int i = 2 % 2;
        // seedA starts odd and seedB even, and each update adds an odd number to the other seed,
        // so seedA stays odd and seedB even. For example, seedB = 0 gives seedA = 103; then i4 =
        // 108 is even and the throw is not taken.
        int i2 = seedB + 103;
        seedA = i2 % 128;
        int i3 = i2 % 2;
        Visibility create = create();
        int i4 = seedA + 5;
        seedB = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return create;
    }

    private static int seedA = 1;
    private static int seedB = 0;

    public Visibility create() {
        int i = 2 % 2;
        int i2 = seedA + 57;
        seedB = i2 % 128;
        Visibility createVisibility;
        // With seedA odd, i2 = seedA + 57 is even, so the else branch runs and the division by
        // zero is not reached.
        if (i2 % 2 != 0) {
            createVisibility = createVisibility(this.messageProvider.get(), Lazies.of(this.toStringProvider), Lazies.of(this.bufferedProvider));
            int i3 = 83 / 0;
        } else {
            createVisibility = createVisibility(this.messageProvider.get(), Lazies.of(this.toStringProvider), Lazies.of(this.bufferedProvider));
        }
        int i4 = seedB + 77;
        seedA = i4 % 128;
        int i5 = i4 % 2;
        return createVisibility;
    }

    public static Visibility createVisibility(MessageSource message, dagger.Lazy<TextHelper> helperLazy, dagger.Lazy<BufferedReceiver> bufferedLazy) {
        int i = 2 % 2;
        int i2 = seedB + 89;
        seedA = i2 % 128;
        // seedB is even, so i2 and i3 are both odd; neither throw is taken and the checked
        // instance is returned.
        if (i2 % 2 == 0) {
            Visibility visibility = ProvisionChecks.checkProvided(HeartRateModule.INSTANCE.provideVisibility(message, helperLazy, bufferedLazy));
            throw null;
        }
        Visibility visibility = ProvisionChecks.checkProvided(HeartRateModule.INSTANCE.provideVisibility(message, helperLazy, bufferedLazy));
        int i3 = seedB + 27;
        seedA = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return visibility;
    }
}
