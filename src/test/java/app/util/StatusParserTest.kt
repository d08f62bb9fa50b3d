/*
 * Checks StatusParser.firstNonEmptyValue against an ordered map of response fields.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatusParserTest {
    @Test
    fun picksTheFirstFieldWithAValueByExactKeyThenIgnoringCase() {
        val response = linkedMapOf("Status" to "SUCCESS", "txnRef" to " ", "TXNREF" to "T42")
        assertEquals("T42", StatusParser.firstNonEmptyValue(response, "TXNREF"))
        // responseCode is absent, so the next key, status, is tried, and it reaches Status only
        // when case is ignored.
        assertEquals("SUCCESS", StatusParser.firstNonEmptyValue(response, "responseCode", "status"))
        // The exact key txnRef holds a blank value, and the result is null rather than the value
        // of TXNREF, which equals it ignoring case.
        assertNull(StatusParser.firstNonEmptyValue(response, "txnRef"))
        assertNull(StatusParser.firstNonEmptyValue(response, "approvalRefNo"))
    }
}
