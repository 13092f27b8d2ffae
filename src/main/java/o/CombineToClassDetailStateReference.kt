package o

import com.calmevan.membership.inapppurchases.api.InitialDealWithPrice
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.RaltabexUser

/**
 * Suspending reference to the view model's combineToClassDetailState.
 */
internal class CombineToClassDetailStateReference(private val receiver: ClassDetailsViewModel) {
    /**
     * Combines the loaded class and its related states into a single class detail state.
     */
    suspend operator fun invoke(
        allClasses: LoadedValue<ClassDetails, Throwable>,
        filters: UserClassInfo,
        favorites: List<RaltabexUser>,
        currentMonth: Boolean,
        today: ClassStackState,
        classes: PreloadState,
        selfDescType: BrazePopupState,
        swipe: ClassPreviewState,
        deal: InitialDealWithPrice?,
    ): LoadedValue<ClassDetailState, Throwable> {
        // Arguments are forwarded positionally in the declared order. deal may be null and is
        // passed on unchanged, and the combined result is returned as is.
        return ClassDetailsViewModel.invokeCombineToClassDetailState(receiver, allClasses, filters, favorites, currentMonth, today, classes, selfDescType, swipe, deal)
    }
}
