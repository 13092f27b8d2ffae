package model

/** Whether a survey question is shown; sent through a Parcel by constant name. */
enum class Visibility { VISIBLE, HIDDEN }
