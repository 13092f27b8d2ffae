package app

/**
 * A module model that a PolarisModuleMapper produces from a Polaris module.
 */
interface PolarisModuleModel
