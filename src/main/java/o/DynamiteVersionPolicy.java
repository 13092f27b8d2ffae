/*
 * Forwards both ProtoBufTypeBuilder_2 queries to static DynamiteModule methods, passing the
 * context, string and flag through unchanged and returning their int results; it holds no state.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionPolicy implements DynamiteModule.ProtoBufTypeBuilder.ProtoBufTypeBuilder_2 {
    @Override
    public final int accessgetALLcp(Context context, String str) {
        return DynamiteModule.accessgetALLcp(context, str);
    }

    @Override
    public final int findIgnoreUnknownProperties(Context context, String str, boolean z) throws DynamiteModule.LoadingException {
        return DynamiteModule.setIconSize(context, str, z);
    }
}
