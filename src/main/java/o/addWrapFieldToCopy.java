/*
 * Supplies two tests to the r8lambda base class. One checks that a value's connection state equals
 * CONNECTED; the other casts its argument to isFallbackLineSpacing and applies isAllowed. The
 * constructor builds the base-class argument from a Context and a getoneofstoredtype through
 * AppDataManager.
 */
package o;

import android.content.Context;
import android.os.Build;

public class addWrapFieldToCopy extends r8lambdaU9_6_rWTPYt4iXEhIgSRUt4DeLI {
    @Override
    boolean BuiltInFictitiousFunctionClassFactory(Object obj) {
        // The cast throws ClassCastException if the base class passes anything other than an
        // isFallbackLineSpacing.
        return isAllowed((isFallbackLineSpacing) obj);
    }

    public addWrapFieldToCopy(Context context, getOneofStoredType getoneofstoredtype) {
        super(AppDataManager.ProtoBufTypeBuilder(context, getoneofstoredtype).ProtoBufTypeBuilder());
    }

    @Override
    boolean accessgetALLcp(ensurePathsIsMutable ensurepathsismutable) {
        // True only when the state is exactly CONNECTED; any other state gives false.
        return ensurepathsismutable.BuiltInFictitiousFunctionClassFactory.setIconSize() == DeserializedClassDescriptorDeserializedClassMemberScopeallDescriptors1.CONNECTED;
    }

    /**
     * Below API 26 only findIgnoreUnknownProperties matters. From API 26 on, the result is false
     * only when both flags are true. Example with the first flag true and the second false: false
     * below API 26, true at API 26 or later.
     */
    boolean isAllowed(isFallbackLineSpacing isfallbacklinespacing) {
        if (Build.VERSION.SDK_INT < 26) {
            return !isfallbacklinespacing.findIgnoreUnknownProperties();
        }
        return !isfallbacklinespacing.findIgnoreUnknownProperties() || !isfallbacklinespacing.accessgetALLcp();
    }
}
