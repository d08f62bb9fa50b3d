// The stand-in for the game's backend (used by the app's tests and the README's start command): its JSON shapes.
package com.dorvatec.sattamatka.stubs;

import java.util.List;
import java.util.Map;

/** Request and response bodies; component names are the app DTOs' Kotlin property names (the JSON keys). */
final class Wire {
    private Wire() {}

    // ----- requests (boxed, so an absent key reads as null and is refused by the checks) -----
    record CheckUserRequest(String mobileNumber) {}
    record LoginRequest(String mobileNumber, String password) {}
    record SignupRequest(String fullName, String mobileNumber, String password, String referralCode, String deviceFingerprint) {}
    record ValidateReferralRequest(String referralCode) {}
    record ChangePasswordRequest(String oldPassword, String newPassword) {}
    record FcmTokenRequest(String token) {}
    record BidEntry(String number, Double amount) {}
    record PlaceBetBatchRequest(String idempotencyKey, Long marketId, String session, String gameType, List<BidEntry> bids) {}
    record SangamBidEntry(Integer openDigit, String openPanna, Integer closeDigit, String closePanna, Double amount) {}
    record PlaceSangamBatchRequest(String idempotencyKey, Long marketId, String sangamType, List<SangamBidEntry> bids) {}
    record CreditRequest(String mobileNumber, Double amount) {}
    record ClockRequest(String istDateTime) {}
    record WithdrawRequestDto(Double amount, String method, String bankAccountNumber, String bankIFSC,
                              String bankAccountHolderName, String upiId) {}
    record PayoutDetailsDto(String mode, String accountHolderName, String accountNumber, String bankName, String ifscCode,
                            String upiId) {}
    record DepositRequest(Double amount, String txnRef, String upiId, String paymentMethod) {}
    record UpiDepositRequest(Double amount, String txnRef, String utr, String paymentMethod, String upiId) {}
    record RazorpayOrderRequest(Double amount) {}
    record RazorpayVerifyRequest(String razorpayPaymentId, String razorpayOrderId, String razorpaySignature, Double amount,
                                 String txnId) {}
    record PayUCreateOrderRequest(Double amount, String txnRef) {}
    record PayUVerifyRequest(String txnId, String status, String mihpayid, String payuResponse) {}
    record PaidRequest(String txnRef) {}
    record DepositConfirmRequest(String transactionRef, String utr, String status) {}

    // ----- responses -----
    record Envelope(boolean success, String message, String errorCode, Object data, String serverTimeIST) {}
    record LoginResponse(String token, Long userId, String fullName, String mobileNumber, boolean exists, boolean valid,
                         String errorCode, String message) {}
    record CheckUserResponse(boolean exists) {}
    record ValidateReferralResponse(boolean valid, String referrerName, String message) {}
    record ChangePasswordResponse(boolean success, String message, String newToken) {}
    record ProfileResponse(long userId, String fullName, String mobileNumber, double walletBalance, boolean hasPayoutMethod) {}
    record WalletBalanceResponse(double walletBalance) {}
    record ResultResponse(int digit1, int digit2, int digit3, String panna, Integer singleDigit, String jodi, String declaredAt) {}
    record MarketResponse(long id, String name, String type, String openTime, String closeTime, boolean canBetOpen,
                          boolean canBetClose, boolean marketClosed, String resultStatus, ResultResponse openResult,
                          ResultResponse closeResult) {}
    record MarketListResponse(String serverTimeIST, List<MarketResponse> markets) {}
    record ChartEntry(String date, String openPatti, Integer openDigit, String closePatti, Integer closeDigit, String jodi) {}
    record PageInfo(int number, int size, long totalElements, int totalPages, boolean first, boolean last) {}
    record ChartResponse(long marketId, String marketName, List<ChartEntry> results, PageInfo page) {}
    record GameTypeDto(String id, String name, String subtitle, String icon, double rate) {}
    record PassbookItem(String id, String transactionType, String direction, double amount, double balanceAfter,
                        String createdAtIst, String createdAt, String marketName, String note) {}
    record PassbookResponse(List<PassbookItem> content, int number, int size, long totalElements, int totalPages) {}
    record WithdrawTimingResponse(boolean canRequestNow, String timingDescription, String message, boolean globallyEnabled,
                                  String disabledReason) {}
    record BetBatchResponse(boolean success, String message, int totalBets, double totalAmount, double updatedWalletBalance) {}
    record BetResponse(String id, String marketName, String betType, String gameType, int digit1, int digit2, int digit3,
                       String numberRaw, double amount, String status, String rejectReason, Double walletBalanceAfter,
                       String createdAt, Double winAmount, String declaredResult, String payoutRate) {}
    record BetListResponse(List<BetResponse> content, int number, int size, long totalElements, int totalPages) {}
    record NoticeDto(long id, String title, String message, String type, int priority, String startDate, String endDate,
                     String createdAt) {}
    record FundRequestItem(long id, String type, double amount, String status, String createdAt) {}
    record WithdrawRequestResponse(long id, String method, String status, double amount, double walletBalanceAfterLock,
                                   String requestedAt, String message) {}
    record UpiDepositResponse(boolean success, String message, Double newBalance, Long depositId) {}
    record RazorpayCreateOrderResponse(boolean success, String message, String keyId, String orderId, double amount,
                                       String currency, String name, String description, String email, String contact) {}
    record PayUCreateOrderResponse(boolean success, String message, String merchantKey, String txnId, String amount,
                                   String productInfo, String firstName, String email, String phone, String sUrl, String fUrl,
                                   String hash, boolean isTestMode) {}
    record DepositConfirmResponse(String finalStatus, String message, Double updatedBalance) {}
    record PaymentVerifyResponse(boolean success, String message, String status, Double newBalance) {}
    record NoticeListResponse(List<NoticeDto> notices, int count, String serverTime) {}
    record WinHistoryItemDto(long betId, String marketName, String gameType, String session, String playedNumber, double betAmount,
                             double winAmount, double payoutRate, String declaredResult, String resultTime, String settledAt) {}
    record WinHistoryResponse(List<WinHistoryItemDto> content, int number, int size, long totalElements, int totalPages) {}
    record ReferralStatsResponse(String referralCode, int totalReferrals, int successfulReferrals, int pendingReferrals,
                                 double totalEarnings, double pendingEarnings) {}
    record ReferralProgramDetailsResponse(boolean enabled, double referrerRewardAmount, double refereeRewardAmount,
                                          String rewardTriggerType, String rewardTriggerDescription, double minDepositForReward,
                                          double minBetForReward, List<String> termsAndConditions, String downloadUrl) {}
    record ReferredUserDto(long id, String name, String maskedMobile, String joinedAt, String status, double rewardAmount,
                           boolean rewardCredited) {}
    record ReferredUsersResponse(List<ReferredUserDto> referrals, long totalElements, int totalPages, int currentPage) {}

