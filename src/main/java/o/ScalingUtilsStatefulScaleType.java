/*
 * Dagger factory that builds a new breadthFirstTraversal around the JsonHelper from its provider
 * on each get(). get() calls the instance method, which calls the static builder, and all three
 * update two shared static counters.
 */
package o;

import com.calmevan.network.http.serialization.JsonHelper;
import dagger.internal.Factory;

public final class ScalingUtilsStatefulScaleType implements Factory {
    /**
     * Starts at 1 and stays odd, because every write adds an odd number to
     * findIgnoreUnknownProperties; that field starts at 0 and stays even, since it is written only
     * as this field plus 59 mod 128.
     */
    private static int BuiltInFictitiousFunctionClassFactory = 1;
    private static int findIgnoreUnknownProperties = 0;
    private final javax.inject.Provider<JsonHelper> setIconSize;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = findIgnoreUnknownProperties + 25;
        BuiltInFictitiousFunctionClassFactory = i2 % 128;
        int i3 = i2 % 2;
        breadthFirstTraversal accessgetALLcp = accessgetALLcp();
        int i4 = findIgnoreUnknownProperties + 17;
        BuiltInFictitiousFunctionClassFactory = i4 % 128;
        int i5 = i4 % 2;
        return accessgetALLcp;
    }

    public ScalingUtilsStatefulScaleType(javax.inject.Provider<JsonHelper> provider) {
        this.setIconSize = provider;
    }

    public breadthFirstTraversal accessgetALLcp() {
        breadthFirstTraversal accessgetALLcp;
        int i = 2 % 2;
        int i2 = BuiltInFictitiousFunctionClassFactory + 59;
        findIgnoreUnknownProperties = i2 % 128;
        // BuiltInFictitiousFunctionClassFactory is odd, so i2 is even and the else branch runs; on
        // the first call i2 = 25 + 59 = 84.
        if (i2 % 2 != 0) {
            accessgetALLcp = accessgetALLcp(this.setIconSize.get());
            int i3 = 16 / 0;
        } else {
            accessgetALLcp = accessgetALLcp(this.setIconSize.get());
        }
        int i4 = findIgnoreUnknownProperties + 95;
        BuiltInFictitiousFunctionClassFactory = i4 % 128;
        // findIgnoreUnknownProperties is even, so i4 is odd; on the first call i4 = 84 + 95 = 179,
        // and the division is skipped.
        if (i4 % 2 == 0) {
            int i5 = 88 / 0;
        }
        return accessgetALLcp;
    }

    public static ScalingUtilsStatefulScaleType setIconSize(javax.inject.Provider<JsonHelper> provider) {
        int i = 2 % 2;
        ScalingUtilsStatefulScaleType scalingUtilsStatefulScaleType = new ScalingUtilsStatefulScaleType(provider);
        int i2 = findIgnoreUnknownProperties + 25;
        BuiltInFictitiousFunctionClassFactory = i2 % 128;
        int i3 = i2 % 2;
        return scalingUtilsStatefulScaleType;
    }

    public static breadthFirstTraversal accessgetALLcp(JsonHelper jsonHelper) {
        int i = 2 % 2;
        // A new traversal is created on every call around the given JsonHelper; nothing is cached.
        breadthFirstTraversal traversal = new breadthFirstTraversal(jsonHelper);
        int i2 = findIgnoreUnknownProperties + 27;
        BuiltInFictitiousFunctionClassFactory = i2 % 128;
        int i3 = i2 % 2;
        return traversal;
    }
}
