/*
 * Open subclass of CreateUserResponse, built from a Context, that overrides four methods only to
 * pass each argument unchanged to the superclass. Marking them final stops further subclasses from
 * overriding them.
 */
package o

import android.content.Context
import androidx.lifecycle.LifecycleOwner

open class ProtoBufAnnotationArgumentValueType1(context: Context) : CreateUserResponse(context) {

    final override fun ProtoBufTypeBuilder(header: LifecycleOwner) {
        super.ProtoBufTypeBuilder(header)
    }

    final override fun setIconSize(signedTransactionInfo: clearIsEncore) {
        super.setIconSize(signedTransactionInfo)
    }

    final override fun BuiltInFictitiousFunctionClassFactory(flag: Boolean) {
        super.BuiltInFictitiousFunctionClassFactory(flag)
    }

    final override fun ProtoBufTypeBuilder(userSettings: getGetter) {
        super.ProtoBufTypeBuilder(userSettings)
    }
}
