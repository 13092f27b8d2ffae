/*
 * Builds a CategoryItemBinding on each get call. The serializer provider is resolved right away,
 * and the tracker and normalizer providers are wrapped as Lazy values through
 * ToEmptyObjectSerializer.valueOf. The static create passes all three to
 * BrowseCategoryItemModule.Companion.provideBinding and runs the result through ArrayType.values.
 * get, createBinding and create share the two counters; reached through get from the initial
 * state, they leave stepCount odd and stepState even between calls.
 */
package o;

import com.calmevan.browse.components.digital.browsecategorybar.item.BrowseCategoryItemModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class CategoryItemBindingFactory implements Factory {
    // Control-flow counters; some paths deliberately throw.
    private static int stepCount = 1;
    private static int stepState;
    /**
     * Queried on every createBinding call, so each binding gets its own serializer lookup, unlike
     * the two providers that are passed on as Lazy.
     */
    private Provider<CategoryItemSerializer> serializerProvider;
    private Provider<CategoryItemTracker> firstProvider;
    private Provider<CategoryItemNormalizer> secondProvider;

    @Override
    public Object get() {
        // From the initial stepCount 1, i is 62, so stepState becomes 62 before createBinding
        // reads it. j then turns the even stepState left by createBinding into an odd stepCount,
        // for example 36 + 113 = 149, which gives 21.
        int i = stepCount + 61;
        stepState = i % 128;
        int parity = i % 2;
        CategoryItemBinding binding = createBinding();
        int j = stepState + 113;
        stepCount = j % 128;
        int nextParity = j % 2;
        return binding;
    }

    public CategoryItemBinding createBinding() {
        int i = stepState + 1;
        stepCount = i % 128;
        CategoryItemBinding binding;
        // With the values get produces, i is odd (62 + 1 = 63), so this first branch is taken.
        // create runs before the stepCount + 77 step below, so its own update of stepCount feeds j
        // (87 + 77 = 164, which gives 36, even).
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            binding = create(this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.firstProvider), ToEmptyObjectSerializer.valueOf(this.secondProvider));
        } else {
            binding = create(this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.firstProvider), ToEmptyObjectSerializer.valueOf(this.secondProvider));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int j = stepCount + 77;
        stepState = j % 128;
        if ((j % 2 != 0 ? 49 : 26) != 49) {
            return binding;
        }
        try {
            ((Object) null).hashCode();
            return binding;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static CategoryItemBinding create(CategoryItemSerializer serializer, Lazy<CategoryItemTracker> lazy, Lazy<CategoryItemNormalizer> otherLazy) {
        int i = stepState + 25;
        stepCount = i % 128;
        CategoryItemBinding binding;
        // An even stepState, as left by get, makes i odd (62 + 25 = 87) and selects the else
        // branch. Both branches build the binding the same way.
        if ((i % 2 == 0 ? 0 : 1) == 0) {
            binding = ArrayType.values(BrowseCategoryItemModule.Companion.provideBinding(serializer, lazy, otherLazy));
            int length = ((Object[]) null).length;
        } else {
            binding = ArrayType.values(BrowseCategoryItemModule.Companion.provideBinding(serializer, lazy, otherLazy));
        }
        int j = stepCount + 3;
        stepState = j % 128;
        int parity = j % 2;
        return binding;
    }
}
