/*
 * Performs member injection for HeroPanel. The static bind writes the given
 * DefaultDiskStorageEntryImpl straight into the panel's delegate field, replacing any earlier
 * value.
 */
package app;

import com.calmevan.classdetails.digital.tv.HeroPanel;

public final class HeroPanelDelegateBinder implements MembersBinder<HeroPanel> {
    private static int otherSequence = 0;
    private static int sequence = 1;

    public static void bind(HeroPanel heroPanel, DefaultDiskStorageEntryImpl defaultDiskStorageEntryImpl) {
        int i = 2 % 2;
        int i1 = sequence + 17;
        otherSequence = i1 % 128;
        int i2 = i1 % 2;
        // A direct field write, so HeroPanel must expose delegate as a non-private field. A null
        // heroPanel causes a NullPointerException here.
        heroPanel.delegate = defaultDiskStorageEntryImpl;
        if (i2 != 0) {
            throw null;
        }
        int i3 = otherSequence + 19;
        sequence = i3 % 128;
        int i4 = i3 % 2;
    }
}
