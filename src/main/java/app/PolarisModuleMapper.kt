package app

import com.raltabex.dto.polaris.PolarisModule

/**
 * Maps one Polaris module to its model, or to null when the module is not of the kind this mapper
 * handles.
 */
interface PolarisModuleMapper {
    fun positionFor(module: PolarisModule): PolarisModuleModel?
}
