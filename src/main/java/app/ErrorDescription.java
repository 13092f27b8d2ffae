/*
 * Holds a message string; neither constructor stores the Throwable argument.
 */
package app;

public class ErrorDescription {
  private final String message;

  public ErrorDescription(String message) {
    this.message = message;
  }

  public ErrorDescription(Throwable cause, String message) {
    this.message = message;
  }
}
