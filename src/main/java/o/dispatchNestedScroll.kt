package o

enum class dispatchNestedScroll {
    IGNORED,

    SCHEDULED,

    DEFERRED,

    IMMINENT;
}
