/*
 * Wraps a project id string in a value-equal data class.
 */
package o

data class ProjectId(val projectId: String)
