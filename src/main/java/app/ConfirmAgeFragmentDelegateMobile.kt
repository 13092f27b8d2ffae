package app

import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragmentViewModel
import common.ConfirmAgeDelegate
import common.ViewModelProducer
import javax.inject.Inject

/** The phone's confirm-age screen: the birthdate field with its date picker (common.ConfirmAgeDelegate). */
class ConfirmAgeFragmentDelegateMobile @Inject constructor(
    viewModelProducer: ViewModelProducer<ConfirmAgeFragmentViewModel>,
) : ConfirmAgeDelegate(viewModelProducer)
