/*
 * Injects two fields into a CircuitsEducationModalFragment. One static overload stores an AFe1lSDK
 * in its delegate field, and the other stores a KotshiPolarisTagJsonAdapter provider in
 * platformType. Both also rewrite the shared static counter and seed values.
 */
package o;

import com.calmevan.circuits.education.CircuitsEducationModalFragment;

public final class initTable implements isVirtual<CircuitsEducationModalFragment> {
    private static int counter = 0;
    private static int seed = 1;

    public static void BuiltInFictitiousFunctionClassFactory(CircuitsEducationModalFragment circuitsEducationModalFragment, AFe1lSDK delegate) {
        int i = 2 % 2;
        int i2 = seed + 11;
        counter = i2 % 128;
        int i3 = i2 % 2;
        circuitsEducationModalFragment.delegate = delegate;
        int i4 = counter + 93;
        seed = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    public static void BuiltInFictitiousFunctionClassFactory(CircuitsEducationModalFragment circuitsEducationModalFragment, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider) {
        int i = 2 % 2;
        int i2 = seed + 67;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // The provider itself is stored rather than a value from it, so the fragment chooses when
        // to request one.
        circuitsEducationModalFragment.platformType = provider;
        if (i3 != 0) {
            int i4 = 58 / 0;
        }
        int i5 = seed;
        int i6 = i5 + 11;
        counter = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
    }
}
