/*
 * Singleton whose one method returns the result of a static call; the private constructor leaves
 * INSTANCE as the only instance.
 */
package o;

public final class CollectionDetailFragment implements getTransferredBytes {
    public static final CollectionDetailFragment INSTANCE = new CollectionDetailFragment();

    @Override
    public final Object accessgetALLcp() {
        toUShort_Mh2AYeg feature = textTranslatedefault.hasFeature;
        return hasNotPassedNow_impl.accessgetALLcp();
    }

    private CollectionDetailFragment() {
    }
}
