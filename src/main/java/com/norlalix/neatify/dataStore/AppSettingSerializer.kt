/*
 * Converts AppSetting protobuf messages to and from the bytes that DataStore keeps in its file.
 */
package com.norlalix.neatify.dataStore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.norlalix.neatify.AppSetting
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.coroutineScope

object AppSettingSerializer : Serializer<AppSetting> {
    /**
     * An AppSetting with no fields set, which DataStore returns while no file exists yet.
     */
    override val defaultValue: AppSetting = AppSetting.newBuilder().build()

    override suspend fun readFrom(input: InputStream): AppSetting {
        try {
            return AppSetting.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Rethrowing as CorruptionException marks the bytes as a corrupt file rather than a
            // plain read error.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: AppSetting,
        output: OutputStream
    ) = t.writeTo(output)

    suspend fun updateData() {
        coroutineScope { }
    }
}
