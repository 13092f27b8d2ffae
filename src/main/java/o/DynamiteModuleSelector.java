package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Prefers the local module version and falls back to the remote one.
 */
public final class DynamiteModuleSelector implements DynamiteModule.ProtoBufTypeBuilder {

    @Override
    public final DynamiteModule.ProtoBufTypeBuilder.accessgetALLcp ProtoBufTypeBuilder(
            Context context, String str, DynamiteModule.ProtoBufTypeBuilder.ProtoBufTypeBuilder_2 protoBufTypeBuilder) throws DynamiteModule.LoadingException {
        DynamiteModule.ProtoBufTypeBuilder.accessgetALLcp getterName = new DynamiteModule.ProtoBufTypeBuilder.accessgetALLcp();

        // The local version is asked for first. A nonzero result returns at once with -1, and the
        // remote lookup is skipped.
        getterName.setIconSize = protoBufTypeBuilder.accessgetALLcp(context, str);
        if (getterName.setIconSize != 0) {
            getterName.BuiltInFictitiousFunctionClassFactory = -1;
            return getterName;
        }

        // Reached only when the local lookup gave 0. The remote query passes true, and the
        // selector is set to 1 only when this result is nonzero.
        getterName.findIgnoreUnknownProperties = protoBufTypeBuilder.findIgnoreUnknownProperties(context, str, true);
        if (getterName.findIgnoreUnknownProperties != 0) {
            getterName.BuiltInFictitiousFunctionClassFactory = 1;
        }
        return getterName;
    }
}
