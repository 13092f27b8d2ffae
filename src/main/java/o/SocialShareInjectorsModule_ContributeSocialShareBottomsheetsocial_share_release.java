/*
 * Singleton-backed type registered with setIsIndicator under its own class; its
 * ProtoBufTypeBuilder override answers numbered requests with a flag byte, a result built from an
 * object array, a new instance, a helper object or the shared instance.
 */
package o;

public final class SocialShareInjectorsModule_ContributeSocialShareBottomsheetsocial_share_release extends setIsIndicator {
    static final SocialShareInjectorsModule_ContributeSocialShareBottomsheetsocial_share_release INSTANCE = new SocialShareInjectorsModule_ContributeSocialShareBottomsheetsocial_share_release();
    private int bitField0;
    private int firstValue;
    private long longValue;
    private int secondValue;

    static {
        // INSTANCE is set by the field initializer above, which runs first in textual order, so
        // registration never sees null.
        setIsIndicator.setIconSize(SocialShareInjectorsModule_ContributeSocialShareBottomsheetsocial_share_release.class, INSTANCE);
    }

    private SocialShareInjectorsModule_ContributeSocialShareBottomsheetsocial_share_release() {
    }

    @Override
    protected final Object ProtoBufTypeBuilder(int i, Object obj, Object obj2) {
        // Shifted by one: i = 1 returns byte 1, 3 builds the array below, 4 a fresh instance, 5
        // the helper, 6 INSTANCE; any other value gives null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new SocialShareInjectorsModule_ContributeSocialShareBottomsheetsocial_share_release();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return INSTANCE;
            }
            return new AppEventQueueExternalSyntheticLambda4(null);
        } else {
            Object[] objArr = {"", "", WorkoutBuilder_IA.findIgnoreUnknownProperties(), "", "", replaceParameterAnnotations.BuiltInFictitiousFunctionClassFactory()};
            return findIgnoreUnknownProperties(INSTANCE, "", objArr);
        }
    }
}
