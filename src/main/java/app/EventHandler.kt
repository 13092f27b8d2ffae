package app

/** Handles events; [NoOpHandler] is the one that does nothing. */
interface EventHandler
