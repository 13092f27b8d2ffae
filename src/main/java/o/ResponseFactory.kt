/*
 * Builds view models for Epoxy lists. One builds a loading placeholder and one builds a sized item
 * with optional vertical margins. The EpoxyController extensions build the same models, pass the
 * receiving controller to them, and return them.
 */
package o

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.airbnb.epoxy.EpoxyController

fun loadingResponse(
    clearAllVisible: Boolean = false
): CollectionsListResponse<View> {
    return CircuitsMovementGroupDetailModalModule(
        tenantViewType = "initialLoading",
        clearAllVisible = clearAllVisible
    ) as CollectionsListResponse<View>
}

/**
 * Null topMargin or bottomMargin becomes 0, and the other two margin slots are always 0.
 */
fun responseWithItem(tenantViewType: String, int: Int, topMargin: Int?, bottomMargin: Int?): CollectionsListResponse<View> = CircuitsMovementGroupDetailModalModule(
    tenantViewType,
    WRAP_CONTENT,
    MATCH_PARENT,
    int,
    yb.findIgnoreUnknownProperties(0, topMargin ?: 0, 0, bottomMargin ?: 0)
) as CollectionsListResponse<View>

/**
 * The o. qualifier sends the call to the top-level builder rather than back into this extension.
 */
fun EpoxyController.responseWithItem(tenantViewType: String, int: Int, topMargin: Int?, bottomMargin: Int?) = with(o.responseWithItem(tenantViewType, int, topMargin, bottomMargin)) {
    BuiltInFictitiousFunctionClassFactory(this@responseWithItem)
    this
}

fun EpoxyController.responseFor(clearAllVisible: Boolean = false) = loadingResponse(clearAllVisible).apply {
    BuiltInFictitiousFunctionClassFactory(this@responseFor)
}
