package o;

import com.raltabex.dto.User;
import kotlin.jvm.functions.Function1;

/**
 * The mapping step of a user stream (FunctionDescriptorCopyBuilder): the Kotlin function given is
 * applied to the incoming value, and its result is the User passed on.
 */
public final class UserMapping {
    private UserMapping() {
    }

    public static User applyMapper(Function1 mapper, Object value) {
        return (User) mapper.invoke(value);
    }
}
