/*
 * Sets the select-account title text from a boolean flag. Binding first runs the base class's
 * binding, then collects a boolean flow reached through
 * BuiltInFictitiousFunctionClassFactory().ChannelKtcollect1(). Each value replaces the title with
 * one of two strings resolved through messageHeader. Collection runs in the owner's
 * lifecycleScope, so it stops when that lifecycle is destroyed.
 */
package o

import android.widget.TextView
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

class SelectAccountTitleViewHolder @Inject constructor(
    private val messageHeader: setMessageHeaderText,
    viewModelSource: checkOffset<SelectAccountFragmentViewModel>,
    routeFinder: findRouteIndexByDescriptorId
) :
    getTargetRequestCode(messageHeader, viewModelSource, routeFinder) {

    /**
     * Delegated property, resolved through the view finder by the select_account_title id.
     */
    private val title: TextView by getViewFinder().ProtoBufTypeBuilder(
        accessgetINCLINE_QUICKHIT_MIDcp.setIconSize.select_account_title,
        TextView::class
    )

    override fun ProtoBufTypeBuilder(item: ScheduledClassDetailsDelegateonViewsBound4ExternalSyntheticLambda0, owner: LifecycleOwner) {
        super.ProtoBufTypeBuilder(item, owner)
        // The super call comes first so the base class has bound the item before the flag flow is
        // collected.
        BuiltInFictitiousFunctionClassFactory()
            .ChannelKtcollect1()
            .onEach {
                // True selects the manage-profiles string and false selects the plain title; each
                // emission overwrites the previous text.
                val titleText = if (it) {
                    messageHeader.scheduleImpl(accessgetINCLINE_QUICKHIT_MIDcp.OverwritingInputMerger.select_account_manage_profiles_button)
                } else {
                    messageHeader.scheduleImpl(accessgetINCLINE_QUICKHIT_MIDcp.OverwritingInputMerger.select_account_title)
                }
                title.text = titleText
            }
            .launchIn(owner.lifecycleScope)
    }
}