    // ----- config (AppConfigBundleDto) -----
    record PaymentConfigDto(String upiId, String upiName, double minDeposit, double maxDeposit, String depositMode,
                            boolean autoUpiVerify, double minWithdraw, double maxWithdraw, double withdrawDailyLimit,
                            List<String> withdrawMethods, List<DepositMethodDto> depositMethods) {}
    record DepositMethodDto(String type, String displayName, String upiId, Boolean autoUpiVerify) {}
    record PayoutConfigDto(Map<String, Double> multipliers) {}
    record CommunicationConfigDto(String whatsappNumber, String whatsappTemplate, boolean supportAvailable, String telegram,
                                  String callNumber, String supportEmail, String supportTimings, String websiteUrl,
                                  String howToPlayUrl) {}
    record MarketGameConfigDto(String sessionRule, int maxBetsPerUser, int maxTotalBetAmount) {}
    record BettingConfigDto(boolean enabled, double minAmount, double maxAmount) {}
    record RegistrationConfigDto(boolean enabled, double welcomeBonus, double firstDepositBonus) {}
    record HomeBannerConfigDto(boolean enabled, String text, String type) {}
    record AppSettingsDto(boolean isMaintenanceMode) {}
    record AppConfigBundleDto(PaymentConfigDto payment, PayoutConfigDto payout, CommunicationConfigDto communication,
                              MarketGameConfigDto market, BettingConfigDto betting, RegistrationConfigDto registration,
                              AppSettingsDto app, HomeBannerConfigDto homeBanner) {}

    // ----- starline and jackpot (data.starline.dto, domain.model.Jackpot*) -----
    record StarlineBetItem(String betType, String betNumber, Double betAmount) {}
    record StarlineBetRequest(Long gameId, Long slotId, List<StarlineBetItem> bets) {}
    record StarlinePayoutResponse(String betType, String displayName, double payoutMultiplier, double minBet, double maxBet) {}
    record StarlineTimeSlotResponse(long id, long slotId, String slotName, String slotTime, String bettingCloseTime,
                                    boolean isBettingOpen, String status, String resultNumber, String singleDigit,
                                    boolean hasResult, List<StarlinePayoutResponse> payoutRates, long gameId) {}
    record GameWithSlots(long gameId, String gameName, String displayName, List<StarlineTimeSlotResponse> slots) {}
    record StarlinePlacedBet(long betId, String gameName, String slotName, String slotTime, String betDate, String betType,
                             String betNumber, double betAmount, double potentialWin, String createdAt) {}
    record StarlineRejectedBet(String betType, String betNumber, double betAmount, String reason) {}
    record StarlineBetResponse(boolean success, String message, double walletBalanceAfter, double totalDeducted,
                               List<StarlinePlacedBet> placedBets, List<StarlineRejectedBet> rejectedBets) {}
    record StarlineBetHistoryItem(long id, String gameName, String slotName, String slotTime, String betDate, String betType,
                                  String betTypeDisplayName, String betNumber, double betAmount, double potentialWin, String status, Double winAmount,
                                  String createdAt, String settledAt, String resultNumber, boolean hasResult) {}
    record StarlineBetHistoryPageResponse(List<StarlineBetHistoryItem> content, long totalElements, int totalPages, int number,
                                          int size, boolean last) {}
    record JackpotResult(Integer openDigit, Integer closeDigit, String jodi, String declaredAt) {}
    record JackpotPayout(String betType, double payoutMultiplier, double minBetAmount, double maxBetAmount) {}
    record JackpotMarket(long marketId, String marketName, String displayName, String description, String openTime,
                         String closeTime, String resultTime, String currentStatus, boolean isBettingOpen,
                         JackpotResult todayResult, List<JackpotPayout> payouts) {}
    record JackpotPlaceBetRequest(Long marketId, String betType, String betNumber, Double betAmount) {}
    record JackpotBet(long betId, long marketId, String marketName, String betDate, String betType, String betNumber,
                      double betAmount, double payoutMultiplier, double potentialWin, String status, Double winAmount,
                      String createdAt, String settledAt, JackpotResult declaredResult) {}
    record JackpotBetHistoryResponse(List<JackpotBet> bets, int currentPage, int totalPages, long totalBets) {}
}
