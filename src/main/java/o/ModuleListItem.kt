package o

/**
 * An item of the module list, as [ModuleMapper] maps it from a Polaris module.
 */
interface ModuleListItem
