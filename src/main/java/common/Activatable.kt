package common

/** The view-model hook that screens' modules call under this name. */
typealias Activatable = common.Clearable
