/*
 * Sets up JSON serialization with Moshi. JsonHelperFactory builds a MoshiHelper from a JsonConfig
 * and a failed-serialization logger. That helper is exposed both as an unnamed JsonHelper and
 * under the name "NAME_JSON_HELPER". The JsonConfig wraps the result of
 * JsonConfigProvider.build(). A two-entry AdapterList and the default Moshi adapter factory set
 * are also provided.
 */
package com.calmevan.callisto.dagger

import com.calmevan.dto.adapter.LiveClassCategoryMapper
import com.calmevan.dto.adapter.SecondsInJsonToBeDeserializedAsMillisJsonAdapter
import com.calmevan.network.http.serialization.FailedSerializationLogger
import com.calmevan.network.http.serialization.JsonHelper
import com.calmevan.network.http.serialization.JsonHelperFactory
import com.calmevan.network.http.serialization.MoshiHelper
import app.JsonAdapterFactories as DefaultJsonFactories
import com.calmevan.network.http.serialization.LogcatFailedSerializationLogger as LoggerConfig
import com.squareup.moshi.JsonAdapter as JsonFactories
import common.AdapterList
import o.AdapterListBuilder as JsonConfigProvider
import o.CopyableThreadContextElementDefaultImpls as JsonConfig
import o.NewRelicFailedSerializationLogger as LoggerProvider
import dagger.Module
import dagger.Provides

@Module
class KotshiJsonFactoryModule {
  companion object {
    @Provides
    fun moshiHelper(jsonConfig: JsonConfig, logger: FailedSerializationLogger): MoshiHelper {
      return JsonHelperFactory(jsonConfig, logger).createMoshiHelper()
    }

    @Provides
    fun jsonHelper(helper: MoshiHelper) = helper as JsonHelper

    @Provides
    @javax.inject.Named("NAME_JSON_HELPER")
    fun namedJsonHelper(helper: MoshiHelper): JsonHelper = helper

    @Provides
    fun jsonConfig(jsonConfigProvider: JsonConfigProvider): JsonConfig {
      return JsonConfig.of(jsonConfigProvider.build())
    }

    @Provides
    fun adapters(): AdapterList {
      // The adapters are listed in a fixed order: the seconds-to-millis adapter first, then the
      // category mapper.
      return AdapterList(
          listOf(
              SecondsInJsonToBeDeserializedAsMillisJsonAdapter(),
              LiveClassCategoryMapper()
          )
      )
    }

    @Provides
    fun logger(logger: LoggerProvider, loggerConfig: LoggerConfig): FailedSerializationLogger {
      // The injected logger instance itself becomes the FailedSerializationLogger binding.
      return logger as FailedSerializationLogger
    }

    @Provides
    fun imageFormats(): Set<JsonFactories.Factory> = DefaultJsonFactories.factories()
  }
}
