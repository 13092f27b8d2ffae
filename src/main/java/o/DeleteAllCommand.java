/*
 * Clears an EditBuffer by replacing the range from zero to its length with an empty string. It
 * holds no state, so all instances are equal.
 */
package o;

import kotlin.jvm.internal.Reflection;

public final class DeleteAllCommand implements ResultCallback2 {
    @Override // o.ResultCallback2
    public void applyTo(EditBuffer buffer) {
        buffer.replace(0, buffer.getLength(), "");
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public int hashCode() {
        // Hashes by class alone so the hash agrees with equals, which checks only the type.
        return Reflection.getOrCreateKotlinClass(getClass()).hashCode();
    }

    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
