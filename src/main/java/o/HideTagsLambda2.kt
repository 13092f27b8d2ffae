/*
 * Draws a second composable body that, unless its group can be skipped, builds an action from a Dp
 * value of 256 and creates or reuses a node. It stores a mode, a status and, when needed, a hash
 * on that node. It then runs content built from the same action and finally calls
 * LoadingIndicator.draw. Keyed composer calls near the start are matched in count by the calls
 * that follow the draw.
 */
package o

import kotlin.jvm.internal.Lambda
import o.DurationBuilder
import o.UndispatchedMarker
import o.a_
import o.addAndResolveNonTypedSerializer
import o.couldDeserialize
import o.digitToInt
import o.getAnonymizeIp
import o.Dp
import o.onRefresh
import o.setAnimationFromUrl
import o.setLifecycleStatesdk_release
import o.supportFrequencyAgility
import o.validateCustomAction
import o.validateForNativeShare
import androidx.compose.runtime.Composer

internal object HideTagsLambda2 :
    Lambda<Unit>(3),
    Function3<digitToInt, Composer, Int, Unit> {
    override fun invoke(
        scope: digitToInt,
        composer: Composer,
        i: Int,
    ) {
        // Nothing to draw again when the group can be skipped.
        if ((i and 0x51) == 16 && composer.LocationPuck3DCreator()) {
            composer.SubSequence()
            return
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            // -971674223 is the key HideTagsComposableSingletons registers for lambda2. The end
            // call at the bottom closes this trace under the same condition.
            UndispatchedMarker.findIgnoreUnknownProperties(
                -971674223,
                i,
                -1,
                "com.calmevan.moderation.compose.ComposableSingletons\$HideTagsModalContentKt.lambda-2.<anonymous> (HideTagsModalContent.kt:92)",
            )
        }
        // The inner action is the same one HideTagsLambda1 builds. Here it is combined once more
        // with a Dp value of 256, and the result feeds the content created below.
        val action =
            onRefresh.setIconSize(
                onRefresh.setIconSize(validateCustomAction.ProtoBufTypeBuilder_3, 0.0f, 1, null),
                Dp
                    .BuiltInFictitiousFunctionClassFactory(
                        256,
                    ),
            )
        composer.findIgnoreUnknownProperties(733328855)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
        // mode, and status just below, are read before the node exists but are written onto it
        // only after it has been created or reused.
        val mode = DurationBuilder.findIgnoreUnknownProperties(getAnonymizeIp.ProtoBufTypeBuilder_3.accessconstructMessage(), false, composer, 0)
        composer.findIgnoreUnknownProperties(-1323940314)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        // hash is compared with the value the node holds further down, and a mismatch is what
        // reruns the update step.
        val hash = setLifecycleStatesdk_release.setIconSize(composer, 0)
        val status = composer.ViewportPluginDefaultImpls()
        val factory = a_.ProtoBufTypeBuilder.accessgetALLcp()
        val content = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(action)
        // This call runs only when composer.accessconstructMessage() is not a
        // supportFrequencyAgility.
        if (composer.accessconstructMessage() !is supportFrequencyAgility) {
            setLifecycleStatesdk_release.setIconSize()
        }
        // Create the layout node on first insertion, otherwise reuse the existing one.
        composer.readMicros()
        // The branch depends on composer.readMillis(), and factory is used only on its first
        // branch.
        if (composer.readMillis()) {
            composer.ProtoBufTypeBuilder(factory)
        } else {
            composer.A()
        }
        // inner is the handle that the two setters and the hash check below all act on, so it must
        // be fetched after the node step above.
        val inner = couldDeserialize.accessgetALLcp(composer)
        couldDeserialize.findIgnoreUnknownProperties(inner, mode, a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
        couldDeserialize.findIgnoreUnknownProperties(inner, status, a_.ProtoBufTypeBuilder.setIconSize())
        val update = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
        // The block runs on the first pass (inner.readMillis() true) or when the stored hash
        // differs. For example, with 5 stored and hash 7, it saves 7 and applies update, and a
        // later pass with 7 skips it.
        if (inner.readMillis() || inner.ClassifierNamePolicySHORT() != hash) {
            inner.accessgetALLcp(hash)
            inner.setIconSize(hash, update)
        }
        // content was built from action earlier and is invoked here with flag 0, before
        // LoadingIndicator.draw runs.
        content.invoke(addAndResolveNonTypedSerializer.setIconSize(addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(composer)), composer, 0)
        composer.findIgnoreUnknownProperties(2058660585)
        UndispatchedMarker.setIconSize(composer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
        // The first argument combines validateCustomAction.ProtoBufTypeBuilder_3 with a value from
        // getAnonymizeIp.ProtoBufTypeBuilder_3. The two nulls and 0.0f are passed as they stand.
        LoadingIndicator.draw(
            (validateForNativeShare.INSTANCE).findIgnoreUnknownProperties(validateCustomAction.ProtoBufTypeBuilder_3, getAnonymizeIp.ProtoBufTypeBuilder_3.accessgetALLcp()),
            null,
            null,
            0.0f,
            composer,
            0,
            14,
        )
        // Three composer.ChannelKtcollect1() calls follow, one for each keyed
        // composer.findIgnoreUnknownProperties call made earlier in this body.
        UndispatchedMarker.ProtoBufTypeBuilder(composer)
        composer.ChannelKtcollect1()
        composer.ProtoBufTypeBuilder()
        composer.ChannelKtcollect1()
        composer.ChannelKtcollect1()
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }
}
