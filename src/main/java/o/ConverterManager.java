/*
 * Interface that extends BaseComponent and declares no members of its own.
 */
package o;

public interface ConverterManager extends BaseComponent {
}
