package o

/**
 * The GraphQL input that carries an optional paging cursor; SnapCursorHandler writes it as the
 * cursor field when it is present.
 */
data class CursorInput(val cursor: LinearSnapHelper<String?>)
