/*
 * Static helper that stores a getStrokeColor as an OpenContractButton's delegate field, updating a
 * static counter before and after the write.
 */
package o;

import com.calmevan.legal.digital.accepttermsfragment.OpenContractButton;

public final class FadeOutAllLayers implements isVirtual<OpenContractButton> {
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    public static void setDelegate(OpenContractButton openContractButton, getStrokeColor getstrokecolor) {
        int i = 2 % 2;
        int i2 = primaryCounter + 9;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        openContractButton.delegate = getstrokecolor;
        int i4 = primaryCounter + 25;
        secondaryCounter = i4 % 128;
        // primaryCounter is never written in this class and stays 1, so this sum is 26, which is
        // even, and the throw is not reached.
        if (i4 % 2 != 0) {
            throw null;
        }
    }
}
