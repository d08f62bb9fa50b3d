/*
 * Holds the single text field the bet slips use for the number being bet; the caller owns its
 * value and its focus requester.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

object BetFieldComposables {
    /** The number field of a bet slip, which takes the focus back after each added row. */
    @JvmStatic
    @Composable
    fun BetField(text: String, onChange: (String) -> Unit, value: String, enabled: Boolean, focusRequester: FocusRequester) {
        // The value and its changes stay with the caller. The focusRequester lets BetSlip call
        // requestFocus after ADD, and the number keyboard and single line suit short digit
        // strings.
        OutlinedTextField(
            value = value,
            onValueChange = onChange,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).focusRequester(focusRequester),
            enabled = enabled,
            label = { Text(text) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
    }
}
