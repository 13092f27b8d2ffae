package inclass

/** The in-class controller, whose handlers stand in [o.InClassController]. */
typealias InClassController = o.InClassController
