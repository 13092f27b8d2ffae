/*
 * Adapts NativeAppCall.nameOf into a one-argument function that passes the stored owner with each
 * agreement and returns a CharSequence.
 */
package o

import com.raltabex.dto.LegalContractAgreement
import kotlin.jvm.internal.Lambda

internal class AgreementNameLambda(private val owner: NativeAppCall) : Lambda<CharSequence>(1),
    Function1<LegalContractAgreement, CharSequence> {

    public override fun invoke(agreement: LegalContractAgreement): CharSequence =
        NativeAppCall.nameOf(owner, agreement) as CharSequence
}
