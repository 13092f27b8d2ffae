/*
 * Declares a ConfigBase subclass parameterized with ConfigValue, adding no members.
 */
package o;

public class ConfigException extends ConfigBase<ConfigValue> {
}
