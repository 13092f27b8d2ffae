package o

/**
 * A click that a ClickEventProvider hands out and that deep-link resolvers and row models receive.
 */
interface ClickEvent
