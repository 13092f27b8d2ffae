/*
 * Generic interface extending TypeDescriptorScope without adding members.
 */
package o;

public interface KotshiSplitsDataJsonAdapter<D extends Object> extends TypeDescriptorScope<D>
{
}
