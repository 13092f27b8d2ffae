package app

/** When a plan change takes effect. */
enum class ChangeTiming {
    Immediate,
    Deferred,
}
