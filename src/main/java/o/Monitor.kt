package o

/** What AndroidMovementMonitor extends: a screen that reports whether it is active. */
interface Monitor
