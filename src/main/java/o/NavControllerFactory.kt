/*
 * Creates a remembered navigation controller whose state survives saving. A new controller is
 * built from the composition's Context and gets two default registrations. The saver turns it into
 * a Bundle through TypeBundleSaver and rebuilds it from that Bundle. The caller's transformers are
 * then registered on it.
 */
package o

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable

@Composable
fun rememberNavController(vararg transformers: access8200<out LightDsl>): ProtoBufAnnotationArgumentValueType1 {
    val context: Context = isBookmarked.findIgnoreUnknownProperties().current
    // The transformers go into the remember call along with the saver, and the lambda supplies a
    // fresh controller from the same Context.
    val navController = setUrlQueryParameter.accessgetALLcp(*transformers, saver = navControllerSaver(context)) {
        newNavController(context)
    }
    // The extra navigators are registered on every composition, also after a restore
    for (transformer in transformers) {
        navController.ChannelKtcollect1().setIconSize(transformer)
    }
    return navController
}

/**
 * Fresh and restored controllers both go through here, so each one gets the same two default
 * registrations first.
 */
private fun newNavController(context: Context): ProtoBufAnnotationArgumentValueType1 {
    return ProtoBufAnnotationArgumentValueType1(context).apply {
        ChannelKtcollect1().setIconSize(getDefaultFillExtrusionFloodLightGroundAttenuation())
        ChannelKtcollect1().setIconSize(MoreFragmentModule_ContributesTermsAndPrivacyFragmentmore_platform_digital_release())
    }
}

private fun navControllerSaver(context: Context): setNextFocusIds<ProtoBufAnnotationArgumentValueType1, *> {
    // Restoring builds a new controller first, so the defaults are registered before the saved
    // Bundle is applied.
    val restoreState = { bundle: Bundle ->
        newNavController(context).apply { aVr_(bundle) }
    }
    return KotshiChallengeItemJsonAdapter.ProtoBufTypeBuilder(TypeBundleSaver, restoreState)
}
