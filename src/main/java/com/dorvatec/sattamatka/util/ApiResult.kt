package com.dorvatec.sattamatka.util

import com.dorvatec.sattamatka.data.remote.dto.ApiEnvelope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import retrofit2.HttpException
import java.io.IOException

/** The outcome of one server call as the repositories hand it on: the data, or the reason it failed. */
sealed class ApiResult<out T>

data class ApiSuccess<out T>(val data: T) : ApiResult<T>()

data class ApiError(val message: String) : ApiResult<Nothing>()

private val errorJson = Json { ignoreUnknownKeys = true }

/**
 * Runs one call. A successful envelope with data is ApiSuccess; an unsuccessful one, an error status
 * (whose body is an envelope too) or a failed connection is ApiError with the server's message.
 */
suspend fun <T> apiCall(call: suspend () -> ApiEnvelope<T>): ApiResult<T> {
    val envelope = try {
        call()
    } catch (e: HttpException) {
        errorEnvelope(e) ?: return ApiError(e.message())
    } catch (e: IOException) {
        return ApiError(e.message ?: "Network error")
    }
    val data = envelope.data
    return if (envelope.success && data != null) ApiSuccess(data) else ApiError(envelope.message)
}

/** The envelope an error status carries in its body, or null when the body is not one. */
fun <T> errorEnvelope(e: HttpException): ApiEnvelope<T>? {
    val body = e.response()?.errorBody()?.string() ?: return null
    val envelope = runCatching { errorJson.decodeFromString(ApiEnvelope.serializer(JsonElement.serializer()), body) }.getOrNull() ?: return null
    return ApiEnvelope(envelope.success, envelope.message, envelope.errorCode, null, envelope.serverTimeIST)
}

/** The same outcome as kotlin.Result, for callers written against it. */
fun <T> ApiResult<T>.toResult(): Result<T> = when (this) {
    is ApiSuccess -> Result.success(data)
    is ApiError -> Result.failure(Exception(message))
}
