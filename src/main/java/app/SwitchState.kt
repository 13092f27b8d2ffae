package app

/** An on/off state (see SwitchStates). */
enum class SwitchState {
    ON,
    OFF,
}
