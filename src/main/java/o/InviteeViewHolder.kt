/*
 * Supplies a base view holder with two fixed sets of seven image views from its layout. Each field
 * is resolved through delegatedViewFinder by resource id. The two overriding properties expose the
 * sets as ordered lists, so position i in each list refers to the views whose ids end in i+1.
 */
package o

import com.facebook.drawee.view.SimpleDraweeView

/**
 * All constructor arguments go straight to BaseViewHolder, but the view is cast with `as`, so a
 * HolderView that is not a CircularRevealFrameLayout throws ClassCastException during
 * construction.
 */
internal class InviteeViewHolder @InjectConstructor constructor(
    context: HolderContext,
    view: HolderView,
    inviteeCallbacks: InviteeCallbacks,
    challengeCardProvider: ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release,
    fieldFormatter: FieldProperty
): BaseViewHolder(
    context,
    view as CircularRevealFrameLayout,
    inviteeCallbacks,
    challengeCardProvider,
    fieldFormatter
) {
    /**
     * The value comes from the bindView delegate on each read, looked up by the id
     * counted_in_user_1.
     */
    private val countedInUser1: SimpleDraweeView by delegatedViewFinder.bindView(R.id.counted_in_user_1, SimpleDraweeView::class)

    private val countedInUser2: SimpleDraweeView by delegatedViewFinder.bindView(R.id.counted_in_user_2, SimpleDraweeView::class)

    private val countedInUser3: SimpleDraweeView by delegatedViewFinder.bindView(R.id.counted_in_user_3, SimpleDraweeView::class)

    private val countedInUser4: SimpleDraweeView by delegatedViewFinder.bindView(R.id.counted_in_user_4, SimpleDraweeView::class)

    private val countedInUser5: SimpleDraweeView by delegatedViewFinder.bindView(R.id.counted_in_user_5, SimpleDraweeView::class)

    private val countedInUser6: SimpleDraweeView by delegatedViewFinder.bindView(R.id.counted_in_user_6, SimpleDraweeView::class)

    private val countedInUser7: SimpleDraweeView by delegatedViewFinder.bindView(R.id.counted_in_user_7, SimpleDraweeView::class)

    /**
     * These status fields use the ids counted_in_user_status_N, and their suffix N lines up with
     * the counted_in_user_N views above.
     */
    private val inviteeStatus1: SimpleDraweeView by delegatedViewFinder.bindView(R.id.counted_in_user_status_1, SimpleDraweeView::class)

    private val inviteeStatus2: SimpleDraweeView by delegatedViewFinder.bindView(R.id.counted_in_user_status_2, SimpleDraweeView::class)

    private val inviteeStatus3: SimpleDraweeView by delegatedViewFinder.bindView(R.id.counted_in_user_status_3, SimpleDraweeView::class)

    private val inviteeStatus4: SimpleDraweeView by delegatedViewFinder.bindView(R.id.counted_in_user_status_4, SimpleDraweeView::class)

    private val inviteeStatus5: SimpleDraweeView by delegatedViewFinder.bindView(R.id.counted_in_user_status_5, SimpleDraweeView::class)

    private val inviteeStatus6: SimpleDraweeView by delegatedViewFinder.bindView(R.id.counted_in_user_status_6, SimpleDraweeView::class)

    private val inviteeStatus7: SimpleDraweeView by delegatedViewFinder.bindView(R.id.counted_in_user_status_7, SimpleDraweeView::class)

    /**
     * The getter builds a new list on every read, always holding the seven status views in suffix
     * order 1 to 7.
     */
    override val inviteeStatuses: List<SimpleDraweeView>
        get() = listOf(
            inviteeStatus1,
            inviteeStatus2,
            inviteeStatus3,
            inviteeStatus4,
            inviteeStatus5,
            inviteeStatus6,
            inviteeStatus7
        )

    /**
     * Also built on every read, in suffix order 1 to 7, so index 0 here and index 0 of
     * inviteeStatuses both come from ids ending in 1.
     */
    override val pages: List<SimpleDraweeView>
        get() = listOf(
            countedInUser1,
            countedInUser2,
            countedInUser3,
            countedInUser4,
            countedInUser5,
            countedInUser6,
            countedInUser7
        )
}
