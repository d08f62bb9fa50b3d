/*
 * Reads the wallet through ApiService. getBalance reduces the reply to its walletBalance inside a
 * kotlin Result. getPassbook hands back the ApiResult from apiCall as it is.
 */
package transactions

import api.ApiService
import com.dorvatec.sattamatka.data.remote.dto.PassbookResponse
import com.dorvatec.sattamatka.util.ApiResult
import com.dorvatec.sattamatka.util.apiCall
import com.dorvatec.sattamatka.util.toResult
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WalletRepository @Inject constructor(
    private val apiService: ApiService
) {
    /**
     * A failed call stays a failure after toResult. map runs only on success.
     */
    suspend fun getBalance(): Result<Double> = apiCall { apiService.getBalance() }.toResult().map { it.walletBalance }

    /** One page (from 0) of the wallet statement. */
    suspend fun getPassbook(page: Int, size: Int): ApiResult<PassbookResponse> = apiCall { apiService.getPassbook(page, size) }
}
