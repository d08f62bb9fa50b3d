/*
 * Wraps each payment endpoint in apiCall, so each method returns an ApiResult instead of throwing.
 * Razorpay and PayU each take two calls in order: create an order for the amount, then send the
 * gateway's outcome back for the server to verify. A payment through a UPI app takes only the
 * verify call, with its reference and UTR.
 */
package transactions

import api.ApiService
import com.dorvatec.sattamatka.data.remote.dto.PayUCreateOrderRequest
import com.dorvatec.sattamatka.data.remote.dto.PayUCreateOrderResponse
import com.dorvatec.sattamatka.data.remote.dto.PayUVerifyRequest
import com.dorvatec.sattamatka.data.remote.dto.PayUVerifyResponse
import com.dorvatec.sattamatka.data.remote.dto.RazorpayCreateOrderResponse
import com.dorvatec.sattamatka.data.remote.dto.RazorpayVerifyRequest
import com.dorvatec.sattamatka.data.remote.dto.RazorpayVerifyResponse
import com.dorvatec.sattamatka.data.remote.dto.UpiDepositRequest
import com.dorvatec.sattamatka.data.remote.dto.UpiDepositResponse
import com.dorvatec.sattamatka.util.ApiResult
import com.dorvatec.sattamatka.util.apiCall
import javax.inject.Inject

/** Payments through a gateway or a UPI app: the order the gateway needs, then the server's word on whether it was paid. */
class PaymentRepository @Inject constructor(
    private val apiService: ApiService
) {
    /**
     * The amount goes as a one-entry map keyed "amount", not as a request class.
     */
    suspend fun createRazorpayOrder(amount: Double): ApiResult<RazorpayCreateOrderResponse> =
        apiCall { apiService.createRazorpayOrder(mapOf("amount" to amount)) }

    /**
     * The gateway's paymentId, orderId and signature go to the server for checking; amount and
     * txnId may be null.
     */
    suspend fun verifyRazorpay(paymentId: String, orderId: String, signature: String, amount: Double?, txnId: String?): ApiResult<RazorpayVerifyResponse> =
        apiCall { apiService.verifyRazorpay(RazorpayVerifyRequest(paymentId, orderId, signature, amount, txnId)) }

    /**
     * A null txnRef is passed through in the request as null.
     */
    suspend fun createPayUOrder(amount: Double, txnRef: String?): ApiResult<PayUCreateOrderResponse> =
        apiCall { apiService.createPayUOrder(PayUCreateOrderRequest(amount, txnRef)) }

    /**
     * status is passed through as given; mihpayid and the raw payuResponse may be null.
     */
    suspend fun verifyPayU(txnId: String, status: String, mihpayid: String?, payuResponse: String?): ApiResult<PayUVerifyResponse> =
        apiCall { apiService.verifyPayU(PayUVerifyRequest(txnId, status, mihpayid, payuResponse)) }

    /**
     * Returns the same UpiDepositResponse type as FundsRepository.submitDeposit; a null utr is
     * sent as null.
     */
    suspend fun verifyUpiDeposit(amount: Double, txnRef: String, utr: String?, paymentMethod: String?): ApiResult<UpiDepositResponse> =
        apiCall { apiService.verifyUpiDeposit(UpiDepositRequest(amount, txnRef, utr, paymentMethod)) }
}
