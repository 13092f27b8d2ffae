/*
 * Message class whose ProtoBufTypeBuilder switch answers requests from the message runtime by
 * code. It can return the initialization status, schema info, a new instance, a FontDemoController
 * builder or the shared default instance. Four int fields hold the values, and zzd holds one
 * presence bit per field, set by the static setters.
 */
package o;

public final class KotlinClassFinderResultKotlinClass extends setIsIndicator {
    static final KotlinClassFinderResultKotlinClass DEFAULT_INSTANCE = new KotlinClassFinderResultKotlinClass();
    // Field names are resolved reflectively by the message runtime.
    int zzd;
    int zze;
    int zzf;
    int zzg;
    int zzh;

    @Override
    protected final java.lang.Object ProtoBufTypeBuilder(int i, java.lang.Object obj, java.lang.Object obj2) {
        // Codes are shifted down by one, so code 1 maps to case 0. Code 2 and any unlisted code
        // return null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return findIgnoreUnknownProperties(DEFAULT_INSTANCE, "", new java.lang.Object[]{"", "", getCenterWorkoutIdBytes.BuiltInFictitiousFunctionClassFactory(), "", "", ""});
            case 3:
                return new KotlinClassFinderResultKotlinClass();
            case 4:
                return new FontDemoController(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Registers the default instance with the runtime when the class loads, before any lookup
        // by type.
        setIsIndicator.setIconSize(KotlinClassFinderResultKotlinClass.class, DEFAULT_INSTANCE);
    }

    private KotlinClassFinderResultKotlinClass() {
    }

    /**
     * Builds a builder from the default instance and casts it to FontDemoController.
     */
    public static FontDemoController getDefaultInstance() {
        return (FontDemoController) DEFAULT_INSTANCE.LocationPuck3DCreator();
    }

    // Stores the value as its number minus one.
    static void setFirstValue(KotlinClassFinderResultKotlinClass message, int value) {
        // Bit 1 marks zze as set; passing 3 stores 2.
        message.zze = value - 1;
        message.zzd |= 1;
    }

    /**
     * Bits 2, 4 and 8 mark zzf, zzg and zzh in turn, so after all four setters have run, zzd is
     * 15.
     */
    static void setFourthValue(KotlinClassFinderResultKotlinClass message, int value) {
        message.zzd |= 8;
        message.zzh = value;
    }

    static void setThirdValue(KotlinClassFinderResultKotlinClass message, int value) {
        message.zzd |= 4;
        message.zzg = value;
    }

    static void setSecondValue(KotlinClassFinderResultKotlinClass message, int value) {
        message.zzd |= 2;
        message.zzf = value;
    }
}
