package shared

/** The cooldown profile screen's delegate, under the name CooldownProfileFragment takes it by. */
typealias CooldownProfileBinder = o.CooldownProfileFragmentDelegate
