/*
 * Groups notices with the server time and a local fetch timestamp that defaults to creation time.
 */
package com.dorvatec.sattamatka.domain.model

data class NoticeList(
    val notices: List<Notice>,
    val count: Int,
    val serverTime: String,
    val fetchedAt: Long = System.currentTimeMillis()
) {
    /**
     * Default 300000 ms is five minutes; an age equal to the limit counts as stale.
     */
    fun isValid(maxAgeMillis: Long = 300000): Boolean {
        return System.currentTimeMillis() - fetchedAt < maxAgeMillis
    }
}
