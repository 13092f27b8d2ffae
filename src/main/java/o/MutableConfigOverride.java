package o;

import com.calmevan.browse.components.digital.browsecategorybar.item.BrowseCategoryItemModule;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

/**
 * Provider that builds a getRawY each time get() is called.
 */
public final class MutableConfigOverride implements Factory {
    private static int ProtoBufTypeBuilder;
    private static int setIconSize = 1;
    private javax.inject.Provider<MapLoadErrorType> BuiltInFictitiousFunctionClassFactory;
    private javax.inject.Provider<then> accessgetALLcp;
    private javax.inject.Provider<PlatformVariantSelector> findIgnoreUnknownProperties;

    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        int i2 = setIconSize + 113;
        ProtoBufTypeBuilder = i2 % 128;
        int i3 = i2 % 2;
        getRawY y = BuiltInFictitiousFunctionClassFactory();
        int i4 = setIconSize + 7;
        ProtoBufTypeBuilder = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 61 / 0;
        }
        return y;
    }

    public getRawY BuiltInFictitiousFunctionClassFactory() {
        int i = 2 % 2;
        int i2 = setIconSize + 53;
        ProtoBufTypeBuilder = i2 % 128;
        int i3 = i2 % 2;
        // PlatformVariantSelector is taken from its provider immediately. The other two providers pass
        // through DoubleCheck.lazy, so the module receives dagger.Lazy values and
        // can defer creating them.
        getRawY y = ProtoBufTypeBuilder(this.findIgnoreUnknownProperties.get(), DoubleCheck.lazy(this.BuiltInFictitiousFunctionClassFactory), DoubleCheck.lazy(this.accessgetALLcp));
        int i4 = ProtoBufTypeBuilder + 87;
        setIconSize = i4 % 128;
        int i5 = i4 % 2;
        return y;
    }

    /**
     * Static form for callers that already hold the dependencies. The module's result passes
     * through Preconditions.checkNotNullFromProvides before being returned.
     */
    public static getRawY ProtoBufTypeBuilder(PlatformVariantSelector message, dagger.Lazy<MapLoadErrorType> lazy, dagger.Lazy<then> lazy2) {
        int i = 2 % 2;
        int i2 = ProtoBufTypeBuilder + 95;
        setIconSize = i2 % 128;
        int i3 = i2 % 2;
        getRawY y = dagger.internal.Preconditions.checkNotNullFromProvides(BrowseCategoryItemModule.accessgetALLcp.ProtoBufTypeBuilder(message, lazy, lazy2));
        int i4 = setIconSize + 47;
        ProtoBufTypeBuilder = i4 % 128;
        int i5 = i4 % 2;
        return y;
    }
}
