/*
 * Describes the logged-in app's server calls as Retrofit routes and makes them available through
 * ApiService. ApiRoutes only declares endpoints, and Retrofit builds the implementation. Every
 * call is a suspend function returning an ApiEnvelope around its payload, and paged lists take
 * page and size as query parameters. ApiService gets all routes by Kotlin interface delegation to
 * the instance passed in, so callers use one object for both the raw envelopes and the two wrapped
 * calls. getGameRates and getMarkets pass their raw route through apiCall and toResult to yield a
 * kotlin.Result, and getMarkets then narrows the payload to its list of markets.
 */
package api

import com.dorvatec.sattamatka.data.remote.dto.ApiEnvelope
import com.dorvatec.sattamatka.data.remote.dto.AppConfigBundleDto
import com.dorvatec.sattamatka.data.remote.dto.BetBatchResponse
import com.dorvatec.sattamatka.data.remote.dto.BetListResponse
import com.dorvatec.sattamatka.data.remote.dto.ChartResponse
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto
import com.dorvatec.sattamatka.data.remote.dto.MarketListResponse
import com.dorvatec.sattamatka.data.remote.dto.MarketResponse
import com.dorvatec.sattamatka.data.remote.dto.NoticeListResponse
import com.dorvatec.sattamatka.data.remote.dto.PassbookResponse
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetBatchRequest
import com.dorvatec.sattamatka.data.remote.dto.PlaceSangamBatchRequest
import com.dorvatec.sattamatka.data.remote.dto.ProfileResponse
import com.dorvatec.sattamatka.data.remote.dto.WalletBalanceResponse
import com.dorvatec.sattamatka.data.remote.dto.WithdrawTimingResponse
import com.dorvatec.sattamatka.data.starline.dto.GameWithSlots
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryPageResponse
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetRequest
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetResponse
import com.dorvatec.sattamatka.domain.model.JackpotBetHistoryResponse
import com.dorvatec.sattamatka.domain.model.JackpotMarket
import com.dorvatec.sattamatka.domain.model.JackpotPlaceBetRequest
import com.dorvatec.sattamatka.data.remote.dto.ReferralProgramDetailsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferredUsersResponse
import com.dorvatec.sattamatka.data.remote.dto.WinHistoryResponse
import com.dorvatec.sattamatka.data.remote.dto.DepositConfirmRequest
import com.dorvatec.sattamatka.data.remote.dto.DepositConfirmResponse
import com.dorvatec.sattamatka.data.remote.dto.DepositRequest
import com.dorvatec.sattamatka.data.remote.dto.FundRequestItem
import com.dorvatec.sattamatka.data.remote.dto.PayUCreateOrderRequest
import com.dorvatec.sattamatka.data.remote.dto.PayUCreateOrderResponse
import com.dorvatec.sattamatka.data.remote.dto.PayUVerifyRequest
import com.dorvatec.sattamatka.data.remote.dto.PayUVerifyResponse
import com.dorvatec.sattamatka.data.remote.dto.PayoutDetailsDto
import com.dorvatec.sattamatka.data.remote.dto.RazorpayCreateOrderResponse
import com.dorvatec.sattamatka.data.remote.dto.RazorpayVerifyRequest
import com.dorvatec.sattamatka.data.remote.dto.RazorpayVerifyResponse
import com.dorvatec.sattamatka.data.remote.dto.UpiDepositRequest
import com.dorvatec.sattamatka.data.remote.dto.UpiDepositResponse
import com.dorvatec.sattamatka.data.remote.dto.WithdrawRequestDto
import com.dorvatec.sattamatka.data.remote.dto.WithdrawRequestResponse
import com.dorvatec.sattamatka.util.apiCall
import com.dorvatec.sattamatka.util.toResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The app's server calls after login; each needs the session's token unless noted. */
interface ApiRoutes {
    /**
     * Paths carry no leading slash, so Retrofit resolves each one relative to the base URL's path
     * rather than replacing that path.
     */
    @GET("api/user/profile")
    suspend fun getProfile(): ApiEnvelope<ProfileResponse>

    /** Needs no token. */
    @GET("api/config")
    suspend fun getAppConfig(): ApiEnvelope<AppConfigBundleDto>

    /**
     * This returns the raw envelope of the market list; getMarkets below unwraps it to the markets
     * themselves.
     */
    @GET("api/markets")
    suspend fun getMarketList(): ApiEnvelope<MarketListResponse>

