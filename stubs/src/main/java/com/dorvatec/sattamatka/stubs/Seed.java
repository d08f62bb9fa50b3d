// The stand-in for the game's backend (used by the app's tests and the README's start command): its settings and seed data.
package com.dorvatec.sattamatka.stubs;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.SplittableRandom;

/** The server's own data: settings, markets with their times, game types with their rates, and the result of each draw. */
final class Seed {
    private Seed() {}

    static final ZoneId IST = ZoneId.of("Asia/Kolkata");
    /** What a new account starts with (also given out as config.registration.welcomeBonus). */
    static final double STARTING_BALANCE = 0.0;
    /** How many past days the chart goes back. */
    static final int HISTORY_DAYS = 30;
    static final int MIN_PASSWORD_LENGTH = 6;
    static final boolean WITHDRAW_ENABLED = true;
    static final LocalTime WITHDRAW_FROM = LocalTime.of(10, 0);
    static final LocalTime WITHDRAW_UNTIL = LocalTime.of(18, 0);

    record Market(long id, String name, String type, LocalTime open, LocalTime close) {}

    static final List<Market> MARKETS = List.of(
            new Market(1, "Sunrise Morning", "REGULAR", LocalTime.of(9, 30), LocalTime.of(10, 30)),
            new Market(2, "Lotus Day", "REGULAR", LocalTime.of(11, 30), LocalTime.of(13, 0)),
            new Market(3, "Tara Day", "REGULAR", LocalTime.of(13, 30), LocalTime.of(15, 30)),
            new Market(4, "Ganga Evening", "REGULAR", LocalTime.of(16, 30), LocalTime.of(18, 30)),
            new Market(5, "Moon Night", "REGULAR", LocalTime.of(20, 0), LocalTime.of(22, 0)),
            new Market(6, "Star Night", "REGULAR", LocalTime.of(21, 30), LocalTime.of(23, 30)));

    static Optional<Market> market(Long id) {
        return MARKETS.stream().filter(m -> id != null && m.id() == id).findFirst();
    }

    /** kind is the base game whose number rules and rate a type uses; rateListed: shown by GET api/game-rates. */
    record GameType(String id, String name, String subtitle, String icon, double rate, String kind, boolean rateListed) {
        boolean sangam() { return kind.endsWith("SANGAM"); }
    }

    static final List<GameType> GAME_TYPES = List.of(
            new GameType("SINGLE_DIGIT", "Single Digit", "One digit, 0-9", "single_digit", 9.5, "SINGLE_DIGIT", true),
            new GameType("SINGLE_DIGIT_BULK", "Single Digit Bulk", "Several single digits at once", "single_digit_bulk", 9.5, "SINGLE_DIGIT", false),
            new GameType("JODI_DIGIT", "Jodi Digit", "Two digits, 00-99 (open and close)", "jodi_digit", 95, "JODI_DIGIT", true),
            new GameType("JODI_DIGIT_BULK", "Jodi Digit Bulk", "Several jodis at once", "jodi_digit_bulk", 95, "JODI_DIGIT", false),
            new GameType("SINGLE_PANNA", "Single Panna", "Three different digits", "single_panna", 150, "SINGLE_PANNA", true),
            new GameType("DOUBLE_PANNA", "Double Panna", "Three digits, two of them the same", "double_panna", 300, "DOUBLE_PANNA", true),
            new GameType("TRIPLE_PANNA", "Triple Panna", "Three same digits", "triple_panna", 1000, "TRIPLE_PANNA", true),
            new GameType("SP_MOTOR", "SP Motor", "Single pannas made of chosen digits", "sp_motor", 150, "SINGLE_PANNA", false),
            new GameType("DP_MOTOR", "DP Motor", "Double pannas made of chosen digits", "dp_motor", 300, "DOUBLE_PANNA", false),
            new GameType("HALF_SANGAM", "Half Sangam", "A digit of one session with the panna of the other", "half_sangam", 1000, "HALF_SANGAM", true),
            new GameType("FULL_SANGAM", "Full Sangam", "Open panna with close panna", "full_sangam", 10000, "FULL_SANGAM", true));

    private static final Map<String, String> ALIASES = Map.of(
            "SINGLE", "SINGLE_DIGIT", "JODI", "JODI_DIGIT",
            "HALF_SANGAM_A", "HALF_SANGAM", "HALF_SANGAM_B", "HALF_SANGAM");

    /** A game type by id, case-insensitive; a few short names and the two half-sangam variants are aliases. */
    static Optional<GameType> gameType(String id) {
        if (id == null) return Optional.empty();
        String key = id.trim().toUpperCase(Locale.ROOT);
        String resolved = ALIASES.getOrDefault(key, key);
        return GAME_TYPES.stream().filter(g -> g.id().equals(resolved)).findFirst();
    }

