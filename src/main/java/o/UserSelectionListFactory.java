/*
 * Produces a UserSelectionListController for dependency injection. get calls createInstance, which
 * reads nine providers and passes their values to createController. createController builds the
 * controller through the member-selection module's companion provider method, then returns the
 * result of passing it through ArrayType.values. Two shared static counters are stepped modulo 128
 * on each call.
 */
package o;

import com.calmevan.schedule.home.invitefriends.dagger.MemberSelectionModuleDigital;
import com.calmevan.userlist.core.UserSelectionListController;

import javax.inject.Provider;

public final class UserSelectionListFactory implements dagger.internal.Factory {
    // Rolling counters; their parity decides whether the trailing traps below run.
    private static int secondaryCounter;

    private static int primaryCounter = 1;

    /**
     * The nine provider fields are not final and are read only in createInstance. Their order
     * there decides which value fills each parameter of createController.
     */
    private Provider<SelectionProperty> propertyProvider;

    private Provider<SelectionFilter> nullsProvider;

    private Provider<JsonStringFormatVisitor$Base> baseProvider;

    private Provider<SelectionSerializer> serializerProvider;

    private Provider<Integer> firstIntProvider;

    private Provider<Integer> secondIntProvider;

    private Provider<Integer> thirdIntProvider;

    private Provider<JsonMapFormatVisitor> visitorProvider;

    private Provider<Boolean> booleanProvider;

    @Override 
    public Object get() {
        int i = primaryCounter + 41;
        secondaryCounter = i % 128;
        UserSelectionListController createInstance = createInstance();
        int i2 = primaryCounter + 75;
        secondaryCounter = i2 % 128;
        return createInstance;
    }

    public UserSelectionListController createInstance() {
        int i = secondaryCounter + 53;
        primaryCounter = i % 128;
        // The Integer and Boolean values are unboxed here, so a provider that returns null makes
        // this line throw NullPointerException before createController is reached.
        UserSelectionListController createController = createController(this.propertyProvider.get(), this.nullsProvider.get(), this.baseProvider.get(), this.serializerProvider.get(), this.firstIntProvider.get().intValue(), this.secondIntProvider.get().intValue(), this.thirdIntProvider.get().intValue(), this.visitorProvider.get(), this.booleanProvider.get().booleanValue());
        int i2 = primaryCounter + 111;
        secondaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return createController;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return createController;
    }

    public static UserSelectionListController createController(SelectionProperty property, SelectionFilter filter, JsonStringFormatVisitor$Base jsonStringFormatVisitor$Base, SelectionSerializer serializer, int i, int i2, int i3, JsonMapFormatVisitor jsonMapFormatVisitor, boolean z) {
        int i4 = secondaryCounter + 31;
        primaryCounter = i4 % 128;
        char c = i4 % 2 != 0 ? 'D' : '\"';
        // The three ints keep their provider order: the first, second and third providers map to
        // i, i2 and i3 unchanged.
        UserSelectionListController provideUserSelectionListController = ArrayType.values(MemberSelectionModuleDigital.Companion.provideUserSelectionListController(property, filter, jsonStringFormatVisitor$Base, serializer, i, i2, i3, jsonMapFormatVisitor, z));
        if (c == '\"') {
            int i5 = 26 / 0;
        }
        return provideUserSelectionListController;
    }
}
