package auth

import com.dorvatec.sattamatka.data.remote.dto.ApiEnvelope
import com.dorvatec.sattamatka.data.remote.dto.CheckUserRequest
import com.dorvatec.sattamatka.data.remote.dto.CheckUserResponse
import com.dorvatec.sattamatka.data.remote.dto.LoginRequest
import com.dorvatec.sattamatka.data.remote.dto.LoginResponse
import com.dorvatec.sattamatka.data.remote.dto.SignupRequest
import retrofit2.http.Body
import retrofit2.http.POST

/** The account calls made before a session exists; none needs a token. */
interface AuthApi {
    @POST("api/auth/check-user")
    suspend fun checkUser(@Body request: CheckUserRequest): ApiEnvelope<CheckUserResponse>

    @POST("api/auth/login")
    suspend fun login(@Body request: LoginRequest): ApiEnvelope<LoginResponse>

    /** Creates the account and logs it in. */
    @POST("api/auth/signup")
    suspend fun signup(@Body request: SignupRequest): ApiEnvelope<LoginResponse>
}
