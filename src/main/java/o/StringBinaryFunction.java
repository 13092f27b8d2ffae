package o;

/**
 * Combines two strings into one (StringCombiner).
 */
public interface StringBinaryFunction {
    String combine(String a, String b);
}
