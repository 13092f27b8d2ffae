package o

/** The class player's controls handler (captions locale, controls visibility), ClassControlsHandler. */
typealias CaptionsController = ClassControlsHandler
