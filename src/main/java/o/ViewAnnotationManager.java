/*
 * Answers a DynamiteModule lookup by reading one int from the supplied versions object for the
 * module name and turning it into the result's two fields.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ViewAnnotationManager implements DynamiteModule.ProtoBufTypeBuilder {
    @Override
    public final DynamiteModule.ProtoBufTypeBuilder.accessgetALLcp ProtoBufTypeBuilder(Context context, String name, DynamiteModule.ProtoBufTypeBuilder.ProtoBufTypeBuilder_2 versions) throws DynamiteModule.LoadingException {
        DynamiteModule.ProtoBufTypeBuilder.accessgetALLcp result = new DynamiteModule.ProtoBufTypeBuilder.accessgetALLcp();
        int version = result.findIgnoreUnknownProperties = versions.findIgnoreUnknownProperties(context, name, false);
        // Only exactly zero gives BuiltInFictitiousFunctionClassFactory 0; any other value,
        // negative included, gives 1, so 3 yields 1.
        if (version == 0) {
            result.BuiltInFictitiousFunctionClassFactory = 0;
            return result;
        }
        result.BuiltInFictitiousFunctionClassFactory = 1;
        return result;
    }
}
