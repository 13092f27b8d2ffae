/*
 * A contract that maps any number of SearchCriterion values, including none, to one string.
 */
package o

interface Finder {
    fun find(vararg searchCriteria: SearchCriterion): String
}
