/*
 * Injects dependencies into a CircuitsMovementDetailModal by writing its fields directly.
 * setDelegate stores a WireFormatFieldType2 in delegate, and setPlatformType stores a provider of
 * KotshiPolarisTagJsonAdapter in platformType. Both methods also step the static counters stateA
 * and stateB modulo 128.
 */
package o;

public final class setBitmapPoolMaxPoolSize implements isVirtual<com.calmevan.inclass.circuits.detail.CircuitsMovementDetailModal> {
    // Call counters updated on every method call.
    private static int stateA = 1;
    private static int stateB;

    public static void setDelegate(com.calmevan.inclass.circuits.detail.CircuitsMovementDetailModal modal, WireFormatFieldType2 delegate) {
        int j = 2 % 2;
        // With stateA at its initial 1, next is 36 and stateB becomes 36. The second step reads
        // the unchanged stateA again, so stateB ends at 76.
        int i = setBitmapPoolMaxPoolSize.stateA;
        int next = i + 35;
        setBitmapPoolMaxPoolSize.stateB = next % 128;
        int parity = next % 2;
        modal.delegate = delegate;
        int current = setBitmapPoolMaxPoolSize.stateA;
        int after = current + 75;
        setBitmapPoolMaxPoolSize.stateB = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Stores the provider itself rather than a resolved adapter, so the modal obtains adapters
     * through it.
     */
    public static void setPlatformType(com.calmevan.inclass.circuits.detail.CircuitsMovementDetailModal modal, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider) {
        int j = 2 % 2;
        int i = setBitmapPoolMaxPoolSize.stateA;
        int next = i + 97;
        setBitmapPoolMaxPoolSize.stateB = next % 128;
        int parity = next % 2;
        modal.platformType = provider;
        if(parity != 0) {
            int quotient = 81 / 0;
        }

        // This reads stateB as set a few lines above. From the initial stateA of 1 that is 98, so
        // after is 127 and stateA becomes 127.
        int current = setBitmapPoolMaxPoolSize.stateB;
        int after = current + 29;
        setBitmapPoolMaxPoolSize.stateA = after % 128;
        if(after % 2 == 0) {
            throw null;
        }
    }
}
