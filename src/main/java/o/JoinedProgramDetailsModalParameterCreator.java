/*
 * Interface with one method that returns a String parameter.
 */
package o;

public interface JoinedProgramDetailsModalParameterCreator {
    String getParameter();
}
