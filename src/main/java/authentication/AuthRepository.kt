/*
 * Packs each method's plain arguments into the request object that the matching AuthApi call
 * expects, and runs that call inside apiCall, which yields an ApiResult of the call's response
 * type. The class keeps no state besides authApi, so its methods can run in any order and from
 * several callers at once.
 */
package authentication

import auth.AuthApi
import com.dorvatec.sattamatka.data.remote.dto.ChangePasswordRequest
import com.dorvatec.sattamatka.data.remote.dto.ChangePasswordResponse
import com.dorvatec.sattamatka.data.remote.dto.CheckUserRequest
import com.dorvatec.sattamatka.data.remote.dto.CheckUserResponse
import com.dorvatec.sattamatka.data.remote.dto.LoginRequest
import com.dorvatec.sattamatka.data.remote.dto.LoginResponse
import com.dorvatec.sattamatka.data.remote.dto.SignupRequest
import com.dorvatec.sattamatka.data.remote.dto.ValidateReferralRequest
import com.dorvatec.sattamatka.data.remote.dto.ValidateReferralResponse
import com.dorvatec.sattamatka.util.ApiResult
import com.dorvatec.sattamatka.util.apiCall
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Check user, login, sign-up, referral codes and password changes. A wrong password comes back as ApiError with the server's message.
 * The returned LoginResponse carries the token; the caller saves it in SessionStore.
 */
@Singleton
class AuthRepository @Inject constructor(
    private val authApi: AuthApi
) {
    /**
     * The mobile number is sent exactly as given; nothing here trims it or checks its format.
     */
    suspend fun checkUser(mobileNumber: String): ApiResult<CheckUserResponse> =
        apiCall { authApi.checkUser(CheckUserRequest(mobileNumber)) }

    suspend fun login(mobileNumber: String, password: String): ApiResult<LoginResponse> =
        apiCall { authApi.login(LoginRequest(mobileNumber, password)) }

    /**
     * referralCode may be null and is then passed on as null. validateReferral is a separate call,
     * and nothing here makes it run first.
     */
    suspend fun signup(fullName: String, mobileNumber: String, password: String, referralCode: String?): ApiResult<LoginResponse> =
        apiCall { authApi.signup(SignupRequest(fullName, mobileNumber, password, referralCode)) }

    suspend fun validateReferral(referralCode: String): ApiResult<ValidateReferralResponse> =
        apiCall { authApi.validateReferral(ValidateReferralRequest(referralCode)) }

    /**
     * Both passwords go to the server unchanged; whether the old one is right is decided there,
     * not here.
     */
    suspend fun changePassword(oldPassword: String, newPassword: String): ApiResult<ChangePasswordResponse> =
        apiCall { authApi.changePassword(ChangePasswordRequest(oldPassword, newPassword)) }
}
