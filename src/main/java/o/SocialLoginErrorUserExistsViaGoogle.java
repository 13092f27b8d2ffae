/*
 * Singleton that turns a number read through the writer into a scaled, rounded Integer.
 */
package o;

import java.io.IOException;

public class SocialLoginErrorUserExistsViaGoogle implements trimMargindefault {
    public static final SocialLoginErrorUserExistsViaGoogle INSTANCE = new SocialLoginErrorUserExistsViaGoogle();

    @Override
    public Object BuiltInFictitiousFunctionClassFactory(withoutAllowSetters writer, float f) throws IOException {
        return scaleRounded(writer, f);
    }

    private SocialLoginErrorUserExistsViaGoogle() {
    }

    public Integer scaleRounded(withoutAllowSetters writer, float multiplier) throws IOException {
        // Math.round on a float rounds halves upward: a value 3 times multiplier 1.5 gives 4.5,
        // returned as 5.
        return Math.round(OfflineRegionStatusCallback.ProtoBufTypeBuilder(writer) * multiplier);
    }
}
