/*
 * Member injector that assigns a ButtonDelegate to a PreloadButton's delegate field; each call
 * also updates the static counters index and lastIndex shared by the class.
 */
package app;

import com.calmevan.preload.platform.digital.PreloadButton;

public final class PreloadButtonInjector implements MemberInjector<PreloadButton> {
    private static int index = 1;
    private static int lastIndex;

    public static void injectDelegate(PreloadButton preloadButton, ButtonDelegate buttonDelegate) {
        int i = lastIndex + 29;
        index = i % 128;
        int i1 = i % 2;
        preloadButton.delegate = buttonDelegate;
        int i2 = index + 55;
        lastIndex = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return;
        }
        throw null;
    }
}
