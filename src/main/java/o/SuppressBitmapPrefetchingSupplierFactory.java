/*
 * Builds SuppressBitmapPrefetchingSupplier objects from two injected providers. get delegates to
 * createSupplier, which pulls the activity and class-name holder from the providers and passes
 * them to newSupplier, which calls the constructor. create builds the factory itself. Every method
 * adds its own constant to lastStep, stores the sum modulo 128 in nextStep, and branches on or
 * computes the sum's parity.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class SuppressBitmapPrefetchingSupplierFactory implements Factory {
    // Counters that select the branches below
    private static int lastStep = 0;
    private static int nextStep = 1;
    /**
     * Both providers are queried on each createSupplier call, so each supplier receives whatever
     * they return at that moment.
     */
    private final Provider<FragmentActivity> activity;
    private final Provider<ClassNameHolder> name;

    public SuppressBitmapPrefetchingSupplierFactory(
            Provider<FragmentActivity> provider,
            Provider<ClassNameHolder> provider2
    ) {
        this.activity = provider;
        this.name = provider2;
    }

    public SuppressBitmapPrefetchingSupplier createSupplier() {
        int i = lastStep + 35;
        nextStep = i % 128;
        // lastStep is never assigned in this class, so from its initial 0 the sum is 35, which is
        // odd, and this branch returns.
        if (!(i % 2 == 0)) {
            return newSupplier(this.activity.get(), this.name.get());
        }
        SuppressBitmapPrefetchingSupplier newSupplier = newSupplier(this.activity.get(), this.name.get());
        Object obj = null;
        obj.hashCode();
        return newSupplier;
    }

    public static SuppressBitmapPrefetchingSupplierFactory create(
        Provider<FragmentActivity> prov, Provider<ClassNameHolder> prov2
    ) {
        SuppressBitmapPrefetchingSupplierFactory bitmapPrefetchingSupplierFactory = new SuppressBitmapPrefetchingSupplierFactory(prov, prov2);
        int i = lastStep + 53;
        nextStep = i % 128;
        // The parity computed here selects nothing; only nextStep is updated.
        int i2 = i % 2;
        return bitmapPrefetchingSupplierFactory;
    }

    public static SuppressBitmapPrefetchingSupplier newSupplier(
        FragmentActivity fragmentActivity, ClassNameHolder classNameHolder
    ) {
        SuppressBitmapPrefetchingSupplier bitmapPrefetchingSupplier = new SuppressBitmapPrefetchingSupplier(fragmentActivity, classNameHolder);
        int i = lastStep + 119;
        nextStep = i % 128;
        // From lastStep 0 the sum is 119, which is odd, so the supplier is returned here.
        if (i % 2 != 0) {
            return bitmapPrefetchingSupplier;
        }
        Object obj = null;
        obj.hashCode();
        return bitmapPrefetchingSupplier;
    }

    @Override
    public Object get() {
        int i = lastStep + 51;
        nextStep = i % 128;
        SuppressBitmapPrefetchingSupplier supplier;
        // From lastStep 0 the sums are 51 and 41, both odd, so the else branch runs and the
        // supplier is returned at the first return below.
        if (i % 2 == 0) {
            supplier = createSupplier();
            Object obj = null;
            obj.hashCode();
        } else {
            supplier = createSupplier();
        }
        int i2 = lastStep + 41;
        nextStep = i2 % 128;
        if (i2 % 2 != 0) {
            return supplier;
        }
        int i3 = 86 / 0;
        return supplier;
    }
}
