/*
 * Refreshes membership data on the PlansViewModel. It marks loading and loads the plan, and on
 * success fetches the first guidance module and swaps it into the Polaris response held in
 * polarisState. Loading is cleared on the error, missing-module and success paths.
 */
package o

import com.raltabex.dto.polaris.PolarisModule
import com.raltabex.dto.polaris.PolarisModuleViewType
import com.raltabex.dto.polaris.PolarisResponse
import kotlinx.coroutines.flow.update

private suspend fun PlansViewModel.refreshMembership(tierInfo: PlanScreen.Args) {
    loadingState.setLoading(true)

    val membershipState = planRepository.loadPlan(tierInfo.planId())

    when (membershipState) {
        is LoadResult.Error -> {
            loadingState.setLoading(false)
        }

        is LoadResult.Success -> {
            // Only the first guidance module id is used; with none, loading is cleared and the
            // function returns before any fetch.
            val moduleId = moduleIndex.moduleIdsOf(PolarisModuleViewType.GUIDANCE).firstOrNull()
            if (moduleId == null) {
                loadingState.setLoading(false)
                return
            }

            val moduleState = fetchModule(moduleId)

            // Put the fetched guidance module into the current response, if one is loaded
            polarisState.update { state ->
                if (state is LoadResult.Success) {
                    // A failed module fetch leaves the response unchanged.
                    if (LoadResults.isSuccess(moduleState)) {
                        LoadResult.Success(
                            PolarisResponses.replaceModule(
                                state.data() as PolarisResponse,
                                (moduleState as LoadResult.Success).data() as PolarisModule
                            )
                        )
                    } else {
                        state
                    }
                } else {
                    state
                }
            }

            loadingState.setLoading(false)
        }

        else -> {}
    }
}
