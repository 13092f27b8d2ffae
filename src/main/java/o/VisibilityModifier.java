/*
 * Wraps one visibility value with value-based equality, hash and string form. Combining, folding
 * and predicate checks are passed to static helpers in CartesianList and generateLink, with this
 * element as the first argument.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Modifier element wrapping a single {@link JavaNetAuthenticator} visibility value.
 */
public final class VisibilityModifier implements getRegionCode.accessgetALLcp
{
    private JavaNetAuthenticator visibility;

    @Override
    public String toString()
    {
        return "VisibilityModifier(visibility=" + visibility + ")";
    }

    @Override
    public getRegionCode findIgnoreUnknownProperties(getRegionCode other)
    {
        return CartesianList.BuiltInFictitiousFunctionClassFactory(this, other);
    }

    @Override
    public int hashCode()
    {
        return visibility.hashCode();
    }

    public final JavaNetAuthenticator getVisibility()
    {
        return visibility;
    }

    @Override
    public Object BuiltInFictitiousFunctionClassFactory(Object initial, Function2 operation)
    {
        return generateLink.setIconSize(this, initial, operation);
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof VisibilityModifier))
        {
            return false;
        }
        VisibilityModifier modifier = (VisibilityModifier) other;
        // Compared by reference, so two modifiers are equal only when they hold the same
        // visibility instance; hashCode uses that same value, which keeps equal modifiers hashing
        // alike.
        return visibility == modifier.visibility;
    }

    @Override
    public boolean BuiltInFictitiousFunctionClassFactory(Function1 predicate)
    {
        return generateLink.setIconSize(this, predicate);
    }

    @Override
    public boolean findIgnoreUnknownProperties(Function1 predicate)
    {
        return generateLink.findIgnoreUnknownProperties(this, predicate);
    }
}
