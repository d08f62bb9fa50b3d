// The stand-in for the game's backend (used by the app's tests and the README's start command): the HTTP server.
package com.dorvatec.sattamatka.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The game's server as the app sees it (the calls of the app <-> stand-in contract), on 127.0.0.1 only, in memory.
 * Every body is an envelope {success, message, errorCode, data, serverTimeIST}; refusals are 4xx with success=false.
 * Tests: {@code StubServer s = StubServer.start(0); s.url(); s.credit(mobile, amount); s.stop();}
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern CHART = Pattern.compile("/api/markets/(\\d{1,18})/chart");

    private final Backend backend = new Backend();
    private final HttpServer server;
    private final ExecutorService executor;

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a fresh stand-in on 127.0.0.1:port (0 picks a free port; see {@link #port()}). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the stand-in backend on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app points at: http://127.0.0.1:port/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Credits an account (as POST /admin/credit does) and returns the new balance. */
    public double credit(String mobileNumber, double amount) {
        return backend.credit(mobileNumber, amount).walletBalance();
    }

    /** Marks a payment reference (UTR, UPI txnRef, Razorpay order or PayU txnId) paid, as POST /admin/payments/paid does: its deposit is credited. */
    public String markPaid(String txnRef) {
        return backend.markPaid(txnRef);
    }

    /** The push token an account's app last handed in (POST api/user/fcm-token); null until one is. */
    public String fcmToken(String mobileNumber) {
        return backend.fcmToken(mobileNumber);
    }

    /** Replaces the server's clock (market states, results, withdraw timing); null restores the real clock. */
    public void setClock(Clock clock) {
        backend.setClock(clock);
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend listening on " + s.url());
        Thread.currentThread().join();
    }

    // ----- HTTP -----

    private record Reply(int status, String message, String errorCode, Object data) {}

    private void handle(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/payu/")) {
            payuPage(ex);
            return;
        }
        Reply reply;
        try {
            reply = route(ex);
        } catch (Backend.ApiException e) {
            reply = new Reply(e.status, e.getMessage(), e.code, e.data);
        } catch (JsonParseException e) {
            reply = new Reply(400, "Malformed JSON body", "BAD_REQUEST", null);
        } catch (RuntimeException e) {
            reply = new Reply(500, "Internal error: " + e, "INTERNAL_ERROR", null);
        }
        boolean ok = reply.status() < 400;
        byte[] body = GSON.toJson(new Wire.Envelope(ok, reply.message(), ok ? null : reply.errorCode(), reply.data(),
                backend.serverTime())).getBytes(StandardCharsets.UTF_8);
        try {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(reply.status(), body.length);
            ex.getResponseBody().write(body);
        } finally {
            ex.close();
        }
    }

    private Reply route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
        String call = ex.getRequestMethod() + " " + path;
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        switch (call) {
            // no token
            case "POST /api/auth/check-user": return ok(backend.checkUser(body(ex, Wire.CheckUserRequest.class)));
            case "POST /api/auth/signup": {
                Wire.LoginResponse r = backend.signup(body(ex, Wire.SignupRequest.class));
                return new Reply(200, r.message(), null, r);
            }
            case "POST /api/auth/login": {
                Wire.LoginResponse r = backend.login(body(ex, Wire.LoginRequest.class));
                return new Reply(200, r.message(), null, r);
            }
            case "POST /api/referral/validate": return ok(backend.validateReferral(body(ex, Wire.ValidateReferralRequest.class)));
            case "GET /api/config": return ok(Seed.CONFIG);
            // tests only
            case "POST /admin/credit": {
                Wire.CreditRequest r = body(ex, Wire.CreditRequest.class);
                return ok(backend.credit(r.mobileNumber(), r.amount()));
            }
            case "POST /admin/payments/paid": return ok(backend.markPaid(body(ex, Wire.PaidRequest.class).txnRef()));
            case "POST /admin/clock": {
                String t = body(ex, Wire.ClockRequest.class).istDateTime();
                try {
                    backend.setClockTo(t == null || t.isBlank() ? null : LocalDateTime.parse(t.trim()));
                } catch (DateTimeParseException e) {
                    throw new Backend.ApiException(400, "VALIDATION_ERROR", "istDateTime must read like 2025-01-31T10:15:00");
                }
                return ok(backend.serverTime());
            }
            default: break;
        }
        Supplier<Backend.Account> me = () -> backend.authenticate(auth); // 401 unless the token is known
        switch (call) {
            case "POST /api/user/change-password": {
                Wire.ChangePasswordResponse r = backend.changePassword(me.get(), body(ex, Wire.ChangePasswordRequest.class));
                return new Reply(200, r.message(), null, r);
            }
            case "GET /api/user/profile": return ok(backend.profile(me.get()));
            case "GET /api/markets": me.get(); return ok(backend.markets());
            case "GET /api/notices": me.get(); return ok(backend.notices());
            case "GET /api/game-types": me.get(); return ok(backend.gameTypes(false));
            case "GET /api/game-rates": me.get(); return ok(backend.gameTypes(true));
            case "GET /api/wallet/balance": return ok(backend.balance(me.get()));
            case "GET /api/wallet/passbook": return ok(backend.passbook(me.get(), page(q), size(q, 20)));
            case "GET /api/withdraw/timing": me.get(); return ok(backend.withdrawTiming());
            case "POST /api/bets/batch": {
                Wire.BetBatchResponse r = backend.placeBatch(me.get(), body(ex, Wire.PlaceBetBatchRequest.class));
                return new Reply(200, r.message(), null, r);
            }
            case "POST /api/bets/sangam": {
                Wire.BetBatchResponse r = backend.placeSangam(me.get(), body(ex, Wire.PlaceSangamBatchRequest.class));
                return new Reply(200, r.message(), null, r);
            }
            case "GET /api/funds/requests": return ok(backend.fundRequests(me.get()));
            case "POST /api/withdraw/request": {
                Wire.WithdrawRequestResponse r = backend.withdraw(me.get(), body(ex, Wire.WithdrawRequestDto.class));
                return new Reply(200, r.message(), null, r);
            }
            case "GET /api/user/payout-details": return ok(backend.payoutDetails(me.get()));
            case "POST /api/user/payout-details": return ok(backend.savePayoutDetails(me.get(), body(ex, Wire.PayoutDetailsDto.class)));
            case "POST /api/deposit/request": return ok(backend.depositRequest(me.get(), body(ex, Wire.DepositRequest.class)));
            case "POST /api/deposit/confirm": return ok(backend.confirmDeposit(me.get(), body(ex, Wire.DepositConfirmRequest.class)));
            case "POST /api/deposit/upi": return ok(backend.upiDeposit(me.get(), body(ex, Wire.UpiDepositRequest.class)));
            case "POST /api/payment/razorpay/order": return ok(backend.razorpayOrder(me.get(), body(ex, Wire.RazorpayOrderRequest.class)));
            case "POST /api/payment/razorpay/verify": return ok(backend.razorpayVerify(me.get(), body(ex, Wire.RazorpayVerifyRequest.class)));
            case "POST /api/payment/payu/order": return ok(backend.payuOrder(me.get(), body(ex, Wire.PayUCreateOrderRequest.class)));
            case "POST /api/payment/payu/verify": return ok(backend.payuVerify(me.get(), body(ex, Wire.PayUVerifyRequest.class)));
            case "GET /api/bets": return ok(backend.bets(me.get(), page(q), size(q, 20), q.get("status")));
            case "GET /api/bets/wins": return ok(backend.wins(me.get(), page(q), size(q, 20)));
            case "GET /api/referral/stats": return ok(backend.referralStats(me.get()));
            case "GET /api/referral/program": me.get(); return ok(Seed.REFERRAL);
            case "GET /api/referral/users": return ok(backend.referredUsers(me.get(), page(q), size(q, 20)));
            case "POST /api/auth/logout":
                me.get();
                backend.logout(auth);
                return new Reply(200, "Logged out", null, null);
            case "GET /api/starline/games": me.get(); return ok(backend.starlineGames());
            case "POST /api/starline/bets": {
                Wire.StarlineBetResponse r = backend.placeStarline(me.get(), body(ex, Wire.StarlineBetRequest.class));
                return new Reply(200, r.message(), null, r);
            }
            case "GET /api/starline/bets": return ok(backend.starlineHistory(me.get(), page(q), size(q, 20)));
            case "GET /api/jackpot/game-types": me.get(); return ok(backend.jackpotGameTypes());
            case "GET /api/jackpot/markets": me.get(); return ok(backend.jackpotMarkets());
            case "GET /api/jackpot/market": me.get(); return ok(backend.jackpotMarket(q.get("gameType")));
            case "POST /api/jackpot/bets": return ok(backend.placeJackpot(me.get(), body(ex, Wire.JackpotPlaceBetRequest.class)));
            case "GET /api/jackpot/bets": return ok(backend.jackpotHistory(me.get(), page(q), size(q, 20)));
            case "POST /api/user/fcm-token":
                backend.fcmToken(me.get(), body(ex, Wire.FcmTokenRequest.class));
                return new Reply(200, "FCM token saved", null, null);
            default: break;
        }
        Matcher chart = CHART.matcher(path);
        if (ex.getRequestMethod().equals("GET") && chart.matches()) {
            me.get();
            return ok(backend.chart(Long.parseLong(chart.group(1)), page(q), size(q, 30)));
        }
        throw new Backend.ApiException(404, "NOT_FOUND", "No such call: " + call);
    }

    /**
     * The stand-in for PayU's hosted checkout (POST /payu/_payment, a form) and the callback page it sends the
     * WebView to (GET /payu/callback/success|failure?txnid=), which carries the order's status as PayUWebViewActivity reads it.
     */
    private void payuPage(HttpExchange ex) throws IOException {
        int status = 200;
        String html;
        try {
            String path = ex.getRequestURI().getPath();
            if (ex.getRequestMethod().equals("POST") && path.equals("/payu/_payment")) {
                String next = backend.payuCheckout(query(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                ex.getResponseHeaders().set("Location", next);
                status = 302;
                html = "<html><body>Redirecting</body></html>";
            } else if (ex.getRequestMethod().equals("GET") && path.startsWith("/payu/callback/")) {
                String txnId = query(ex.getRequestURI().getRawQuery()).get("txnid");
                String payStatus = backend.payuStatus(txnId);
                html = "<html><body><p>Payment " + payStatus + "</p><input id=\"payu_status\" value=\"" + payStatus
                        + "\"><input id=\"payu_txnid\" value=\"" + txnId.replaceAll("[^A-Za-z0-9_-]", "")
                        + "\"><input id=\"payu_mihpayid\" value=\"MIH" + txnId.replaceAll("[^A-Za-z0-9_-]", "") + "\"></body></html>";
            } else {
                status = 404;
                html = "<html><body>Not found</body></html>";
            }
        } catch (Backend.ApiException e) {
            status = e.status;
            html = "<html><body>" + e.getMessage().replace("<", "&lt;") + "</body></html>";
        }
        byte[] body = html.getBytes(StandardCharsets.UTF_8);
        try {
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(status, body.length);
            ex.getResponseBody().write(body);
        } finally {
            ex.close();
        }
    }

    private static Reply ok(Object data) {
        return new Reply(200, "OK", null, data);
    }

    private static <T> T body(HttpExchange ex, Class<T> type) throws IOException {
        T value = GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), type);
        if (value == null) throw new Backend.ApiException(400, "BAD_REQUEST", "A JSON body is required");
        return value;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static int page(Map<String, String> q) {
        return number(q, "page", 0, 0, Integer.MAX_VALUE);
    }

    private static int size(Map<String, String> q, int fallback) {
        return number(q, "size", fallback, 1, 100);
    }

    private static int number(Map<String, String> q, String name, int fallback, int min, int max) {
        String v = q.get(name);
        if (v == null || v.isBlank()) return fallback;
        try {
            int n = Integer.parseInt(v.trim());
            if (n >= min && n <= max) return n;
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new Backend.ApiException(400, "VALIDATION_ERROR", name + " must be a whole number from " + min + " to " + max);
    }
}
