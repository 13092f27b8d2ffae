package model

/** How many options of a survey question may be chosen; sent through a Parcel by constant name. */
enum class ValidationMode { SINGLE_SELECT, MULTI_SELECT }
