/*
 * Final class that declares no fields or methods and cannot be subclassed.
 */
package shared;

public final class LoginLambdaPlaceholder {
}
