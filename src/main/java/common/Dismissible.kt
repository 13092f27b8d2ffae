package common

/** Marks a screen that the user can dismiss (a modal, a sheet or a flow step). */
interface Dismissible
