/*
 * Search screen model: every dependency but the search helper passes straight to
 * BaseMemberListViewModel, and searchMembers runs a query through the helper and shows the
 * outcome.
 */
package app

import com.calmevan.members.digital.MemberListViewModelParameter
import o.CircularRevealFrameLayout
import o.RenderFrameStartedCallbackNative
import o.UnityException

/**
 * Member list view model that shows the members found for a search query.
 */
class MemberSearchViewModel @Injectable constructor(
	challengeCard: ChallengeCardProvider,
	overlayPlugin: OverlayPlugin,
	revealLayout: CircularRevealFrameLayout,
	unityError: UnityException,
	renderCallback: RenderFrameStartedCallbackNative,
	originLocale: OriginLocaleProvider,
	private val searchHelper: MemberSearchHelper,
	animation: AnimationController,
	flowCollector: ResultCollector,
	hashtag: HashtagProvider,
	datasourceProgress: DatasourceProgressListener
) : BaseMemberListViewModel<MemberListViewModelParameter>(
	challengeCard,
	overlayPlugin,
	revealLayout,
	unityError,
	renderCallback,
	originLocale,
	animation,
	flowCollector,
	hashtag,
	datasourceProgress
) {

	/**
	 * Constant title that screenTitle returns for every query.
	 */
	private val memberSearchTitle = "Member Search"

	override fun screenTitle() = memberSearchTitle

	fun searchMembers(query: String) {
		val result = searchHelper.search(query)
		// The cast requires the helper's result to be a MemberSearchResult; any other type throws
		// ClassCastException here.
		showResult(result as MemberSearchResult)
	}

}
