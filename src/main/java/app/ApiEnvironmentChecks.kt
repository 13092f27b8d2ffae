/*
 * Adds a shorthand check for whether an environment is QA1.
 */
package app

fun ApiEnvironment.isQa1() = this == ApiEnvironment.QA1