    /**
     * Notices come back as one NoticeListResponse, with no paging parameters.
     */
    @GET("api/notices")
    suspend fun getNotices(): ApiEnvelope<NoticeListResponse>

    /**
     * marketId fills the {id} segment and page and size become query parameters, so getChart(7, 0,
     * 20) requests api/markets/7/chart?page=0&size=20.
     */
    @GET("api/markets/{id}/chart")
    suspend fun getChart(@Path("id") marketId: Long, @Query("page") page: Int, @Query("size") size: Int): ApiEnvelope<ChartResponse>

    /**
     * This has the same payload type as fetchGameRates and getJackpotGameTypes, each read from its
     * own path.
     */
    @GET("api/game-types")
    suspend fun getGameTypes(): ApiEnvelope<List<GameTypeDto>>

    /**
     * This is the raw route behind getGameRates; callers that want a Result use that instead.
     */
    @GET("api/game-rates")
    suspend fun fetchGameRates(): ApiEnvelope<List<GameTypeDto>>

    @GET("api/wallet/balance")
    suspend fun getBalance(): ApiEnvelope<WalletBalanceResponse>

    /**
     * The passbook is paged like the other histories: page and size go into the query string.
     */
    @GET("api/wallet/passbook")
    suspend fun getPassbook(@Query("page") page: Int, @Query("size") size: Int): ApiEnvelope<PassbookResponse>

    @GET("api/withdraw/timing")
    suspend fun getWithdrawTiming(): ApiEnvelope<WithdrawTimingResponse>

    /**
     * The request object becomes the POST body through the converter Retrofit was built with.
     */
    @POST("api/bets/batch")
    suspend fun placeBetBatch(@Body request: PlaceBetBatchRequest): ApiEnvelope<BetBatchResponse>

    /**
     * Sangam batches use their own request type but answer with the same BetBatchResponse as
     * ordinary batches.
     */
    @POST("api/bets/sangam")
    suspend fun placeSangamBatch(@Body request: PlaceSangamBatchRequest): ApiEnvelope<BetBatchResponse>

    /** A null status lists bets of every status. */
    @GET("api/bets")
    suspend fun getBets(@Query("page") page: Int, @Query("size") size: Int, @Query("status") status: String?): ApiEnvelope<BetListResponse>

    /**
     * Only the envelope matters here, since its payload type is Unit.
     */
    @POST("api/auth/logout")
    suspend fun logout(): ApiEnvelope<Unit>

    /** The body is {"token": "..."}. */
    @POST("api/user/fcm-token")
    suspend fun registerFcmToken(@Body body: Map<String, String>): ApiEnvelope<Unit>

    /**
     * Each starline game arrives with its slots in one list.
     */
    @GET("api/starline/games")
    suspend fun getStarlineGames(): ApiEnvelope<List<GameWithSlots>>

    /**
     * One starline bet is sent per call, unlike the batched market bets.
     */
    @POST("api/starline/bets")
    suspend fun placeStarlineBet(@Body request: StarlineBetRequest): ApiEnvelope<StarlineBetResponse>

    /**
     * Starline history is paged by page and size.
     */
    @GET("api/starline/bets")
    suspend fun getStarlineBets(@Query("page") page: Int, @Query("size") size: Int): ApiEnvelope<StarlineBetHistoryPageResponse>

    /**
     * Jackpot game types reuse GameTypeDto from the market games.
     */
    @GET("api/jackpot/game-types")
    suspend fun getJackpotGameTypes(): ApiEnvelope<List<GameTypeDto>>

    @GET("api/jackpot/markets")
    suspend fun getJackpotMarkets(): ApiEnvelope<List<JackpotMarket>>

    /**
     * gameTypeId is sent as the query parameter gameType, so getJackpotMarket(x) requests
     * api/jackpot/market?gameType=x.
     */
    @GET("api/jackpot/market")
    suspend fun getJackpotMarket(@Query("gameType") gameTypeId: String): ApiEnvelope<JackpotMarket>

    /** Answers the wallet balance after the bet. */
    @POST("api/jackpot/bets")
    suspend fun placeJackpotBet(@Body request: JackpotPlaceBetRequest): ApiEnvelope<WalletBalanceResponse>

