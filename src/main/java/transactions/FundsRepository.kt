package transactions

import api.ApiService
import com.dorvatec.sattamatka.data.remote.dto.DepositConfirmRequest
import com.dorvatec.sattamatka.data.remote.dto.DepositConfirmResponse
import com.dorvatec.sattamatka.data.remote.dto.DepositRequest
import com.dorvatec.sattamatka.data.remote.dto.FundRequestItem
import com.dorvatec.sattamatka.data.remote.dto.PayoutDetailsDto
import com.dorvatec.sattamatka.data.remote.dto.UpiDepositResponse
import com.dorvatec.sattamatka.data.remote.dto.WithdrawRequestDto
import com.dorvatec.sattamatka.data.remote.dto.WithdrawRequestResponse
import com.dorvatec.sattamatka.domain.model.WithdrawTiming
import com.dorvatec.sattamatka.util.ApiResult
import com.dorvatec.sattamatka.util.apiCall
import javax.inject.Inject

/** The funds screens' server calls: deposit requests, withdrawals and the payout details they go to. */
class FundsRepository @Inject constructor(
    private val apiService: ApiService,
    private val withdrawTimingRepository: WithdrawTimingRepository
) {
    /** The withdrawal window as the server says it now (force) or as last cached. */
    suspend fun checkTiming(force: Boolean): ApiResult<WithdrawTiming> = withdrawTimingRepository.refresh(force)

    /** details holds accountNumber, ifsc and holderName for BANK, else upiId. */
    suspend fun submitWithdraw(amount: Double, method: String, details: Map<String, String>): ApiResult<WithdrawRequestResponse> =
        apiCall {
            apiService.requestWithdraw(
                WithdrawRequestDto(amount, method, details["accountNumber"], details["ifsc"], details["holderName"], details["upiId"])
            )
        }

    suspend fun submitDeposit(amount: Double, txnRef: String, upiId: String?, paymentMethod: String?): ApiResult<UpiDepositResponse> =
        apiCall { apiService.requestDeposit(DepositRequest(amount, txnRef, upiId, paymentMethod)) }

    /** The UTR of a UPI payment the app could not confirm; the server credits it once the payment is found. */
    suspend fun confirmDeposit(transactionRef: String, utr: String, status: String): ApiResult<DepositConfirmResponse> =
        apiCall { apiService.confirmDeposit(DepositConfirmRequest(transactionRef, utr, status)) }

    suspend fun getFundRequests(): ApiResult<List<FundRequestItem>> = apiCall { apiService.getFundRequests() }

    suspend fun getPayoutDetails(): ApiResult<PayoutDetailsDto> = apiCall { apiService.getPayoutDetails() }

    suspend fun savePayoutDetails(details: PayoutDetailsDto): ApiResult<PayoutDetailsDto> = apiCall { apiService.savePayoutDetails(details) }
}
