/*
 * Assigns a makeCopy to a NavigationSidebar's delegate field through one static method, stepping
 * the counter and seed statics modulo 128 around the write.
 */
package o;

import com.calmevan.navigation.digital.tv.NavigationSidebar;

public final class RecyclerView5 implements isVirtual<NavigationSidebar> {
    private static int seed;
    private static int counter = 1;

    public static void ProtoBufTypeBuilder(NavigationSidebar navigationSidebar, makeCopy makecopy) {
        int i = 2 % 2;
        int i1 = seed + 21;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // A null navigationSidebar raises NullPointerException here, and the write replaces any
        // earlier delegate.
        navigationSidebar.delegate = makecopy;
        int i3 = seed + 97;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }
}
