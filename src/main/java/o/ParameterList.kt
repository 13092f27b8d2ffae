/*
 * Marker interface that adds no members beyond those of BaseParameterList.
 */
package o

public interface ParameterList : BaseParameterList
