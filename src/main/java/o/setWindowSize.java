/*
 * Singleton message type for setIsIndicator. The static block registers INSTANCE under this class,
 * and ProtoBufTypeBuilder answers the base class's numbered requests.
 */
package o;

public final class setWindowSize extends setIsIndicator {
    static final setWindowSize INSTANCE = new setWindowSize();
    private int zzd;
    private int zze;
    private int zzf;

    static {
        // INSTANCE is declared above this block, so it is already built when registration runs.
        setIsIndicator.setIconSize(setWindowSize.class, INSTANCE);
    }

    private setWindowSize() {
    }
    @Override // o.setIsIndicator
    protected final Object ProtoBufTypeBuilder(int i, Object obj, Object obj2) {
        // Codes are shifted by one. Code 1 returns byte 1, 3 returns the field descriptor built
        // from INSTANCE, 4 returns a new instance, 5 returns a getENABLEDannotations, 6 returns
        // INSTANCE, and every other code, 2 included, returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return findIgnoreUnknownProperties(INSTANCE, "", new Object[]{"", "", requestLayout.BuiltInFictitiousFunctionClassFactory(), "", requestLayout.BuiltInFictitiousFunctionClassFactory()});
            case 3:
                return new setWindowSize();
            case 4:
                return new getENABLEDannotations(null);
            case 5:
                return INSTANCE;
        }
    }
}
