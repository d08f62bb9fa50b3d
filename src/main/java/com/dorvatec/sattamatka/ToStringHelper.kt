package com.dorvatec.sattamatka

/** The string joins the bet messages use: a fixed text followed by a whole number. */
object ToStringHelper {
    @JvmStatic
    fun appendInt(value: Int, prefix: String): String = prefix + value

    @JvmStatic
    fun format(value: Int, prefix: String): String = prefix + value
}
