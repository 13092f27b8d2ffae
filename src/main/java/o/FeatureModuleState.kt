/*
 * Immutable value of a feature module's ids, status, view type, view state and optional streaming
 * discipline; equality compares all six fields.
 */
package o

import com.raltabex.dto.FitnessDiscipline

data class FeatureModuleState(
        val moduleId: String?,
        val variantId: String,
        val moduleStatus: ModuleStatus,
        val viewType: ViewType,
        val viewState: ViewState,
        val streamingFitnessDiscipline: FitnessDiscipline?) {

    /**
     * Prints each value under the label shown, not under its property name.
     */
    override fun toString(): String =
        "_checkStdFeatureChanges(BuiltInFictitiousFunctionClassFactory=$moduleId, setIconSize=$variantId, ChannelKtcollect1=$moduleStatus, findIgnoreUnknownProperties=$viewType, ProtoBufTypeBuilder=$viewState, accessgetALLcp=$streamingFitnessDiscipline)"

}
