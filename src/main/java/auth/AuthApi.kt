package auth

import com.dorvatec.sattamatka.data.remote.dto.ApiEnvelope
import com.dorvatec.sattamatka.data.remote.dto.ChangePasswordRequest
import com.dorvatec.sattamatka.data.remote.dto.ChangePasswordResponse
import com.dorvatec.sattamatka.data.remote.dto.CheckUserRequest
import com.dorvatec.sattamatka.data.remote.dto.CheckUserResponse
import com.dorvatec.sattamatka.data.remote.dto.LoginRequest
import com.dorvatec.sattamatka.data.remote.dto.LoginResponse
import com.dorvatec.sattamatka.data.remote.dto.SignupRequest
import com.dorvatec.sattamatka.data.remote.dto.ValidateReferralRequest
import com.dorvatec.sattamatka.data.remote.dto.ValidateReferralResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** The account calls: those made before a session exists need no token; changing the password needs one. */
interface AuthApi {
    @POST("api/auth/check-user")
    suspend fun checkUser(@Body request: CheckUserRequest): ApiEnvelope<CheckUserResponse>

    @POST("api/auth/login")
    suspend fun login(@Body request: LoginRequest): ApiEnvelope<LoginResponse>

    /** Creates the account and logs it in. */
    @POST("api/auth/signup")
    suspend fun signup(@Body request: SignupRequest): ApiEnvelope<LoginResponse>

    @POST("api/referral/validate")
    suspend fun validateReferral(@Body request: ValidateReferralRequest): ApiEnvelope<ValidateReferralResponse>

    /** The server ends every session of the account and hands back a new token. */
    @POST("api/user/change-password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): ApiEnvelope<ChangePasswordResponse>
}
