/*
 * Single shared instance, with a private constructor; accessgetALLcp returns
 * AFb1zSDK.ProtoBufTypeBuilder().
 */
package o;

public final class addInjectables implements getTransferredBytes {
    public static final addInjectables setIconSize = new addInjectables();

    @Override
    public final Object accessgetALLcp() {
        toUShort_Mh2AYeg hasFeature = textTranslatedefault.hasFeature;
        return AFb1zSDK.ProtoBufTypeBuilder();
    }

    private addInjectables() {
    }
}
