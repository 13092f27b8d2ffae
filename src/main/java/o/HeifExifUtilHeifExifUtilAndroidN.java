/*
 * Produces an ExpandableItem for injection by taking one from the held provider and passing it
 * through a two-step transformation. get() calls createItem(), which fetches the item and hands it
 * to the static wrapItem(). wrapItem() first passes it to
 * CircuitsFilterFragmentModule.Companion.provideItem and then gives that result to
 * ItemActionResolver.resolve, returning the resolved value. The create() factory and the
 * constructor only keep the provider, so the item source is consulted only when an item is
 * requested.
 */
package o;

public final class HeifExifUtilHeifExifUtilAndroidN implements ObjectProvider {

    private final javax.inject.Provider<ExpandableItem> itemProvider;
    private static int otherSequence;
    private static int sequence = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = otherSequence + 65;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        ExpandableItem expandableItem = createItem();
        int i4 = otherSequence + 7;
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return expandableItem;
    }

    /**
     * Keeps the provider unevaluated; createItem() calls it once per request, and nothing here
     * caches the result.
     */
    public HeifExifUtilHeifExifUtilAndroidN(javax.inject.Provider<ExpandableItem> provider) {
        this.itemProvider = provider;
    }

    public ExpandableItem createItem() {
        int i = 2 % 2;
        int i2 = sequence + 29;
        otherSequence = i2 % 128;
        ExpandableItem item;
        if (i2 % 2 != 0) {
            item = wrapItem(this.itemProvider.get());
            int i3 = 38 / 0;
        } else {
            item = wrapItem(this.itemProvider.get());
        }
        int i4 = sequence + 39;
        otherSequence = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return item;
    }

    public static HeifExifUtilHeifExifUtilAndroidN create(javax.inject.Provider<ExpandableItem> provider) {
        int i = 2 % 2;
        int i2 = otherSequence + 97;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        HeifExifUtilHeifExifUtilAndroidN module = new HeifExifUtilHeifExifUtilAndroidN(provider);
        return module;
    }

    /**
     * Order matters here: provideItem runs on the argument first, and resolve receives
     * provideItem's output rather than the argument itself.
     */
    public static ExpandableItem wrapItem(ExpandableItem expandableItem) {
        int i = 2 % 2;
        int i2 = otherSequence + 17;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            ExpandableItem wrapped = ItemActionResolver.resolve(com.calmevan.filters.digital.circuitsfilter.CircuitsFilterFragmentModule.Companion.provideItem(expandableItem));
            throw null;
        }
        ExpandableItem result = ItemActionResolver.resolve(com.calmevan.filters.digital.circuitsfilter.CircuitsFilterFragmentModule.Companion.provideItem(expandableItem));
        int i3 = sequence + 69;
        otherSequence = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }
}
