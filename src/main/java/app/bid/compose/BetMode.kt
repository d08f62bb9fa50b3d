package app.bid.compose

/** The two half sangams: open digit with close panna (A), open panna with close digit (B); code is the server's sangam type. */
enum class BetMode(val code: String) {
    TYPE_A("HALF_SANGAM_A"),
    TYPE_B("HALF_SANGAM_B")
}
