package app

/**
 * Implemented by the home-module mappers (ProgramInProgressMapper). The mapper overrides nothing,
 * so the type declares no members.
 */
interface MetricsTab
