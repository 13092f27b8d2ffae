/*
 * Dagger factory that produces a checkOffset<FileVisitorImpl> for the schedule screen. get calls
 * createOffset, which resolves the fragment from its provider now but passes the FileVisitorImpl
 * provider on unresolved. offsetFor hands both to the YourScheduleModule binding and null-checks
 * the result. The static ints counter and state are shared by all instances and rewritten by each
 * method, so their values depend on the order of earlier calls.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.YourScheduleModule;
import com.calmevan.schedule.digital.schedulescreen.yourschedule.YourScheduleFragment;
import dagger.internal.Factory;

public final class YourScheduleProvider implements Factory {
    private static int counter;
    private static int state = 1;
    private javax.inject.Provider<FileVisitorImpl> fileVisitorProvider;
    private javax.inject.Provider<YourScheduleFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = state + 35;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Example from a fresh start: get sets counter to 36, createOffset sets it to 38,
        // offsetFor sets state to 121, and createOffset then sets counter to 86.
        checkOffset<FileVisitorImpl> offset = createOffset();
        int i4 = counter + 83;
        state = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return offset;
    }

    public checkOffset<FileVisitorImpl> createOffset() {
        int i = 2 % 2;
        int i2 = state + 37;
        counter = i2 % 128;
        checkOffset<FileVisitorImpl> offsetFor;
        // Both branches make the same offsetFor call: the fragment is fetched now, while the
        // FileVisitorImpl provider is passed as is, so the module decides when or whether to call
        // its get.
        if (i2 % 2 != 0) {
            offsetFor = offsetFor(this.fragmentProvider.get(), this.fileVisitorProvider);
            int i3 = 93 / 0;
        } else {
            offsetFor = offsetFor(this.fragmentProvider.get(), this.fileVisitorProvider);
        }
        int i4 = state + 93;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return offsetFor;
    }

    /**
     * The module result is passed through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static checkOffset<FileVisitorImpl> offsetFor(YourScheduleFragment yourScheduleFragment, javax.inject.Provider<FileVisitorImpl> provider) {
        int i = 2 % 2;
        int i2 = counter + 83;
        state = i2 % 128;
        int i3 = i2 % 2;
        // A null result here makes the null check throw NullPointerException, so offsetFor never
        // returns null.
        checkOffset provideFileVisitor = YourScheduleModule.findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory(yourScheduleFragment, provider);
        checkOffset checkedOffset;
        if (i3 == 0) {
            checkedOffset = dagger.internal.Preconditions.checkNotNullFromProvides(provideFileVisitor);
            int i4 = 74 / 0;
        } else {
            checkedOffset = dagger.internal.Preconditions.checkNotNullFromProvides(provideFileVisitor);
        }
        return checkedOffset;
    }
}
