/*
 * Supplies a UserSelectionListController through a dagger Factory. get calls provide, which reads
 * nine providers, unboxes three Integers and one Boolean, and passes everything to the static
 * newInstance. newInstance builds the controller through MemberSelectionModuleDigital and returns
 * it after Preconditions.checkNotNullFromProvides.
 */
package o;

import com.calmevan.schedule.home.invitefriends.dagger.MemberSelectionModuleDigital;

public final class UserSelectionListProvider implements dagger.internal.Factory {
    // Counters that drive the obfuscated control flow.
    private static int flowCounter = 0;
    private static int flowSeed = 1;
    /**
     * This field is declared before firstIntegerProvider but fills the second int argument. The
     * field names, not their declaration order, tell which slot each Integer fills.
     */
    private javax.inject.Provider<Integer> secondIntegerProvider;
    private javax.inject.Provider<trySelectInternal> selectInternalProvider;
    private javax.inject.Provider<Integer> firstIntegerProvider;
    private javax.inject.Provider<Integer> thirdIntegerProvider;
    private javax.inject.Provider<bearingImage> bearingImageProvider;
    private javax.inject.Provider<Boolean> flagProvider;
    private javax.inject.Provider<FieldProperty> fieldPropertyProvider;
    private javax.inject.Provider<readPropertyValue> propertyValueProvider;
    private javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowSeed + 79;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        com.calmevan.userlist.core.UserSelectionListController controller = provide();
        int i4 = flowSeed + 5;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return controller;
    }

    public com.calmevan.userlist.core.UserSelectionListController provide() {
        int i = 2 % 2;
        int i2 = flowCounter + 75;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        // The three Integer providers are unboxed with intValue into the first, second and third
        // int slots, and the flag is unboxed with booleanValue. Unboxing throws
        // NullPointerException if any of these providers returns null. The three int slots share a
        // type, so swapping two providers here would still compile but pass values to the wrong
        // positions.
        com.calmevan.userlist.core.UserSelectionListController controller = newInstance(this.fieldPropertyProvider.get(), this.bearingImageProvider.get(), this.propertyValueProvider.get(), this.layoutProvider.get(), this.firstIntegerProvider.get().intValue(), this.secondIntegerProvider.get().intValue(), this.thirdIntegerProvider.get().intValue(), this.selectInternalProvider.get(), this.flagProvider.get().booleanValue());
        int i4 = flowCounter + 9;
        flowSeed = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return controller;
    }

    /**
     * i, i2 and i3 are positional, and the module receives them in exactly this order.
     */
    public static com.calmevan.userlist.core.UserSelectionListController newInstance(FieldProperty fieldProperty, bearingImage bearingimage, readPropertyValue readpropertyvalue, CircularRevealFrameLayout circularRevealFrameLayout, int i, int i2, int i3, trySelectInternal trysetselectinternal, boolean z) {
        int i4 = 2 % 2;
        int i5 = flowCounter + 97;
        flowSeed = i5 % 128;
        int i6 = i5 % 2;
        // The module builds the controller, and the result passes through
        // Preconditions.checkNotNullFromProvides before it is returned.
        com.calmevan.userlist.core.UserSelectionListController controller = dagger.internal.Preconditions.checkNotNullFromProvides(MemberSelectionModuleDigital.findIgnoreUnknownProperties_5.BuiltInFictitiousFunctionClassFactory(fieldProperty, bearingimage, readpropertyvalue, circularRevealFrameLayout, i, i2, i3, trysetselectinternal, z));
        int i7 = flowSeed + 1;
        flowCounter = i7 % 128;
        int i8 = i7 % 2;
        return controller;
    }
}
