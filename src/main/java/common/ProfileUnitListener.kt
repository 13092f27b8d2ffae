package common

/** The edit-profile screen hears the unit dialog's pick through it (EditProfileFragment). */
typealias ProfileUnitListener = o.ProfileUnitListener
