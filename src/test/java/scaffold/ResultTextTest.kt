/*
 * Checks how resultText writes a market's results as open panna, jodi and close panna, with stars
 * in place of every part not yet declared.
 */
package scaffold

import com.dorvatec.sattamatka.domain.model.MarketState
import com.dorvatec.sattamatka.domain.model.Result
import org.junit.Assert.assertEquals
import org.junit.Test

class ResultTextTest {
    private val market = MarketState(1, "Sunrise Morning", "REGULAR", "09:30", "10:30", canBetOpen = false, canBetClose = false, marketClosed = false)

    @Test
    fun aCardShowsOpenPannaJodiAndClosePannaWithStarsForWhatIsNotDeclared() {
        assertEquals("***-**-***", resultText(market))
        val open = market.copy(openResult = Result(1, 2, 8, declaredAt = "2025-01-31T09:30:00+05:30"))
        // Only the open's digits are known here, so the jodi's second digit and the close panna
        // stay stars.
        assertEquals("128-1*-***", resultText(open))
        val both = open.copy(closeResult = Result(2, 3, 8, panna = "238", singleDigit = 3, declaredAt = "2025-01-31T10:30:00+05:30"))
        assertEquals("128-13-238", resultText(both))
    }
}
