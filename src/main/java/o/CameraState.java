/*
 * A lite protocol message whose one default instance is registered with the base class in a static
 * block, and whose handleMethod answers the base class's numbered requests.
 */
package o;

public final class CameraState extends ProtoLiteMessage {
    static final CameraState DEFAULT_INSTANCE = new CameraState();
    // Field names are resolved reflectively through the message info.
    private int zzd;
    private boolean zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private CameraStateEntry zzi;
    private int zzj;
    private boolean zzk;

    static {
        ProtoLiteMessage.registerDefault(CameraState.class, DEFAULT_INSTANCE);
    }

    private CameraState() {
    }

    @Override
    protected final Object handleMethod(int i, Object obj, Object obj2) {
        // The request number is shifted down by one: 1 returns the byte 1, 3 returns the message
        // info, 4 a new instance, 5 a builder and 6 the default instance, while 2 or any unlisted
        // number gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Four entries in the object array are verifiers from the CameraStateStatus,
                // CameraStateMode, CameraStateSource and CameraStateReason types.
                return buildMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", CameraStateStatus.verifier(), "", CameraStateMode.verifier(), "", CameraStateSource.verifier(), "", "", CameraStateReason.verifier(), ""});
            case 3:
                return new CameraState();
            case 4:
                return new CameraStateBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
