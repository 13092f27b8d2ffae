/*
 * Injects a NoMembersDelegate into a NoMembersView by assigning its delegate field.
 */
package o;

import com.calmevan.members.digital.NoMembersView;

public final class NoMembersView_MembersInjector implements MembersInjector<NoMembersView> {
    private static int sCounter;
    private static int sIndex = 1;

    public static void injectDelegate(NoMembersView noMembersView, NoMembersDelegate delegate) {
        int i = 2 % 2;
        int i2 = sIndex + 85;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        // Replaces any earlier delegate; a null value is stored unchecked.
        noMembersView.delegate = delegate;
        if (i3 != 0) {
            int i4 = 4 / 0;
        }
    }
}
