package o;

import com.squareup.moshi.JsonReader;
import java.io.IOException;
import se.ansman.kotshi.KotshiUtils;

/**
 * Kotshi's helpers for the generated JSON adapters, under the names the adapters call them by.
 * Each append method adds one missing property to the error message (starting it when the
 * builder is null) and returns the builder.
 */
public final class MissingFieldHelper {
    private MissingFieldHelper() {
    }

    public static StringBuilder appendNullableError(StringBuilder errors, String propertyName, String jsonName) {
        return KotshiUtils.appendNullableError(errors, propertyName, jsonName);
    }

    public static StringBuilder appendNullableError(StringBuilder errors, String propertyName) {
        return KotshiUtils.appendNullableError(errors, propertyName);
    }

    public static StringBuilder appendPair(StringBuilder errors, String propertyName, String jsonName) {
        return appendNullableError(errors, propertyName, jsonName);
    }

    public static StringBuilder appendPair(StringBuilder errors, String propertyName) {
        return appendNullableError(errors, propertyName);
    }

    public static StringBuilder create(StringBuilder errors, String propertyName, String jsonName) {
        return appendNullableError(errors, propertyName, jsonName);
    }

    public static StringBuilder formatPath(StringBuilder errors, String propertyName) {
        return appendNullableError(errors, propertyName);
    }

    /** Kotlin's default-argument form: bit 4 of mask means jsonName was left out. */
    public static StringBuilder appendMissingProperty$default(StringBuilder errors, String propertyName, String jsonName,
            int mask, Object marker) {
        return (mask & 4) != 0 ? appendNullableError(errors, propertyName) : appendNullableError(errors, propertyName, jsonName);
    }

    public static StringBuilder createMessage(StringBuilder errors, String propertyName, String jsonName) {
        return appendNullableError(errors, propertyName, jsonName);
    }

    public static StringBuilder appendMissing(StringBuilder errors, String propertyName, String jsonName) {
        return appendNullableError(errors, propertyName, jsonName);
    }

    public static StringBuilder appendMissingField(StringBuilder errors, String propertyName, String jsonName) {
        return appendNullableError(errors, propertyName, jsonName);
    }

    public static StringBuilder appendMissingProperty(StringBuilder errors, String propertyName, String jsonName) {
        return appendNullableError(errors, propertyName, jsonName);
    }

    public static StringBuilder missingProperty(StringBuilder errors, String propertyName, String jsonName) {
        return appendNullableError(errors, propertyName, jsonName);
    }

    public static StringBuilder addMissing(StringBuilder errors, String propertyName, String jsonName) {
        return appendNullableError(errors, propertyName, jsonName);
    }

    public static StringBuilder missingField(StringBuilder errors, String propertyName, String jsonName) {
        return appendNullableError(errors, propertyName, jsonName);
    }

    public static StringBuilder addMissingField(StringBuilder errors, String propertyName, String jsonName) {
        return appendNullableError(errors, propertyName, jsonName);
    }

    public static StringBuilder append(StringBuilder errors, String propertyName, String jsonName) {
        return appendNullableError(errors, propertyName, jsonName);
    }

    public static StringBuilder checkNotNullProperty(StringBuilder errors, String propertyName, String jsonName) {
        return appendNullableError(errors, propertyName, jsonName);
    }

    public static StringBuilder appendNullableParameterName(StringBuilder errors, String propertyName, String jsonName) {
        return appendNullableError(errors, propertyName, jsonName);
    }

    public static StringBuilder appendMissingProperty(StringBuilder errors, String propertyName) {
        return appendNullableError(errors, propertyName);
    }

    public static StringBuilder appendMissing(StringBuilder errors, String propertyName) {
        return appendNullableError(errors, propertyName);
    }

    public static StringBuilder appendMissingField(StringBuilder errors, String propertyName) {
        return appendNullableError(errors, propertyName);
    }

    public static StringBuilder missingProperty(StringBuilder errors, String propertyName) {
        return appendNullableError(errors, propertyName);
    }

    public static StringBuilder append(StringBuilder errors, String propertyName) {
        return appendNullableError(errors, propertyName);
    }

    public static StringBuilder appendMissingError(StringBuilder errors, String propertyName) {
        return appendNullableError(errors, propertyName);
    }

    public static StringBuilder appendMessage(StringBuilder errors, String propertyName) {
        return appendNullableError(errors, propertyName);
    }

    public static StringBuilder create(StringBuilder errors, String propertyName) {
        return appendNullableError(errors, propertyName);
    }

    public static StringBuilder appendNullError(StringBuilder errors, String propertyName) {
        return appendNullableError(errors, propertyName);
    }

    public static StringBuilder appendNullError(StringBuilder errors, String propertyName, String jsonName) {
        return appendNullableError(errors, propertyName, jsonName);
    }

    public static StringBuilder appendNullProperty(StringBuilder errors, String propertyName, String jsonName) {
        return appendNullableError(errors, propertyName, jsonName);
    }

    public static StringBuilder appendMissingValueError(StringBuilder errors, String propertyName, String jsonName) {
        return appendNullableError(errors, propertyName, jsonName);
    }

    public static StringBuilder appendName(StringBuilder errors, String propertyName) {
        return appendNullableError(errors, propertyName);
    }

    public static StringBuilder appendName(StringBuilder errors, String propertyName, String jsonName) {
        return appendNullableError(errors, propertyName, jsonName);
    }

    public static StringBuilder build(StringBuilder errors, String propertyName, String jsonName) {
        return appendNullableError(errors, propertyName, jsonName);
    }

    public static StringBuilder appendField(StringBuilder errors, String propertyName) {
        return appendNullableError(errors, propertyName);
    }

    public static StringBuilder appendField(StringBuilder errors, String propertyName, String jsonName) {
        return appendNullableError(errors, propertyName, jsonName);
    }

    public static StringBuilder appendParts(StringBuilder errors, String propertyName, String jsonName) {
        return appendNullableError(errors, propertyName, jsonName);
    }

    public static StringBuilder newErrorBuilder(StringBuilder errors, String propertyName, String jsonName) {
        return appendNullableError(errors, propertyName, jsonName);
    }

    /** Reads a number that must fit a float. */
    public static float readFloat(JsonReader reader) throws IOException {
        return KotshiUtils.nextFloat(reader);
    }

    public static float nextFloat(JsonReader reader) throws IOException {
        return KotshiUtils.nextFloat(reader);
    }
}
