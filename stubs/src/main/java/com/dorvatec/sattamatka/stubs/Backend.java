// The stand-in for the game's backend (used by the app's tests and the README's start command): accounts, wallets and bets.
package com.dorvatec.sattamatka.stubs;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/** All state, in memory; every answer is computed from it and from the server's clock (IST). One lock guards it all. */
final class Backend {

    /** A refused call: HTTP status, errorCode, message, and optional data for the envelope. */
    static final class ApiException extends RuntimeException {
        final int status;
        final String code;
        final Object data;

        ApiException(int status, String code, String message, Object data) {
            super(message);
            this.status = status;
            this.code = code;
            this.data = data;
        }

        ApiException(int status, String code, String message) {
            this(status, code, message, null);
        }
    }

    static final class Account {
        final long id;
        final String fullName, mobile, referralCode, salt;
        final Long referredBy;
        String passwordHash, fcmToken, joinedAt;
        boolean referralRewarded;
        double balance;
        final List<Wire.PassbookItem> ledger = new ArrayList<>();
        final List<Bet> bets = new ArrayList<>();
        final Map<String, Wire.BetBatchResponse> batches = new HashMap<>();
        final List<FundRequest> funds = new ArrayList<>();
        Wire.PayoutDetailsDto payout;

        Account(long id, String fullName, String mobile, String salt, Long referredBy) {
            this.id = id;
            this.fullName = fullName;
            this.mobile = mobile;
            this.salt = salt;
            this.referredBy = referredBy;
            this.referralCode = "REF" + id;
        }
    }

    /** One bid. It wins when every one of its non-null parts equals the drawn result of its market and date. */
    static final class Bet {
        String id, betType, gameType, numberRaw, status = "PENDING", createdAt, declaredResult, settledAt;
        Seed.Market market;
        LocalDate date;
        Integer openDigit, closeDigit;
        String openPanna, closePanna;
        double amount, rate, walletBalanceAfter;
        Double winAmount;

