package app

/**
 * Handles the actions of a browse category row ([CategoryRow]).
 */
interface RowHandler
