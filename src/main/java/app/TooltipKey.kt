package app

/**
 * A key under which [TooltipSeenStore] records whether a tooltip was seen.
 */
interface TooltipKey
