package core

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import javax.inject.Singleton

/** Something the app is told about its session, with the text to show. */
data class AuthEvent(val message: String)

/**
 * What the server last said of the session's token. The token interceptor reports each answer to a
 * request that carried it; a refusal (401) also goes out on flow, for MainActivity to show.
 */
@Singleton
class TokenManager @Inject constructor() {
    private val verified = MutableStateFlow(true)
    val isVerified: StateFlow<Boolean> = verified.asStateFlow()

    private val events = MutableSharedFlow<AuthEvent>(extraBufferCapacity = 1)
    val flow: SharedFlow<AuthEvent> = events.asSharedFlow()

    fun tokenAccepted() {
        verified.value = true
    }

    fun tokenRefused(message: String) {
        verified.value = false
        events.tryEmit(AuthEvent(message))
    }
}
