package app.referral

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The card that says nobody has signed up with the code yet. */
@Composable
internal fun ButtonTheme() {
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = AppColors.surface), content = ReferralComposableSingletons.emptyCardLambda)
}
