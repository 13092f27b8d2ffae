/*
 * Chooses between software and hardware drawing. SOFTWARE and HARDWARE force their answer, while
 * AUTOMATIC decides from the platform level and the content.
 */
package app;

public enum RenderingMode
{
    AUTOMATIC, 
    HARDWARE, 
    SOFTWARE;
    
    public boolean useSoftwareRendering(final int sdkInt, final boolean hasDashPattern, final int numMasksAndMattes) {
        switch (this) {
            // AUTOMATIC arrives here. For example, sdkInt 26 with a dash pattern gives true.
            // sdkInt 28 with 5 masks gives true. sdkInt 28 with 2 masks and no dash gives false.
            // Any sdkInt of 25 or below gives true.
            default: {
                if (hasDashPattern && sdkInt < 28) {
                    return true;
                }
                if (numMasksAndMattes > 4) {
                    return true;
                }
                if (sdkInt <= 25) {
                    return true;
                }
                return false;
            }
            case SOFTWARE: {
                return true;
            }
            case HARDWARE: {
                return false;
            }
        }
    }
}
