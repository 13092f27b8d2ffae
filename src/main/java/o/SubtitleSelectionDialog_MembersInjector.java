/*
 * Sets the delegate field of a subtitle selection dialog through a static method, without needing
 * an injector instance.
 */
package o;

import com.calmevan.inclass.instructed.subtitles.SubtitleSelectionDialog;

public final class SubtitleSelectionDialog_MembersInjector implements MemberInjector<SubtitleSelectionDialog> {
    private static int counter = 1;
    private static int lastCounter = 0;

    public static void injectDelegate(SubtitleSelectionDialog instance, SubtitleSelectionDelegate createChannelCallback) {
        int i = 2 % 2;
        int i2 = counter + 85;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        // The dialog keeps the given delegate exactly as passed.
        instance.delegate = createChannelCallback;
        int i4 = counter + 5;
        lastCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 66 / 0;
        }
    }
}
