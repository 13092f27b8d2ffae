/*
 * Converts between Android Bundles and app objects, lists, sparse arrays and string maps, all as
 * static helpers on a class with a private constructor. Objects go into Bundles through their own
 * toBundle method and come back through a supplied factory's fromBundle, so each round trip needs
 * a matching factory. The map helpers keep only string values, and the lookup helpers fall back to
 * caller defaults when a key is absent or holds no value of the asked type.
 */
package o;

import android.os.Bundle;
import android.util.SparseArray;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BundleUtils {
    /**
     * Delegates to the mapping overload, using each element's own toBundle and keeping list order.
     */
    public static <T extends BundleSerializable> ImmutableList<Bundle> toBundles(List<T> list) {
        return BundleUtils.toBundles(list, BundleSerializable::toBundle);
    }

    /**
     * Returns an immutable list in input order; the Guava builder rejects null elements, so a
     * function that returns null makes this throw.
     */
    public static <T extends BundleSerializable> ImmutableList<Bundle> toBundles(List<T> list, MappingFunction<T, Bundle> function) {
        int i = 0;
        com.google.common.collect.ImmutableList.Builder builder = ImmutableList.builder();
        while (i < list.size()) {
            builder.add((Bundle) function.apply(list.get(i)));
            i++;
        }
        return builder.build();
    }

    public static <T extends BundleSerializable> ImmutableList<T> fromBundles(BundleSerializable.Factory<T> factory, List<Bundle> list) {
        com.google.common.collect.ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < list.size(); i++) {
            // Each Bundle goes through NullChecks.checkNotNull before the factory rebuilds it, in
            // list order.
            builder.add(factory.fromBundle(NullChecks.checkNotNull(list.get(i))));
        }
        return builder.build();
    }

    /**
     * Returns a mutable ArrayList presized to the collection, in iteration order. A List argument
     * binds to the more specific List overload above, so this one serves other Collections.
     */
    public static <T extends BundleSerializable> ArrayList<Bundle> toBundles(Collection<T> collection) {
        ArrayList<Bundle> arrayList = new ArrayList<>(collection.size());
        for (T item : collection) {
            arrayList.add(item.toBundle());
        }
        return arrayList;
    }

    public static <T extends BundleSerializable> SparseArray<T> sparseFromBundles(BundleSerializable.Factory<T> factory, SparseArray<Bundle> sparseArray) {
        // Keeps every integer key, so the result has the same keys as the input, each value
        // rebuilt by the factory.
        SparseArray sparseArray2 = new SparseArray(sparseArray.size());
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray2.put(sparseArray.keyAt(i), factory.fromBundle(sparseArray.valueAt(i)));
        }
        return sparseArray2;
    }

    public static <T extends BundleSerializable> SparseArray<Bundle> sparseToBundles(SparseArray<T> sparseArray) {
        SparseArray<Bundle> sparseArray2 = new SparseArray<>(sparseArray.size());
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray2.put(sparseArray.keyAt(i), sparseArray.valueAt(i).toBundle());
        }
        return sparseArray2;
    }

    /**
     * Each entry becomes a string under its key; a null map value is stored as a null string.
     */
    public static Bundle mapToBundle(Map<String, String> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    public static HashMap<String, String> bundleToMap(Bundle bundle) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Identity check against the shared empty Bundle skips iteration; any other empty Bundle
        // still yields an empty map through the loop.
        if (bundle == Bundle.EMPTY) {
            return hashMap;
        }
        for (String str : bundle.keySet()) {
            String string = bundle.getString(str);
            // Keys whose value is null or not a String are left out, because getString returns
            // null in both cases.
            if (string != null) {
                hashMap.put(str, string);
            }
        }
        return hashMap;
    }

    /**
     * The empty constant short-circuits to ImmutableMap.of() without building a HashMap; otherwise
     * the filtered map is copied.
     */
    public static ImmutableMap<String, String> bundleToImmutableMap(Bundle bundle) {
        if (bundle == Bundle.EMPTY) {
            return ImmutableMap.of();
        }
        return ImmutableMap.copyOf(bundleToMap(bundle));
    }

    public static Bundle getBundleOrDefault(Bundle bundle, String str, Bundle bundle2) {
        // Returns the fallback when the key is missing or holds something other than a Bundle; the
        // parameter is reused for the looked-up value.
        bundle = bundle.getBundle(str);
        return bundle != null ? bundle : bundle2;
    }

    public static ArrayList<Integer> getIntegerArrayListOrDefault(Bundle bundle, String str, ArrayList<Integer> arrayList) {
        ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(str);
        return integerArrayList != null ? integerArrayList : arrayList;
    }

    public static void setClassLoader(Bundle bundle) {
        if (bundle != null) {
            // A null bundle is ignored; otherwise parcelled values are later read with this
            // class's loader.
            bundle.setClassLoader(NullCasts.castNonNull(BundleUtils.class.getClassLoader()));
        }
    }

    private BundleUtils() {
    }
}
