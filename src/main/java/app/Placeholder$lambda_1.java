/*
 * Empty final class with no fields, constructors or methods declared.
 */
package app;

public final class Placeholder$lambda_1 {
}
