package shared;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.Types;
import java.lang.reflect.Type;
import java.util.List;
import org.junit.Test;

public class TypeFactoryTest {
    @Test
    public void buildsMoshisParameterizedTypesAndRawTypes() {
        Type listOfString = Types.newParameterizedType(List.class, String.class);
        assertEquals(listOfString, TypeFactory.parameterizedType(List.class, String.class));
        assertEquals(listOfString, TypeFactory.parameterized(List.class, String.class));
        assertEquals(listOfString, TypeFactory.of(List.class, String.class));
        assertEquals(List.class, TypeFactory.rawType(listOfString));
    }
}
