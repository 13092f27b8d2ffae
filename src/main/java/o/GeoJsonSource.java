/*
 * Static helpers that forward to MediumFactory to build a MediumResult, either from text, style
 * and settings or from an FqName, plus a float-to-int ceiling helper.
 */
package o;

import kotlin.collections.CollectionsKt;

public final class GeoJsonSource {
    // Each set bit of i2 replaces the matching trailing argument with its default value.
    public static MediumResult createDefault(String str, TextStyle textStyle, long j, CoroutineScopeConfig coroutineScopeConfig, DesignTokens.Properties properties, java.util.List list, java.util.List list2, int i, boolean z, int i2, Object obj) {
        // Bit 32 covers the first list, bit 64 the second list, bit 128 the limit i and bit 256
        // the flag z. Example: i2 = 96 empties both lists and keeps i and z as given.
        java.util.List emptyList = (i2 & 32) != 0 ? CollectionsKt.emptyList() : list;
        return create(str, textStyle, j, coroutineScopeConfig, properties, emptyList, (i2 & 64) != 0 ? CollectionsKt.emptyList() : list2, (i2 & 128) != 0 ? Integer.MAX_VALUE : i, (i2 & 256) != 0 ? false : z);
    }

    public static final MediumResult create(String str, TextStyle textStyle, long j, CoroutineScopeConfig coroutineScopeConfig, DesignTokens.Properties properties, java.util.List<CollectionUtils.Wrapper<ConfigSnapshot>> list, java.util.List<CollectionUtils.Wrapper<Parser>> list2, int i, boolean z) {
        // Reorders the arguments so the two lists, the limit and the flag come before j and the
        // remaining settings.
        return MediumFactory.create(str, textStyle, list, list2, i, z, j, coroutineScopeConfig, properties);
    }

    public static final MediumResult create(FqName fqName, long j, int i, boolean z) {
        return MediumFactory.create(fqName, i, z, j);
    }

    public static final int ceilToInt(float f) {
        // Rounds up before truncating, so 2.1f gives 3 and -2.1f gives -2.
        return (int) Math.ceil(f);
    }
}