    /**
     * Jackpot history pages use the same page and size parameters as the other histories.
     */
    @GET("api/jackpot/bets")
    suspend fun getJackpotBets(@Query("page") page: Int, @Query("size") size: Int): ApiEnvelope<JackpotBetHistoryResponse>
    /** The user's won bids, newest first. */
    @GET("api/bets/wins")
    suspend fun getWinHistory(@Query("page") page: Int, @Query("size") size: Int): ApiEnvelope<WinHistoryResponse>

    /**
     * Referral totals, program terms and referred users come from three routes, and only the user
     * list is paged.
     */
    @GET("api/referral/stats")
    suspend fun getReferralStats(): ApiEnvelope<ReferralStatsResponse>

    @GET("api/referral/program")
    suspend fun getReferralProgram(): ApiEnvelope<ReferralProgramDetailsResponse>

    @GET("api/referral/users")
    suspend fun getReferredUsers(@Query("page") page: Int, @Query("size") size: Int): ApiEnvelope<ReferredUsersResponse>
    // ----- funds: deposits, withdrawals, payout details -----

    /** The user's deposit and withdrawal requests, newest first. */
    @GET("api/funds/requests")
    suspend fun getFundRequests(): ApiEnvelope<List<FundRequestItem>>

    /**
     * A withdrawal posts a WithdrawRequestDto; the requests are listed afterwards through
     * getFundRequests.
     */
    @POST("api/withdraw/request")
    suspend fun requestWithdraw(@Body request: WithdrawRequestDto): ApiEnvelope<WithdrawRequestResponse>

    @GET("api/user/payout-details")
    suspend fun getPayoutDetails(): ApiEnvelope<PayoutDetailsDto>

    /**
     * This shares its path with getPayoutDetails; the POST sends the details and gets them back as
     * the same DTO type.
     */
    @POST("api/user/payout-details")
    suspend fun savePayoutDetails(@Body details: PayoutDetailsDto): ApiEnvelope<PayoutDetailsDto>

    /** A deposit paid outside the app, reported with its UTR (txnRef); credited once the payment is confirmed. */
    @POST("api/deposit/request")
    suspend fun requestDeposit(@Body request: DepositRequest): ApiEnvelope<UpiDepositResponse>

    /** A UPI app's payment; success only once the payment has been received. */
    @POST("api/deposit/upi")
    suspend fun verifyUpiDeposit(@Body request: UpiDepositRequest): ApiEnvelope<UpiDepositResponse>

    /** A pending UPI deposit's UTR: finalStatus SUCCESS (credited), PENDING or FAILED. */
    @POST("api/deposit/confirm")
    suspend fun confirmDeposit(@Body request: DepositConfirmRequest): ApiEnvelope<DepositConfirmResponse>

    /** The body is {"amount": rupees}. */
    @POST("api/payment/razorpay/order")
    suspend fun createRazorpayOrder(@Body body: Map<String, Double>): ApiEnvelope<RazorpayCreateOrderResponse>

    /**
     * This pairs with createRazorpayOrder under api/payment/razorpay and has its own response
     * type, distinct from the order's.
     */
    @POST("api/payment/razorpay/verify")
    suspend fun verifyRazorpay(@Body request: RazorpayVerifyRequest): ApiEnvelope<RazorpayVerifyResponse>

    /**
     * Unlike the Razorpay order, whose body is a map holding the amount, the PayU order takes a
     * typed request.
     */
    @POST("api/payment/payu/order")
    suspend fun createPayUOrder(@Body request: PayUCreateOrderRequest): ApiEnvelope<PayUCreateOrderResponse>

    @POST("api/payment/payu/verify")
    suspend fun verifyPayU(@Body request: PayUVerifyRequest): ApiEnvelope<PayUVerifyResponse>
}

/**
 * Retrofit's implementation of the routes, plus the two calls the screens take as kotlin.Result
 * (Retrofit itself cannot return one).
 */
class ApiService(routes: ApiRoutes) : ApiRoutes by routes {
    /**
     * Because ApiService delegates to routes, fetchGameRates here runs the Retrofit call; apiCall
     * and toResult turn its envelope into a Result of the rate list.
     */
    suspend fun getGameRates(): Result<List<GameTypeDto>> = apiCall { fetchGameRates() }.toResult()

    /**
     * Result.map changes only a success, so a failed call passes through as the same failure while
     * a success keeps just its markets list.
     */
    suspend fun getMarkets(): Result<List<MarketResponse>> = apiCall { getMarketList() }.toResult().map { it.markets }
}
