/*
 * Binds seven avatar image views and seven matching status image views by resource id, and hands
 * each set to the superclass as a fixed-order list. The two lists line up by position, so index 0
 * holds both user 1's avatar and user 1's status view. All view lookups go through the
 * superclass's viewBinder().
 */
package o

import com.facebook.drawee.view.SimpleDraweeView

/**
 * The constructor only forwards its five dependencies to the superclass, with externalReader
 * passed as an ArraySerializer.
 */
class InviteeAvatars @ConstructorInjected constructor(enumSerializer: EnumSerializer, externalReader: ExternalReader, arraySerializerHint: ArraySerializerHint, arraySerializerSupport: ArraySerializerSupport, virtualPropertyConstructor: VirtualPropertyConstructor) : DefaultNullValueSerializer(enumSerializer, externalReader as ArraySerializer, arraySerializerHint, arraySerializerSupport, virtualPropertyConstructor) {

    /**
     * Each property reads its view through the delegate that bindView builds for the given id and
     * view type.
     */
    private val countedInUser1 by viewBinder().bindView(R.id.counted_in_user_1, SimpleDraweeView::class)
    private val countedInUser2 by viewBinder().bindView(R.id.counted_in_user_2, SimpleDraweeView::class)
    private val countedInUser3 by viewBinder().bindView(R.id.counted_in_user_3, SimpleDraweeView::class)
    private val countedInUser4 by viewBinder().bindView(R.id.counted_in_user_4, SimpleDraweeView::class)
    private val countedInUser5 by viewBinder().bindView(R.id.counted_in_user_5, SimpleDraweeView::class)
    private val countedInUser6 by viewBinder().bindView(R.id.counted_in_user_6, SimpleDraweeView::class)
    private val countedInUser7 by viewBinder().bindView(R.id.counted_in_user_7, SimpleDraweeView::class)

    /**
     * Status views use the counted_in_user_status_N ids, so slot N pairs with the
     * counted_in_user_N avatar above.
     */
    private val inviteeStatus1 by viewBinder().bindView(R.id.counted_in_user_status_1, SimpleDraweeView::class)
    private val inviteeStatus2 by viewBinder().bindView(R.id.counted_in_user_status_2, SimpleDraweeView::class)
    private val inviteeStatus3 by viewBinder().bindView(R.id.counted_in_user_status_3, SimpleDraweeView::class)
    private val inviteeStatus4 by viewBinder().bindView(R.id.counted_in_user_status_4, SimpleDraweeView::class)
    private val inviteeStatus5 by viewBinder().bindView(R.id.counted_in_user_status_5, SimpleDraweeView::class)
    private val inviteeStatus6 by viewBinder().bindView(R.id.counted_in_user_status_6, SimpleDraweeView::class)
    private val inviteeStatus7 by viewBinder().bindView(R.id.counted_in_user_status_7, SimpleDraweeView::class)

    /**
     * Builds a new list on every call, in slot order 1 to 7.
     */
    override fun countedInUserViews() : List<SimpleDraweeView> = listOf(countedInUser1, countedInUser2, countedInUser3, countedInUser4, countedInUser5, countedInUser6, countedInUser7)
    /**
     * The inferred type is List<SimpleDraweeView>, and the order matches countedInUserViews.
     */
    override fun inviteeStatusViews() = listOf(inviteeStatus1, inviteeStatus2, inviteeStatus3, inviteeStatus4, inviteeStatus5, inviteeStatus6, inviteeStatus7)
}
