package app

/** A screen that is identified as a page of its own (a marker: the login screen). */
interface PageIdentified
