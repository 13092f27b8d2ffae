package app

/** The base that [Token] extends. */
interface BaseToken
