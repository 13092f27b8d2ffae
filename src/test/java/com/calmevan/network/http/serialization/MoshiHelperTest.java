package com.calmevan.network.http.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.squareup.moshi.Moshi;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** The JSON helper's error paths: a null literal, bad JSON and failed Retrofit conversions are logged and passed on. */
public class MoshiHelperTest {
    private final List<Exception> logged = new ArrayList<>();
    private final MoshiHelper helper = new MoshiHelper(new Moshi.Builder().build(), logged::add);

    @Test
    public void aNullLiteralIsNullOnlyForTheNullableRead() throws Exception {
        assertNull(helper.deserializeNullable("null", String.class));
        assertEquals(0, logged.size());
        try {
            helper.deserialize("null", String.class);
            fail("null read as a value");
        } catch (NullPointerException e) {
            assertSame(e, logged.get(0));
        }
        assertEquals("a", helper.deserialize("\"a\"", String.class));
        assertEquals(1, logged.size());
    }

    @Test
    public void badJsonAndFailedResponseConversionsAreLoggedAndRethrown() throws Exception {
        try {
            helper.deserializeNullable("{\"unclosed\":", Object.class);
            fail("bad JSON read");
        } catch (Exception e) {
            assertSame(e, logged.get(0));
        }
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.example.com/").build();
        Converter<ResponseBody, ?> converter = helper.getConverterFactory().responseBodyConverter(Integer.class, new Annotation[0], retrofit);
        assertEquals(7, converter.convert(ResponseBody.create(null, "7")));
        try {
            converter.convert(ResponseBody.create(null, "\"seven\""));
            fail("a string read as a number");
        } catch (Exception e) {
            assertSame(e, logged.get(1));
        }
        assertEquals(2, logged.size());
    }
}