        boolean needsOpen() { return openDigit != null || openPanna != null; }
        boolean needsClose() { return closeDigit != null || closePanna != null; }
    }

    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter HM12 = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH);
    private static final DateTimeFormatter IST_TEXT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private volatile Clock clock = Clock.system(Seed.IST);
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> byMobile = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private long nextUserId = 1001, nextBetId = 1, nextTxnId = 1, nextFundId = 1;
    private final Map<String, FundRequest> depositsByRef = new HashMap<>();
    private final java.util.Set<String> paidRefs = new java.util.HashSet<>();

    // ----- clock -----

    ZonedDateTime now() {
        return ZonedDateTime.now(clock).withZoneSameInstant(Seed.IST).truncatedTo(ChronoUnit.SECONDS);
    }

    String serverTime() {
        return iso(now());
    }

    void setClock(Clock clock) {
        this.clock = clock == null ? Clock.system(Seed.IST) : clock;
    }

    /** Moves the clock so that it reads this IST time now and runs on from there; null goes back to the real time. */
    void setClockTo(LocalDateTime ist) {
        setClock(ist == null ? null
                : Clock.offset(Clock.system(Seed.IST), Duration.between(Instant.now(), ist.atZone(Seed.IST).toInstant())));
    }

    // ----- accounts and tokens -----

    synchronized Wire.CheckUserResponse checkUser(Wire.CheckUserRequest r) {
        return new Wire.CheckUserResponse(byMobile.containsKey(mobile(r.mobileNumber())));
    }

    synchronized Wire.LoginResponse signup(Wire.SignupRequest r) {
        if (!Seed.REGISTRATION.enabled()) throw new ApiException(403, "REGISTRATION_CLOSED", "Registration is closed");
        String name = required(r.fullName(), "fullName");
        String mobile = mobile(r.mobileNumber());
        String password = password(r.password(), "password");
        if (byMobile.containsKey(mobile)) throw new ApiException(409, "USER_EXISTS", "This mobile number already has an account");
        Long referrer = null;
        if (r.referralCode() != null && !r.referralCode().isBlank()) {
            Account by = byReferralCode(r.referralCode());
            if (by == null) throw new ApiException(400, "INVALID_REFERRAL", "Referral code not found");
            referrer = by.id;
        }
        Account a = new Account(nextUserId++, name, mobile, HexFormat.of().formatHex(randomBytes(8)), referrer);
        a.passwordHash = hash(a.salt, password);
        a.joinedAt = serverTime();
        byMobile.put(mobile, a);
        if (Seed.STARTING_BALANCE > 0) book(a, Seed.STARTING_BALANCE, "WELCOME_BONUS", null, "Welcome bonus");
        return new Wire.LoginResponse(newToken(a), a.id, a.fullName, a.mobile, true, true, null, "Account created");
    }

    synchronized Wire.LoginResponse login(Wire.LoginRequest r) {
        String mobile = mobile(r.mobileNumber());
        String password = required(r.password(), "password");
        Account a = byMobile.get(mobile);
        if (a == null) {
            throw new ApiException(404, "USER_NOT_FOUND", "No account for this mobile number",
                    new Wire.LoginResponse(null, null, null, mobile, false, false, "USER_NOT_FOUND", "No account for this mobile number"));
        }
        if (!a.passwordHash.equals(hash(a.salt, password))) {
            throw new ApiException(400, "INVALID_CREDENTIALS", "Wrong password",
                    new Wire.LoginResponse(null, null, null, mobile, true, false, "INVALID_CREDENTIALS", "Wrong password"));
        }
        return new Wire.LoginResponse(newToken(a), a.id, a.fullName, a.mobile, true, true, null, "Login successful");
    }

    synchronized Wire.ValidateReferralResponse validateReferral(Wire.ValidateReferralRequest r) {
        Account a = byReferralCode(required(r.referralCode(), "referralCode"));
        return a == null ? new Wire.ValidateReferralResponse(false, null, "Referral code not found")
                : new Wire.ValidateReferralResponse(true, a.fullName, "Referred by " + a.fullName);
    }

    /** The account of a bearer token; 401 when the header or the token is missing or unknown. Settles due bets first. */
    synchronized Account authenticate(String authorization) {
        String token = bearer(authorization);
        Account a = token == null ? null : byToken.get(token);
        if (a == null) {
            throw new ApiException(401, "UNAUTHORIZED", token == null ? "Login required" : "Session expired, please log in again");
        }
        settle();
        settleSideGames();
        return a;
    }

    synchronized Wire.ChangePasswordResponse changePassword(Account a, Wire.ChangePasswordRequest r) {
        String old = required(r.oldPassword(), "oldPassword");
        String fresh = password(r.newPassword(), "newPassword");
        if (!a.passwordHash.equals(hash(a.salt, old))) throw new ApiException(400, "INVALID_OLD_PASSWORD", "The old password is wrong");
        a.passwordHash = hash(a.salt, fresh);
        byToken.values().removeIf(x -> x == a);
        return new Wire.ChangePasswordResponse(true, "Password changed", newToken(a));
    }

    synchronized void logout(String authorization) {
        byToken.remove(bearer(authorization));
    }

    synchronized void fcmToken(Account a, Wire.FcmTokenRequest r) {
        a.fcmToken = required(r.token(), "token");
    }

    synchronized String fcmToken(String mobileNumber) {
        Account a = byMobile.get(mobile(mobileNumber));
        return a == null ? null : a.fcmToken;
    }

    synchronized Wire.ProfileResponse profile(Account a) {
        return new Wire.ProfileResponse(a.id, a.fullName, a.mobile, a.balance, a.payout != null);
    }

    synchronized Wire.WalletBalanceResponse balance(Account a) {
        return new Wire.WalletBalanceResponse(a.balance);
    }

    /** The tests' credit (admin call): an ADJUSTMENT credit in the account's ledger. */
    synchronized Wire.WalletBalanceResponse credit(String mobileNumber, Double amount) {
        Account a = byMobile.get(mobile(mobileNumber));
        if (a == null) throw new ApiException(404, "USER_NOT_FOUND", "No account for this mobile number");
        if (amount == null || !(amount > 0) || amount.isInfinite()) throw new ApiException(400, "INVALID_AMOUNT", "amount must be above 0");
        settle();
        book(a, amount, "ADJUSTMENT", null, "Credit by admin");
        return new Wire.WalletBalanceResponse(a.balance);
    }

    synchronized Wire.PassbookResponse passbook(Account a, int page, int size) {
        List<Wire.PassbookItem> all = new ArrayList<>(a.ledger);
        Collections.reverse(all);
        List<Wire.PassbookItem> part = slice(all, page, size);
        return new Wire.PassbookResponse(part, page, size, all.size(), pages(all.size(), size));
    }

    // ----- markets, results, config -----

    Wire.MarketListResponse markets() {
        ZonedDateTime now = now();
        return new Wire.MarketListResponse(iso(now), Seed.MARKETS.stream().map(m -> market(m, now)).toList());
    }

    /** The notice board: the config's banner, then a notice for each result declared today (newest first); count is their number. */
    Wire.NoticeListResponse notices() {
        ZonedDateTime now = now();
        List<Wire.NoticeDto> all = new ArrayList<>();
        Wire.HomeBannerConfigDto banner = Seed.CONFIG.homeBanner();
        if (banner.enabled()) all.add(new Wire.NoticeDto(1, "Notice", banner.text(), banner.type(), 1, null, null, null));
        List<Wire.NoticeDto> results = new ArrayList<>();
        for (Seed.Market m : Seed.MARKETS) {
            Wire.MarketResponse state = market(m, now);
            for (Wire.ResultResponse r : new Wire.ResultResponse[] {state.openResult(), state.closeResult()}) {
                if (r == null) continue;
                boolean close = r == state.closeResult();
                results.add(new Wire.NoticeDto(100 + m.id() * 2 + (close ? 1 : 0), m.name() + (close ? " close" : " open") + " result",
                        r.panna() + "-" + r.singleDigit() + (close ? " (jodi " + r.jodi() + ")" : ""), "RESULT", 2, null, null, r.declaredAt()));
            }
        }
        results.sort((a, b) -> b.createdAt().compareTo(a.createdAt()));
        all.addAll(results);
        return new Wire.NoticeListResponse(all, all.size(), serverTime());
    }

    private Wire.MarketResponse market(Seed.Market m, ZonedDateTime now) {
        LocalDate today = now.toLocalDate();
        LocalTime t = now.toLocalTime();
        boolean openOut = !t.isBefore(m.open()), closeOut = !t.isBefore(m.close());
        return new Wire.MarketResponse(m.id(), m.name(), m.type(), HM.format(m.open()), HM.format(m.close()),
                !openOut, !closeOut, closeOut, closeOut ? "CLOSE_DECLARED" : openOut ? "OPEN_DECLARED" : "NONE",
                openOut ? result(m, today, false) : null, closeOut ? result(m, today, true) : null);
    }

    private Wire.ResultResponse result(Seed.Market m, LocalDate date, boolean close) {
        String p = Seed.panna(m, date, close);
        String jodi = close ? "" + Seed.digit(Seed.panna(m, date, false)) + Seed.digit(p) : null;
        return new Wire.ResultResponse(p.charAt(0) - '0', p.charAt(1) - '0', p.charAt(2) - '0', p, Seed.digit(p), jodi,
                iso(date.atTime(close ? m.close() : m.open()).atZone(Seed.IST)));
    }

    /** The market's drawn results, newest first, from HISTORY_DAYS ago up to today (today once its open is declared). */
    Wire.ChartResponse chart(long marketId, int page, int size) {
        Seed.Market m = Seed.market(marketId).orElseThrow(() -> new ApiException(404, "MARKET_NOT_FOUND", "No such market"));
        ZonedDateTime now = now();
        List<Wire.ChartEntry> all = new ArrayList<>();
        for (int back = 0; back <= Seed.HISTORY_DAYS; back++) {
            LocalDate d = now.toLocalDate().minusDays(back);
            if (!declared(m, d, false, now)) continue;
            String op = Seed.panna(m, d, false);
            boolean closed = declared(m, d, true, now);
            String cp = closed ? Seed.panna(m, d, true) : null;
            all.add(new Wire.ChartEntry(d.toString(), op, Seed.digit(op), cp, closed ? Seed.digit(cp) : null,
                    closed ? "" + Seed.digit(op) + Seed.digit(cp) : null));
        }
        int total = all.size(), totalPages = pages(total, size);
        return new Wire.ChartResponse(m.id(), m.name(), slice(all, page, size),
                new Wire.PageInfo(page, size, total, totalPages, page == 0, page >= totalPages - 1));
    }

    List<Wire.GameTypeDto> gameTypes(boolean ratesOnly) {
        return Seed.GAME_TYPES.stream().filter(g -> !ratesOnly || g.rateListed())
                .map(g -> new Wire.GameTypeDto(g.id(), g.name(), g.subtitle(), g.icon(), g.rate())).toList();
    }

    Wire.WithdrawTimingResponse withdrawTiming() {
        LocalTime t = now().toLocalTime();
        String from = HM12.format(Seed.WITHDRAW_FROM), until = HM12.format(Seed.WITHDRAW_UNTIL);
        boolean within = !t.isBefore(Seed.WITHDRAW_FROM) && t.isBefore(Seed.WITHDRAW_UNTIL);
        String message = !Seed.WITHDRAW_ENABLED ? "Withdrawals are paused"
                : within ? "You can request a withdrawal now"
                : "Withdrawal requests open at " + from + (t.isBefore(Seed.WITHDRAW_FROM) ? " today" : " tomorrow");
        return new Wire.WithdrawTimingResponse(Seed.WITHDRAW_ENABLED && within,
                "Every day from " + from + " to " + until + " (IST)", message, Seed.WITHDRAW_ENABLED,
                Seed.WITHDRAW_ENABLED ? null : "Withdrawals are paused");
    }

    // ----- funds: payout details, withdrawals, deposits -----

    /** A deposit or a withdrawal. A deposit stays PENDING until its payment reference is marked paid (markPaid), then it is credited. */
    static final class FundRequest {
        final long id;
        final Account account;
        final String type, ref, method, createdAt;
        final double amount;
        String status = "PENDING", utr;

        FundRequest(long id, Account account, String type, String ref, String method, double amount, String createdAt) {
            this.id = id;
            this.account = account;
            this.type = type;
            this.ref = ref;
            this.method = method;
            this.amount = amount;
            this.createdAt = createdAt;
        }
    }

    synchronized Wire.PayoutDetailsDto payoutDetails(Account a) {
        return a.payout != null ? a.payout : new Wire.PayoutDetailsDto("Bank", "", "", "", "", "");
    }

    /** Bank details need all four fields and an IFSC like ABCD0123456; UPI details a name@handle id. */
    synchronized Wire.PayoutDetailsDto savePayoutDetails(Account a, Wire.PayoutDetailsDto d) {
        boolean bank = d.mode() == null || d.mode().equalsIgnoreCase("Bank");
        if (bank) {
            String holder = required(d.accountHolderName(), "accountHolderName"), number = required(d.accountNumber(), "accountNumber");
            String bankName = required(d.bankName(), "bankName"), ifsc = required(d.ifscCode(), "ifscCode").toUpperCase(Locale.ROOT);
            if (!number.matches("\\d{6,18}")) throw new ApiException(400, "VALIDATION_ERROR", "accountNumber must have 6 to 18 digits");
            if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) throw new ApiException(400, "VALIDATION_ERROR", "ifscCode must read like ABCD0123456");
            a.payout = new Wire.PayoutDetailsDto("Bank", holder, number, bankName, ifsc, a.payout == null ? "" : a.payout.upiId());
        } else {
            String upi = required(d.upiId(), "upiId");
            if (!upi.matches("[^@\\s]+@[^@\\s]+")) throw new ApiException(400, "VALIDATION_ERROR", "upiId must read like name@bank");
            Wire.PayoutDetailsDto old = payoutDetails(a);
            a.payout = new Wire.PayoutDetailsDto("UPI", old.accountHolderName(), old.accountNumber(), old.bankName(), old.ifscCode(), upi);
        }
        return a.payout;
    }

    /** Inside the withdraw window, within the limits and the balance: the amount leaves the wallet at once and the request waits for payout. */
    synchronized Wire.WithdrawRequestResponse withdraw(Account a, Wire.WithdrawRequestDto r) {
        Wire.WithdrawTimingResponse timing = withdrawTiming();
        if (!timing.globallyEnabled()) throw new ApiException(403, "WITHDRAW_DISABLED", "Withdrawals are temporarily unavailable");
        if (!timing.canRequestNow()) {
            throw new ApiException(400, "WITHDRAW_CLOSED", "Withdrawals are allowed between " + HM12.format(Seed.WITHDRAW_FROM)
                    + " and " + HM12.format(Seed.WITHDRAW_UNTIL) + " (IST)");
        }
        Wire.PaymentConfigDto p = Seed.CONFIG.payment();
        Double v = r.amount();
        if (v == null || v.isNaN() || v < p.minWithdraw() || v > p.maxWithdraw()) {
            throw new ApiException(400, "INVALID_AMOUNT", "Each withdrawal must be from " + p.minWithdraw() + " to " + p.maxWithdraw());
        }
        double amount = money(v);
        String method = required(r.method(), "method").toUpperCase(Locale.ROOT);
        if (method.equals("BANK")) {
            required(r.bankAccountNumber(), "bankAccountNumber");
            required(r.bankIFSC(), "bankIFSC");
        } else if (method.startsWith("UPI")) {
            required(r.upiId(), "upiId");
        } else {
            throw new ApiException(400, "INVALID_METHOD", "Unknown withdrawal method: " + method);
        }
        LocalDate today = now().toLocalDate();
        double todayTotal = a.funds.stream().filter(f -> f.type.equals("WITHDRAW") && !f.status.equals("REJECTED")
                && f.createdAt.startsWith(today.toString())).mapToDouble(f -> f.amount).sum();
        if (todayTotal + amount > p.withdrawDailyLimit()) {
            throw new ApiException(400, "DAILY_LIMIT", "At most " + p.withdrawDailyLimit() + " can be withdrawn a day");
        }
        if (amount > a.balance) throw new ApiException(400, "INSUFFICIENT_BALANCE", "Insufficient balance: " + a.balance + " for " + amount);
        FundRequest w = new FundRequest(nextFundId++, a, "WITHDRAW", null, method, amount, iso(now()));
        book(a, -amount, "WITHDRAW", null, "Withdrawal request " + w.id + " (" + method + ")");
        a.funds.add(w);
        return new Wire.WithdrawRequestResponse(w.id, method, w.status, amount, a.balance, w.createdAt, "Withdrawal requested");
    }

    /** The account's deposits and withdrawals, newest first. */
    synchronized List<Wire.FundRequestItem> fundRequests(Account a) {
        List<Wire.FundRequestItem> all = new ArrayList<>();
        for (FundRequest f : a.funds) all.add(0, new Wire.FundRequestItem(f.id, f.type, f.amount, f.status, f.createdAt));
        return all;
    }

    /** A deposit paid outside the app, reported with its UTR: a request that is credited once the payment is marked paid. */
    synchronized Wire.UpiDepositResponse depositRequest(Account a, Wire.DepositRequest r) {
        String ref = required(r.txnRef(), "txnRef");
        if (depositsByRef.containsKey(ref)) throw new ApiException(409, "DUPLICATE_REFERENCE", "This reference was already submitted");
        FundRequest d = newDeposit(a, ref, r.paymentMethod() == null ? "MANUAL" : r.paymentMethod(), r.amount());
        return new Wire.UpiDepositResponse(true, d.status.equals("PAID") ? "Deposit credited"
                : "Deposit request submitted; it is credited once the payment is confirmed", a.balance, d.id);
    }

    /** A UPI app's payment: success only when its reference has been marked paid. */
    synchronized Wire.UpiDepositResponse upiDeposit(Account a, Wire.UpiDepositRequest r) {
        String ref = required(r.txnRef(), "txnRef");
        FundRequest d = depositsByRef.get(ref);
        if (d == null) d = newDeposit(a, ref, r.paymentMethod() == null ? "UPI" : r.paymentMethod(), r.amount());
        else if (d.account != a) throw new ApiException(409, "DUPLICATE_REFERENCE", "This reference belongs to another deposit");
        boolean paid = d.status.equals("PAID");
        return new Wire.UpiDepositResponse(paid, paid ? "Deposit credited" : "Payment not received yet", a.balance, d.id);
    }

    /** The UTR of a UPI deposit not yet received: SUCCESS once the payment (its reference or this UTR) is marked paid, else PENDING. */
    synchronized Wire.DepositConfirmResponse confirmDeposit(Account a, Wire.DepositConfirmRequest r) {
        FundRequest d = ownDeposit(a, r.transactionRef());
        d.utr = required(r.utr(), "utr");
        creditIfPaid(d);
        boolean paid = d.status.equals("PAID");
        return new Wire.DepositConfirmResponse(paid ? "SUCCESS" : "PENDING",
                paid ? "Deposit credited" : "UTR " + d.utr + " received; the deposit is credited once the payment is found", paid ? a.balance : null);
    }

    synchronized Wire.RazorpayCreateOrderResponse razorpayOrder(Account a, Wire.RazorpayOrderRequest r) {
        FundRequest d = newDeposit(a, "order_SI" + nextFundId, "RAZORPAY", r.amount());
        return new Wire.RazorpayCreateOrderResponse(true, "Order created", "rzp_test_standin", d.ref, d.amount, "INR",
                "Wallet deposit", "Deposit " + d.ref, null, a.mobile);
    }

    synchronized Wire.PaymentVerifyResponse razorpayVerify(Account a, Wire.RazorpayVerifyRequest r) {
        return verified(ownDeposit(a, r.razorpayOrderId()));
    }

    synchronized Wire.PayUCreateOrderResponse payuOrder(Account a, Wire.PayUCreateOrderRequest r) {
        FundRequest d = newDeposit(a, "PAYU" + nextFundId, "PAYU", r.amount());
        String amount = String.format(Locale.ROOT, "%.2f", d.amount);
        return new Wire.PayUCreateOrderResponse(true, "Order created", "standin-key", d.ref, amount, "Wallet deposit", a.fullName,
                null, a.mobile, "/payu/callback/success", "/payu/callback/failure", hash("standin-key", d.ref + "|" + amount), true);
    }

    /** The app's word (status) does not make a payment paid; only markPaid does. */
    synchronized Wire.PaymentVerifyResponse payuVerify(Account a, Wire.PayUVerifyRequest r) {
        return verified(ownDeposit(a, r.txnId()));
    }

    /**
     * PayU's hosted page, as the checkout posts to it: the form must name a PayU order with its hash. Paid (markPaid)
     * goes on to surl, else to furl; the answer is the URL to go to.
     */
    synchronized String payuCheckout(Map<String, String> form) {
        FundRequest d = depositsByRef.get(required(form.get("txnid"), "txnid"));
        if (d == null || !d.method.equals("PAYU")) throw new ApiException(404, "DEPOSIT_NOT_FOUND", "No such PayU order");
        String amount = String.format(Locale.ROOT, "%.2f", d.amount);
        // The hash here is a SHA-256 of the text standin-key followed by txnid|amount. PayU's
        // hosted page instead checks a SHA-512 hash of key, txnid, amount, productinfo, firstname,
        // email and the udf fields, joined by pipes and ending in the merchant salt.
        if (!hash("standin-key", d.ref + "|" + amount).equals(form.get("hash"))) throw new ApiException(400, "BAD_HASH", "The order's hash does not match");
        creditIfPaid(d);
        boolean paid = d.status.equals("PAID");
        // This answers with surl or furl plus only txnid in the query, and counts the order as
        // paid only once markPaid has named it. PayU instead posts the payment's result fields,
        // with a response hash, to that URL.
        return required(form.get(paid ? "surl" : "furl"), paid ? "surl" : "furl") + "?txnid=" + d.ref;
    }

    /** PayU's callback page fields for an order: success once it is paid, else failure. */
    synchronized String payuStatus(String txnId) {
        FundRequest d = depositsByRef.get(required(txnId, "txnid"));
        return d != null && d.status.equals("PAID") ? "success" : "failure";
    }

    /** The tests' word that a payment reached the gateway (admin call): its deposit is credited, now or when it is reported. */
    synchronized String markPaid(String txnRef) {
        String ref = required(txnRef, "txnRef");
        paidRefs.add(ref);
        FundRequest d = depositsByRef.get(ref);
        if (d == null) d = depositsByRef.values().stream().filter(x -> ref.equals(x.utr)).findFirst().orElse(null);
        if (d == null) return "AWAITING_REQUEST";
        creditIfPaid(d);
        return d.status;
    }

    private FundRequest newDeposit(Account a, String ref, String method, Double v) {
        Wire.PaymentConfigDto p = Seed.CONFIG.payment();
        if (v == null || v.isNaN() || v < p.minDeposit() || v > p.maxDeposit()) {
            throw new ApiException(400, "INVALID_AMOUNT", "Each deposit must be from " + p.minDeposit() + " to " + p.maxDeposit());
        }
        FundRequest d = new FundRequest(nextFundId++, a, "DEPOSIT", ref, method, money(v), iso(now()));
        depositsByRef.put(ref, d);
        a.funds.add(d);
        creditIfPaid(d);
        return d;
    }

    private FundRequest ownDeposit(Account a, String ref) {
        FundRequest d = depositsByRef.get(required(ref, "txnRef"));
        if (d == null || d.account != a) throw new ApiException(404, "DEPOSIT_NOT_FOUND", "No such deposit");
        return d;
    }

    private Wire.PaymentVerifyResponse verified(FundRequest d) {
        boolean paid = d.status.equals("PAID");
        return new Wire.PaymentVerifyResponse(paid, paid ? "Deposit credited" : "Payment not received", paid ? "SUCCESS" : "FAILED",
                paid ? d.account.balance : null);
    }

    private void creditIfPaid(FundRequest d) {
        if (!d.status.equals("PENDING") || !(paidRefs.contains(d.ref) || (d.utr != null && paidRefs.contains(d.utr)))) return;
        d.status = "PAID";
        book(d.account, d.amount, "DEPOSIT", null, "Deposit " + d.ref + " (" + d.method + ")");
    }

    // ----- bets -----

    synchronized Wire.BetBatchResponse placeBatch(Account a, Wire.PlaceBetBatchRequest r) {
        String key = required(r.idempotencyKey(), "idempotencyKey");
        if (a.batches.containsKey(key)) return a.batches.get(key);
        Seed.GameType g = Seed.gameType(r.gameType()).filter(x -> !x.sangam())
                .orElseThrow(() -> new ApiException(400, "INVALID_GAME_TYPE", "Unknown game type: " + r.gameType()));
        String session = required(r.session(), "session").toUpperCase(Locale.ROOT);
        if (!session.equals("OPEN") && !session.equals("CLOSE")) throw new ApiException(400, "INVALID_SESSION", "session must be OPEN or CLOSE");
        boolean open = session.equals("OPEN");
        return place(a, key, r.marketId(), g, r.bids(), b -> {
            String n = required(b.number(), "number").trim();
            Bet bet = new Bet();
            bet.numberRaw = n;
            bet.amount = amount(b.amount());
            switch (g.kind()) {
                case "JODI_DIGIT" -> {
                    check(n.matches("\\d\\d"), n + " is not a jodi (two digits)");
                    bet.openDigit = n.charAt(0) - '0';
                    bet.closeDigit = n.charAt(1) - '0';
                }
                case "SINGLE_DIGIT" -> {
                    check(n.matches("\\d"), n + " is not a single digit");
                    if (open) bet.openDigit = n.charAt(0) - '0'; else bet.closeDigit = n.charAt(0) - '0';
                }
                default -> {
                    check(pannaKind(n).equals(g.kind()), n + " is not a " + g.name().toLowerCase(Locale.ROOT));
                    if (open) bet.openPanna = n; else bet.closePanna = n;
                }
            }
            bet.betType = g.kind().equals("JODI_DIGIT") ? g.kind() : g.kind() + "_" + session;
            return bet;
        });
    }

    synchronized Wire.BetBatchResponse placeSangam(Account a, Wire.PlaceSangamBatchRequest r) {
        String key = required(r.idempotencyKey(), "idempotencyKey");
        if (a.batches.containsKey(key)) return a.batches.get(key);
        String type = required(r.sangamType(), "sangamType").trim().toUpperCase(Locale.ROOT);
        Seed.GameType g = Seed.gameType(type).filter(Seed.GameType::sangam)
                .orElseThrow(() -> new ApiException(400, "INVALID_GAME_TYPE", "Unknown sangam type: " + r.sangamType()));
        return place(a, key, r.marketId(), g, r.bids(), b -> {
            Bet bet = new Bet();
            bet.amount = amount(b.amount());
            bet.openDigit = digitOrNull(b.openDigit());
            bet.closeDigit = digitOrNull(b.closeDigit());
            bet.openPanna = pannaOrNull(b.openPanna());
            bet.closePanna = pannaOrNull(b.closePanna());
            boolean full = bet.openPanna != null && bet.closePanna != null && bet.openDigit == null && bet.closeDigit == null;
            boolean digitPanna = bet.openDigit != null && bet.closePanna != null && bet.openPanna == null && bet.closeDigit == null;
            boolean pannaDigit = bet.openPanna != null && bet.closeDigit != null && bet.openDigit == null && bet.closePanna == null;
            switch (type) {
                case "FULL_SANGAM" -> check(full, "a full sangam needs openPanna and closePanna");
                case "HALF_SANGAM_A" -> check(digitPanna, "this half sangam needs openDigit and closePanna");
                case "HALF_SANGAM_B" -> check(pannaDigit, "this half sangam needs openPanna and closeDigit");
                default -> check(digitPanna || pannaDigit, "a half sangam needs openDigit and closePanna, or openPanna and closeDigit");
            }
            bet.numberRaw = (bet.openPanna != null ? bet.openPanna : "" + bet.openDigit) + "-"
                    + (bet.closePanna != null ? bet.closePanna : "" + bet.closeDigit);
            bet.betType = type;
            return bet;
        });
    }

    /** Checks a batch against the market's state, the betting settings and the balance; then stores it and debits it. */
    private <B> Wire.BetBatchResponse place(Account a, String key, Long marketId, Seed.GameType g, List<B> bids, Function<B, Bet> toBet) {
        if (!Seed.BETTING.enabled()) throw new ApiException(403, "BETTING_DISABLED", "Betting is paused");
        Seed.Market m = Seed.market(marketId).orElseThrow(() -> new ApiException(404, "MARKET_NOT_FOUND", "No such market"));
        if (bids == null || bids.isEmpty()) throw new ApiException(400, "VALIDATION_ERROR", "bids must not be empty");
        List<Bet> bets = new ArrayList<>();
        for (B b : bids) {
            if (b == null) throw new ApiException(400, "VALIDATION_ERROR", "a bid is null");
            bets.add(toBet.apply(b));
        }
        ZonedDateTime now = now();
        Wire.MarketResponse state = market(m, now);
        boolean needsOpen = bets.stream().anyMatch(Bet::needsOpen);
        if (state.marketClosed()) throw new ApiException(400, "MARKET_CLOSED", m.name() + " is closed for today");
        if (needsOpen && !state.canBetOpen()) {
            throw new ApiException(400, "SESSION_CLOSED", "Open session of " + m.name() + " closed at " + state.openTime());
        }
        double total = money(bets.stream().mapToDouble(b -> b.amount).sum());
        List<Bet> today = a.bets.stream().filter(b -> b.market == m && b.date.equals(now.toLocalDate())).toList();
        if (today.size() + bets.size() > Seed.MARKET_RULES.maxBetsPerUser()) {
            throw new ApiException(400, "BET_LIMIT", "At most " + Seed.MARKET_RULES.maxBetsPerUser() + " bids a day in a market");
        }
        if (today.stream().mapToDouble(b -> b.amount).sum() + total > Seed.MARKET_RULES.maxTotalBetAmount()) {
            throw new ApiException(400, "BET_LIMIT", "At most " + Seed.MARKET_RULES.maxTotalBetAmount() + " a day in a market");
        }
        if (total > a.balance) throw new ApiException(400, "INSUFFICIENT_BALANCE", "Insufficient balance: " + a.balance + " for " + total);
        book(a, -total, "BET", m.name(), bets.size() + " bid(s), " + g.id());
        for (Bet b : bets) {
            b.id = "B" + nextBetId++;
            b.market = m;
            b.date = now.toLocalDate();
            b.gameType = g.id();
            b.rate = g.rate();
            b.walletBalanceAfter = a.balance;
            b.createdAt = iso(now);
            a.bets.add(b);
        }
        rewardReferrer(a);
        Wire.BetBatchResponse done = new Wire.BetBatchResponse(true, bets.size() + " bid(s) placed", bets.size(), total, a.balance);
        a.batches.put(key, done);
        return done;
    }

    synchronized Wire.BetListResponse bets(Account a, int page, int size, String status) {
        String want = status == null || status.isBlank() || status.equalsIgnoreCase("ALL") ? null : status.trim().toUpperCase(Locale.ROOT);
        List<Bet> all = new ArrayList<>(a.bets.stream().filter(b -> want == null || b.status.equals(want)).toList());
        Collections.reverse(all);
        List<Wire.BetResponse> part = slice(all, page, size).stream().map(b -> {
            String digits = b.numberRaw.replaceAll("\\D", "") + "000";
            return new Wire.BetResponse(b.id, b.market.name(), b.betType, b.gameType, digits.charAt(0) - '0', digits.charAt(1) - '0',
                    digits.charAt(2) - '0', b.numberRaw, b.amount, b.status, null, b.walletBalanceAfter, b.createdAt, b.winAmount,
                    b.declaredResult, rate(b.rate));
        }).toList();
        return new Wire.BetListResponse(part, page, size, all.size(), pages(all.size(), size));
    }

    /** The account's won bids, newest first. */
    synchronized Wire.WinHistoryResponse wins(Account a, int page, int size) {
        List<Bet> all = new ArrayList<>(a.bets.stream().filter(b -> b.status.equals("WON")).toList());
        Collections.reverse(all);
        List<Wire.WinHistoryItemDto> part = slice(all, page, size).stream().map(b -> {
            String session = b.betType.endsWith("_OPEN") ? "OPEN" : b.betType.endsWith("_CLOSE") ? "CLOSE" : "OPEN_CLOSE";
            String resultTime = iso(b.date.atTime(b.needsClose() ? b.market.close() : b.market.open()).atZone(Seed.IST));
            return new Wire.WinHistoryItemDto(Long.parseLong(b.id.substring(1)), b.market.name(), b.gameType, session, b.numberRaw,
                    b.amount, b.winAmount, b.rate, b.declaredResult, resultTime, b.settledAt);
        }).toList();
        return new Wire.WinHistoryResponse(part, page, size, all.size(), pages(all.size(), size));
    }

    /** The account's code and its referred users: successful once rewarded; earnings are the rewards, pending the rest. */
    synchronized Wire.ReferralStatsResponse referralStats(Account a) {
        List<Account> referred = referred(a);
        int done = (int) referred.stream().filter(r -> r.referralRewarded).count();
        double reward = Seed.REFERRAL.referrerRewardAmount();
        return new Wire.ReferralStatsResponse(a.referralCode, referred.size(), done, referred.size() - done, money(done * reward),
                money((referred.size() - done) * reward));
    }

    synchronized Wire.ReferredUsersResponse referredUsers(Account a, int page, int size) {
        List<Account> all = referred(a);
        Collections.reverse(all);
        List<Wire.ReferredUserDto> part = slice(all, page, size).stream().map(r -> new Wire.ReferredUserDto(r.id, r.fullName,
                r.mobile.substring(0, 2) + "XXXXXX" + r.mobile.substring(8), r.joinedAt, r.referralRewarded ? "COMPLETED" : "PENDING",
                Seed.REFERRAL.referrerRewardAmount(), r.referralRewarded)).toList();
        return new Wire.ReferredUsersResponse(part, all.size(), pages(all.size(), size), page);
    }

    private List<Account> referred(Account a) {
        List<Account> all = new ArrayList<>(byMobile.values().stream().filter(r -> Long.valueOf(a.id).equals(r.referredBy)).toList());
        all.sort((x, y) -> Long.compare(x.id, y.id));
        return all;
    }

    /** Credits the referrer's reward (once) when the referred account's bids reach the program's minimum. */
    private void rewardReferrer(Account a) {
        if (a.referredBy == null || a.referralRewarded || !Seed.REFERRAL.enabled()) return;
        if (a.bets.stream().mapToDouble(b -> b.amount).sum() < Seed.REFERRAL.minBetForReward()) return;
        Account by = byMobile.values().stream().filter(r -> r.id == a.referredBy).findFirst().orElse(null);
        if (by == null) return;
        a.referralRewarded = true;
        book(by, Seed.REFERRAL.referrerRewardAmount(), "REFERRAL_BONUS", null, "Referral reward for " + a.fullName);
    }

    /** Settles every pending bet whose results are declared: WON credits amount x rate (a WIN credit), else LOST. */
    private void settle() {
        ZonedDateTime now = now();
        for (Account a : byMobile.values()) {
            for (Bet b : a.bets) {
                if (!b.status.equals("PENDING")) continue;
                if (b.needsOpen() && !declared(b.market, b.date, false, now)) continue;
                if (b.needsClose() && !declared(b.market, b.date, true, now)) continue;
                String op = Seed.panna(b.market, b.date, false), cp = Seed.panna(b.market, b.date, true);
                boolean closed = declared(b.market, b.date, true, now);
                boolean won = (b.openDigit == null || b.openDigit == Seed.digit(op)) && (b.openPanna == null || b.openPanna.equals(op))
                        && (b.closeDigit == null || b.closeDigit == Seed.digit(cp)) && (b.closePanna == null || b.closePanna.equals(cp));
                b.declaredResult = op + "-" + Seed.digit(op) + (closed ? Seed.digit(cp) + "-" + cp : "");
                b.status = won ? "WON" : "LOST";
                b.settledAt = iso(now);
                b.winAmount = won ? money(b.amount * b.rate) : 0.0;
                if (won) book(a, b.winAmount, "WIN", b.market.name(), "Win on bid " + b.id + " (" + b.numberRaw + ")");
            }
        }
    }

    // ----- starline and jackpot -----

    /** A starline or jackpot bet: it is settled once its draw (the slot's time, or the jackpot's close) has passed. */
    static final class SideBet {
        long id;
        int slot; // starline slot index; -1 for the jackpot
        String betType, number, createdAt, settledAt, status = "PENDING";
        LocalDate date;
        double amount, rate;
        Double winAmount;
    }

    private final Map<Account, List<SideBet>> starlineBets = new HashMap<>();
    private final Map<Account, List<SideBet>> jackpotBets = new HashMap<>();
    private long nextSideBetId = 1;

    synchronized List<Wire.GameWithSlots> starlineGames() {
        ZonedDateTime now = now();
        List<Wire.StarlinePayoutResponse> rates = Seed.STARLINE_TYPES.stream().map(t -> Seed.gameType(t).orElseThrow())
                .map(g -> new Wire.StarlinePayoutResponse(g.id(), g.name(), g.rate(), Seed.BETTING.minAmount(), Seed.BETTING.maxAmount())).toList();
        List<Wire.StarlineTimeSlotResponse> slots = new ArrayList<>();
        for (int i = 0; i < Seed.STARLINE_SLOTS.size(); i++) {
            LocalTime t = Seed.STARLINE_SLOTS.get(i);
            boolean out = !now.toLocalTime().isBefore(t);
            String panna = out ? Seed.starlinePanna(i, now.toLocalDate()) : null;
            slots.add(new Wire.StarlineTimeSlotResponse(i + 1, i + 1, "Slot " + (i + 1), HM12.format(t), HM12.format(t), !out,
                    out ? "RESULT_DECLARED" : "OPEN", panna, out ? "" + Seed.digit(panna) : null, out, rates, Seed.STARLINE_GAME_ID));
        }
        return List.of(new Wire.GameWithSlots(Seed.STARLINE_GAME_ID, "starline", "Starline", slots));
    }

    /** Places the valid bets of a slot that still takes bets; invalid ones come back as rejected. */
    synchronized Wire.StarlineBetResponse placeStarline(Account a, Wire.StarlineBetRequest r) {
        if (r.gameId() == null || r.gameId() != Seed.STARLINE_GAME_ID) throw new ApiException(404, "GAME_NOT_FOUND", "No such starline game");
        int slot = r.slotId() == null ? -1 : (int) (r.slotId() - 1);
        if (slot < 0 || slot >= Seed.STARLINE_SLOTS.size()) throw new ApiException(404, "SLOT_NOT_FOUND", "No such starline slot");
        ZonedDateTime now = now();
        LocalTime time = Seed.STARLINE_SLOTS.get(slot);
        if (!now.toLocalTime().isBefore(time)) throw new ApiException(400, "SLOT_CLOSED", "The " + HM12.format(time) + " slot is closed");
        if (r.bets() == null || r.bets().isEmpty()) throw new ApiException(400, "VALIDATION_ERROR", "bets must not be empty");
        List<SideBet> placed = new ArrayList<>();
        List<Wire.StarlineRejectedBet> rejected = new ArrayList<>();
        for (Wire.StarlineBetItem b : r.bets()) {
            String type = b.betType() == null ? "" : b.betType().trim().toUpperCase(Locale.ROOT);
            String n = b.betNumber() == null ? "" : b.betNumber().trim();
            double amt = b.betAmount() == null ? 0 : b.betAmount();
            String reason = !Seed.STARLINE_TYPES.contains(type) ? "Unknown bet type"
                    : !(type.equals("SINGLE_DIGIT") ? n.matches("\\d") : pannaKind(n).equals(type)) ? n + " is not a valid " + type
                    : amt < Seed.BETTING.minAmount() || amt > Seed.BETTING.maxAmount() ? "Amount must be from " + Seed.BETTING.minAmount() + " to " + Seed.BETTING.maxAmount()
                    : null;
            if (reason != null) {
                rejected.add(new Wire.StarlineRejectedBet(type, n, amt, reason));
                continue;
            }
            SideBet s = new SideBet();
            s.slot = slot;
            s.betType = type;
            s.number = n;
            s.amount = money(amt);
            s.rate = Seed.gameType(type).orElseThrow().rate();
            placed.add(s);
        }
        if (placed.isEmpty()) throw new ApiException(400, "INVALID_BET", rejected.get(0).reason());
        double total = keep(a, placed, now, "Starline " + HM12.format(time), starlineBets);
        List<Wire.StarlinePlacedBet> out = placed.stream().map(s -> new Wire.StarlinePlacedBet(s.id, "Starline", "Slot " + (slot + 1),
                HM12.format(time), s.date.toString(), s.betType, s.number, s.amount, money(s.amount * s.rate), s.createdAt)).toList();
        return new Wire.StarlineBetResponse(true, placed.size() + " bet(s) placed", a.balance, total, out, rejected);
    }

    synchronized Wire.StarlineBetHistoryPageResponse starlineHistory(Account a, int page, int size) {
        List<SideBet> all = newestFirst(starlineBets, a);
        List<Wire.StarlineBetHistoryItem> part = slice(all, page, size).stream().map(s -> {
            boolean declared = !s.status.equals("PENDING");
            return new Wire.StarlineBetHistoryItem(s.id, "Starline", "Slot " + (s.slot + 1), HM12.format(Seed.STARLINE_SLOTS.get(s.slot)),
                    s.date.toString(), s.betType, Seed.gameType(s.betType).orElseThrow().name(), s.number, s.amount, money(s.amount * s.rate), s.status, s.winAmount, s.createdAt,
                    s.settledAt, declared ? Seed.starlinePanna(s.slot, s.date) : null, declared);
        }).toList();
        int pages = pages(all.size(), size);
        return new Wire.StarlineBetHistoryPageResponse(part, all.size(), pages, page, size, page >= pages - 1);
    }

    synchronized List<Wire.JackpotMarket> jackpotMarkets() {
        return List.of(jackpotMarket(now()));
    }

    /** The jackpot market by its name or id (the app asks for "jackpot", its game type). */
    synchronized Wire.JackpotMarket jackpotMarket(String key) {
        Seed.Jackpot j = Seed.JACKPOT;
        if (key == null || !(key.trim().equalsIgnoreCase(j.name()) || key.trim().equals("" + j.id()))) {
            throw new ApiException(404, "GAME_NOT_FOUND", "No such jackpot game");
        }
        return jackpotMarket(now());
    }

    /** The jackpot's game types: one, the jackpot itself. */
    List<Wire.GameTypeDto> jackpotGameTypes() {
        Seed.Jackpot j = Seed.JACKPOT;
        return List.of(new Wire.GameTypeDto(j.name(), j.displayName(), "Single digits and jodi", "jackpot", Seed.JACKPOT_RATES.get("JODI")));
    }

    synchronized Wire.WalletBalanceResponse placeJackpot(Account a, Wire.JackpotPlaceBetRequest r) {
        Seed.Jackpot j = Seed.JACKPOT;
        if (r.marketId() == null || r.marketId() != j.id()) throw new ApiException(404, "GAME_NOT_FOUND", "No such jackpot game");
        ZonedDateTime now = now();
        if (!jackpotMarket(now).isBettingOpen()) {
            throw new ApiException(400, "GAME_CLOSED", j.displayName() + " takes bets from " + HM12.format(j.open()) + " to " + HM12.format(j.close()));
        }
        String type = required(r.betType(), "betType").toUpperCase(Locale.ROOT);
        Double rate = Seed.JACKPOT_RATES.get(type);
        if (rate == null) throw new ApiException(400, "INVALID_GAME_TYPE", "Unknown bet type: " + r.betType());
        String n = required(r.betNumber(), "betNumber");
        check(n.matches(type.equals("JODI") ? "\\d\\d" : "\\d"), n + " is not a valid " + type);
        SideBet s = new SideBet();
        s.slot = -1;
        s.betType = type;
        s.number = n;
        s.amount = amount(r.betAmount());
        s.rate = rate;
        keep(a, List.of(s), now, j.displayName(), jackpotBets);
        return new Wire.WalletBalanceResponse(a.balance);
    }

    synchronized Wire.JackpotBetHistoryResponse jackpotHistory(Account a, int page, int size) {
        Seed.Jackpot j = Seed.JACKPOT;
        List<SideBet> all = newestFirst(jackpotBets, a);
        List<Wire.JackpotBet> part = slice(all, page, size).stream().map(s -> new Wire.JackpotBet(s.id, j.id(), j.displayName(),
                s.date.toString(), s.betType, s.number, s.amount, s.rate, money(s.amount * s.rate), s.status, s.winAmount, s.createdAt,
                s.settledAt, s.status.equals("PENDING") ? null : jackpotResult(s.date))).toList();
        return new Wire.JackpotBetHistoryResponse(part, page, pages(all.size(), size), all.size());
    }

    private Wire.JackpotMarket jackpotMarket(ZonedDateTime now) {
        Seed.Jackpot j = Seed.JACKPOT;
        LocalTime t = now.toLocalTime();
        boolean declared = !t.isBefore(j.close()), open = !t.isBefore(j.open()) && !declared;
        List<Wire.JackpotPayout> payouts = Seed.JACKPOT_RATES.entrySet().stream().sorted(Map.Entry.comparingByKey())
                .map(e -> new Wire.JackpotPayout(e.getKey(), e.getValue(), Seed.BETTING.minAmount(), Seed.BETTING.maxAmount())).toList();
        return new Wire.JackpotMarket(j.id(), j.name(), j.displayName(), "Guess a digit or the jodi", HM.format(j.open()), HM.format(j.close()),
                HM.format(j.close()), declared ? "RESULT_DECLARED" : open ? "OPEN" : "UPCOMING", open,
                declared ? jackpotResult(now.toLocalDate()) : null, payouts);
    }

    private Wire.JackpotResult jackpotResult(LocalDate date) {
        String jodi = Seed.jackpotJodi(date);
        return new Wire.JackpotResult(jodi.charAt(0) - '0', jodi.charAt(1) - '0', jodi, iso(date.atTime(Seed.JACKPOT.close()).atZone(Seed.IST)));
    }

    /** Debits the bets' total (refused past the balance) and stores them; returns the total. */
    private double keep(Account a, List<SideBet> bets, ZonedDateTime now, String name, Map<Account, List<SideBet>> store) {
        if (!Seed.BETTING.enabled()) throw new ApiException(403, "BETTING_DISABLED", "Betting is paused");
        double total = money(bets.stream().mapToDouble(b -> b.amount).sum());
        if (total > a.balance) throw new ApiException(400, "INSUFFICIENT_BALANCE", "Insufficient balance: " + a.balance + " for " + total);
        book(a, -total, "BET", name, bets.size() + " bet(s)");
        for (SideBet b : bets) {
            b.id = nextSideBetId++;
            b.date = now.toLocalDate();
            b.createdAt = iso(now);
            store.computeIfAbsent(a, k -> new ArrayList<>()).add(b);
        }
        return total;
    }

    private static List<SideBet> newestFirst(Map<Account, List<SideBet>> store, Account a) {
        List<SideBet> all = new ArrayList<>(store.getOrDefault(a, List.of()));
        Collections.reverse(all);
        return all;
    }

    /** Settles the starline and jackpot bets whose draw has passed: WON credits amount x rate (a WIN credit), else LOST. */
    private void settleSideGames() {
        ZonedDateTime now = now();
        for (Map<Account, List<SideBet>> store : List.of(starlineBets, jackpotBets)) {
            store.forEach((a, bets) -> {
                for (SideBet b : bets) {
                    if (!b.status.equals("PENDING")) continue;
                    boolean starline = b.slot >= 0;
                    LocalTime draw = starline ? Seed.STARLINE_SLOTS.get(b.slot) : Seed.JACKPOT.close();
                    if (now.toLocalDateTime().isBefore(b.date.atTime(draw))) continue;
                    boolean won;
                    if (starline) {
                        String p = Seed.starlinePanna(b.slot, b.date);
                        won = b.betType.equals("SINGLE_DIGIT") ? b.number.equals("" + Seed.digit(p)) : b.number.equals(p);
                    } else {
                        String jodi = Seed.jackpotJodi(b.date);
                        won = b.number.equals(b.betType.equals("JODI") ? jodi : b.betType.equals("SINGLE_DIGIT_OPEN") ? jodi.substring(0, 1) : jodi.substring(1));
                    }
                    b.status = won ? "WON" : "LOST";
                    b.winAmount = won ? money(b.amount * b.rate) : 0.0;
                    b.settledAt = iso(now);
                    if (won) book(a, b.winAmount, "WIN", starline ? "Starline" : Seed.JACKPOT.displayName(), "Win on bet " + b.id + " (" + b.number + ")");
                }
            });
        }
    }

    // ----- helpers -----

    private static boolean declared(Seed.Market m, LocalDate d, boolean close, ZonedDateTime now) {
        return !now.toLocalDateTime().isBefore(d.atTime(close ? m.close() : m.open()));
    }

    private void book(Account a, double signedAmount, String type, String marketName, String note) {
        a.balance = money(a.balance + signedAmount);
        ZonedDateTime now = now();
        a.ledger.add(new Wire.PassbookItem("T" + nextTxnId++, type, signedAmount < 0 ? "DEBIT" : "CREDIT", Math.abs(signedAmount),
                a.balance, IST_TEXT.format(now), iso(now), marketName, note));
    }

    private String newToken(Account a) {
        String token = HexFormat.of().formatHex(randomBytes(24));
        byToken.put(token, a);
        return token;
    }

    private Account byReferralCode(String code) {
        String c = code.trim().toUpperCase(Locale.ROOT);
        return byMobile.values().stream().filter(a -> a.referralCode.equals(c)).findFirst().orElse(null);
    }

    private byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private static String hash(String salt, String password) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String bearer(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        String token = authorization.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    /** A 10-digit mobile number; a leading +91 or 91 and any spaces or dashes are dropped. */
    private static String mobile(String raw) {
        String digits = required(raw, "mobileNumber").replaceAll("[\\s-]", "").replaceFirst("^\\+?91(?=\\d{10}$)", "");
        if (!digits.matches("\\d{10}")) throw new ApiException(400, "VALIDATION_ERROR", "mobileNumber must have 10 digits");
        return digits;
    }

    private static String password(String raw, String field) {
        String p = required(raw, field);
        if (p.length() < Seed.MIN_PASSWORD_LENGTH) {
            throw new ApiException(400, "VALIDATION_ERROR", field + " must have at least " + Seed.MIN_PASSWORD_LENGTH + " characters");
        }
        return p;
    }

    static String required(String value, String field) {
        if (value == null || value.isBlank()) throw new ApiException(400, "VALIDATION_ERROR", field + " is required");
        return value.trim();
    }

    private static void check(boolean ok, String message) {
        if (!ok) throw new ApiException(400, "INVALID_NUMBER", message);
    }

    private static double amount(Double v) {
        if (v == null || v.isNaN() || v < Seed.BETTING.minAmount() || v > Seed.BETTING.maxAmount()) {
            throw new ApiException(400, "INVALID_AMOUNT",
                    "Each amount must be from " + Seed.BETTING.minAmount() + " to " + Seed.BETTING.maxAmount());
        }
        return money(v);
    }

    private static Integer digitOrNull(Integer d) {
        check(d == null || (d >= 0 && d <= 9), d + " is not a digit");
        return d;
    }

    private static String pannaOrNull(String p) {
        if (p == null || p.isBlank()) return null;
        check(!pannaKind(p.trim()).isEmpty(), p + " is not a panna");
        return p.trim();
    }

    /** SINGLE_PANNA, DOUBLE_PANNA or TRIPLE_PANNA by how many digits repeat; "" when it is not three digits. */
    private static String pannaKind(String n) {
        if (!n.matches("\\d{3}")) return "";
        long distinct = n.chars().distinct().count();
        return distinct == 3 ? "SINGLE_PANNA" : distinct == 2 ? "DOUBLE_PANNA" : "TRIPLE_PANNA";
    }

    private static String rate(double r) {
        return r == Math.rint(r) ? String.valueOf((long) r) : String.valueOf(r);
    }

    private static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String iso(ZonedDateTime t) {
        return t.truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    private static <T> List<T> slice(List<T> all, int page, int size) {
        int from = (int) Math.min((long) page * size, all.size());
        return all.subList(from, Math.min(from + size, all.size()));
    }

    private static int pages(int total, int size) {
        return (total + size - 1) / size;
    }
}
