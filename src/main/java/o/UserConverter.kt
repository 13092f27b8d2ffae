package o

/** The user mapper under the name the user flows use (RaltabexUser to User). */
typealias UserConverter = app.UserMapper