    static final Wire.MarketGameConfigDto MARKET_RULES =
            new Wire.MarketGameConfigDto("OPEN_BEFORE_OPEN_TIME_CLOSE_BEFORE_CLOSE_TIME", 200, 100_000);
    static final Wire.BettingConfigDto BETTING = new Wire.BettingConfigDto(true, 10, 10_000);
    static final Wire.RegistrationConfigDto REGISTRATION = new Wire.RegistrationConfigDto(true, STARTING_BALANCE, 0);

    /** The referral program: the referrer earns its reward once the referred user's bids reach minBetForReward in total. */
    static final Wire.ReferralProgramDetailsResponse REFERRAL = new Wire.ReferralProgramDetailsResponse(true, 50, 0, "FIRST_BETS",
            "Your friend places bids worth ₹100 in total", 0, 100,
            List.of("The code must be entered at sign-up.", "The reward is credited to your wallet once earned."),
            "https://example.com/app");

    static final Wire.AppConfigBundleDto CONFIG = new Wire.AppConfigBundleDto(
            new Wire.PaymentConfigDto("standin@upi", "Stand-in Games", 100, 50_000, "UPI", false,
                    500, 25_000, 50_000, List.of("UPI", "BANK"), List.of(
                            new Wire.DepositMethodDto("UPI_INTENT", "Any UPI app", null, false),
                            new Wire.DepositMethodDto("MANUAL_UPI", "UPI transfer (enter UTR)", "standin@upi", false),
                            new Wire.DepositMethodDto("RAZORPAY", "Razorpay", null, null),
                            new Wire.DepositMethodDto("PAYU", "PayU", null, null))),
            new Wire.PayoutConfigDto(multipliers()),
            new Wire.CommunicationConfigDto("+919000000001", "Hello, I need help with my account.", true,
                    "@standin_support", "+919000000002", "support@example.com", "10:00 AM - 10:00 PM",
                    "https://example.com", "https://example.com/videos/how-to-play"),
            MARKET_RULES, BETTING, REGISTRATION, new Wire.AppSettingsDto(false),
            new Wire.HomeBannerConfigDto(true, "Results are declared at each market's open and close time.", "INFO"));

    private static Map<String, Double> multipliers() {
        Map<String, Double> m = new LinkedHashMap<>();
        GAME_TYPES.stream().filter(GameType::rateListed).forEach(g -> m.put(g.id(), g.rate()));
        return m;
    }

    /**
     * The panna drawn for a market's open or close session on a date: three digits picked from a generator seeded by
     * (market, date, session), in the usual order (ascending, 0 counting as 10). It is declared at the session's time.
     */
    static String panna(Market m, LocalDate date, boolean close) {
        SplittableRandom r = new SplittableRandom(m.id() * 1_000_003L + date.toEpochDay() * 2 + (close ? 1 : 0));
        Integer[] d = {r.nextInt(10), r.nextInt(10), r.nextInt(10)};
        Arrays.sort(d, Comparator.comparingInt(x -> x == 0 ? 10 : x));
        return "" + d[0] + d[1] + d[2];
    }

    /** The single digit of a panna: the last digit of its digits' sum. */
    static int digit(String panna) {
        return panna.chars().map(c -> c - '0').sum() % 10;
    }

    // ----- starline and jackpot -----

    /** The starline game: a draw every hour; a slot takes bets until its time, when its panna is declared. */
    static final long STARLINE_GAME_ID = 1;
    static final List<LocalTime> STARLINE_SLOTS = java.util.stream.IntStream.rangeClosed(10, 21).mapToObj(h -> LocalTime.of(h, 0)).toList();
    /** Starline bet types and their rates (the market game types of the same names). */
    static final List<String> STARLINE_TYPES = List.of("SINGLE_DIGIT", "SINGLE_PANNA", "DOUBLE_PANNA", "TRIPLE_PANNA");

    /** The jackpot game: bets from open to close; at close its two digits (the jodi) are declared. */
    record Jackpot(long id, String name, String displayName, LocalTime open, LocalTime close) {}

    static final Jackpot JACKPOT = new Jackpot(1, "jackpot", "Jackpot", LocalTime.of(10, 0), LocalTime.of(20, 0));
    static final Map<String, Double> JACKPOT_RATES = Map.of("SINGLE_DIGIT_OPEN", 9.0, "SINGLE_DIGIT_CLOSE", 9.0, "JODI", 90.0);

    /** The panna of a starline slot on a date (seeded like the markets' draws). */
    static String starlinePanna(int slot, LocalDate date) {
        return panna(new Market(1000 + slot, "starline", "STARLINE", null, null), date, false);
    }

    /** The jackpot's jodi on a date: two digits from a generator seeded by the date. */
    static String jackpotJodi(LocalDate date) {
        SplittableRandom r = new SplittableRandom(7_000_003L + date.toEpochDay());
        return "" + r.nextInt(10) + r.nextInt(10);
    }
}
