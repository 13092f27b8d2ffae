/*
 * Builds the Jackson ObjectMapper used for JSON over HTTP. create() makes a fresh mapper and
 * applies three setup steps to it in order: general features and naming, module registration, then
 * visibility rules. Joda and Locale values go through the custom serializers and deserializers
 * registered here, and the Kotlin module handles Kotlin-specific binding. Properties are bound
 * through fields, never through getters or setters.
 */
package com.calmevan.network.http.serialization

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.PropertyNamingStrategy
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.datatype.joda.JodaModule
import com.fasterxml.jackson.module.kotlin.KotlinFeature
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.calmevan.network.http.serialization.internal.DateTimeDeserializer
import com.calmevan.network.http.serialization.internal.DateTimeSerializer
import com.calmevan.network.http.serialization.internal.DurationDeserializer
import com.calmevan.network.http.serialization.internal.DurationSerializer
import com.calmevan.network.http.serialization.internal.HighlightsDeserializer
import com.calmevan.network.http.serialization.internal.LocalDateDeserializer
import com.calmevan.network.http.serialization.internal.LocalDateSerializer
import com.calmevan.network.http.serialization.internal.LocalDateTimeDeserializer
import com.calmevan.network.http.serialization.internal.LocalDateTimeSerializer
import com.calmevan.network.http.serialization.internal.LocaleSerializer
import com.raltabex.dto.HighlightDto
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

object ObjectMapperCreator {

    /**
     * Each call returns a new, independently configured mapper, so a caller that changes its copy
     * does not affect other callers.
     */
    fun create(): ObjectMapper {
        val objectMapper = ObjectMapper()
        setupConfigurations(objectMapper)
        setupModules(objectMapper)
        setupVisibility(objectMapper)
        return objectMapper
    }

    /**
     * With these settings, null properties are left out of the output and JSON fields the target
     * class does not declare are ignored. Unknown enum values fall back to the enum's default
     * value, and NaN or Infinity tokens are accepted. SNAKE_CASE maps a field named startTime to
     * the key start_time.
     */
    private fun setupConfigurations(objectMapper: ObjectMapper) {
        // Set Properties
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL)

        // Set Deserialization features
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

        // Set Parser features
        objectMapper.configure(JsonParser.Feature.ALLOW_NON_NUMERIC_NUMBERS, true)

        // Set Mapper Features
        objectMapper.configure(MapperFeature.USE_BASE_TYPE_AS_DEFAULT_IMPL, true)

        // Set enum conversion
        objectMapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)

        // Set PropertyNamingStrategy
        objectMapper.setPropertyNamingStrategy(PropertyNamingStrategy.SNAKE_CASE)
    }

    /**
     * Jackson gives serializers from later-registered modules precedence, so registering the
     * custom module after JodaModule lets its handlers win for the same Joda types.
     */
    private fun setupModules(objectMapper: ObjectMapper) {
        // Register the Joda, custom and Kotlin modules
        objectMapper.registerModule(JodaModule())
        objectMapper.registerModule(customModule())
        // With NullIsSameAsDefault, an explicit JSON null for a constructor parameter that has a
        // Kotlin default value uses that default.
        objectMapper.registerModule(KotlinModule.Builder().configure(KotlinFeature.NullIsSameAsDefault, true).build())
    }

    private fun customModule(): SimpleModule {
        val module = SimpleModule()

        // Serializers
        module.addSerializer(DateTime::class.java, DateTimeSerializer())
        module.addSerializer(LocalDate::class.java, LocalDateSerializer())
        module.addSerializer(Duration::class.java, DurationSerializer())
        module.addSerializer(LocalDateTime::class.java, LocalDateTimeSerializer())
        // Locale gets only a serializer here, so reading a Locale relies on Jackson's built-in
        // handling.
        module.addSerializer(Locale::class.java, LocaleSerializer())

        // Deserializers
        module.addDeserializer(LocalDate::class.java, LocalDateDeserializer())
        module.addDeserializer(DateTime::class.java, DateTimeDeserializer())
        module.addDeserializer(Duration::class.java, DurationDeserializer())
        module.addDeserializer(LocalDateTime::class.java, LocalDateTimeDeserializer())
        // HighlightDto gets only a custom deserializer, so writing it uses the mapper's normal
        // field-based serialization.
        module.addDeserializer(HighlightDto::class.java, HighlightsDeserializer())

        return module
    }

    /**
     * Fields of any visibility, private ones included, are auto-detected. Getters, is-getters,
     * setters and implicit creators are not, so a computed getter with no backing field is never
     * written.
     */
    private fun setupVisibility(objectMapper: ObjectMapper) {
        objectMapper.setVisibility(
            objectMapper.serializationConfig.defaultVisibilityChecker
                .withFieldVisibility(JsonAutoDetect.Visibility.ANY)
                .withGetterVisibility(JsonAutoDetect.Visibility.NONE)
                .withSetterVisibility(JsonAutoDetect.Visibility.NONE)
                .withIsGetterVisibility(JsonAutoDetect.Visibility.NONE)
                .withCreatorVisibility(JsonAutoDetect.Visibility.NONE)
        )
    }
}
