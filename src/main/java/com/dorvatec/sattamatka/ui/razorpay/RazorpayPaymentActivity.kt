/*
 * Opens the Razorpay Checkout SDK with options built from intent extras and passes its callback
 * back as the activity result. onCreate checks the extras, converts the amount to the smallest
 * currency unit and calls Checkout.open. The SDK then calls onPaymentSuccess or onPaymentError on
 * this activity. Each of these packs the payment ids into an Intent, sets RESULT_OK or
 * RESULT_CANCELED and finishes.
 */
package com.dorvatec.sattamatka.ui.razorpay

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.activity.ComponentActivity

import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener

import org.json.JSONObject

class RazorpayPaymentActivity : ComponentActivity(), PaymentResultWithDataListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read intent params
        val keyId = intent.getStringExtra("key_id") ?: ""
        val orderId = intent.getStringExtra("order_id")
        val amount = intent.getDoubleExtra("amount", 0.0)
        val currency = intent.getStringExtra("currency") ?: "INR"
        val name = intent.getStringExtra("name") ?: "Demo Store"
        val description = intent.getStringExtra("description") ?: "Wallet Deposit"
        val email = intent.getStringExtra("email") ?: ""
        val contact = intent.getStringExtra("contact") ?: ""

        // Exits only when both the key and the order id are blank; with either one present,
        // checkout still opens, skipping setKeyID if the key is blank.
        if (keyId.isBlank() && (orderId.isNullOrBlank())) {
            Log.e("RazorpayPayment", "Missing required Razorpay Key or Order ID")
            Toast.makeText(this, "Payment configuration error", Toast.LENGTH_SHORT).show()
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        val checkout = Checkout()
        if (keyId.isNotBlank()) {
            checkout.setKeyID(keyId)
        }

        // Math.round on a Double gives a Long; e.g. 0.29 * 100 is 28.999999999999996 in floating
        // point, which rounds to 29 where a cast would give 28, and a missing amount extra becomes
        // 0.
        val amountInPaise = Math.round(amount * 100)

        try {
            val options = JSONObject().apply {
                put("name", name)
                put("description", description)
                put("currency", currency)
                put("amount", amountInPaise)
                if (!orderId.isNullOrBlank()) {
                    put("order_id", orderId)
                }
                
                put("prefill", JSONObject().apply {
                    if (email.isNotBlank()) put("email", email)
                    if (contact.isNotBlank()) put("contact", contact)
                })
                
                put("theme", JSONObject().apply {
                    put("color", "#0A192F")
                })
                
                put("retry", JSONObject().apply {
                    put("enabled", true)
                    put("max_count", 4)
                })
            }

            checkout.open(this, options)
        } catch (e: Exception) {
            // Any JSON or SDK error while building options or opening checkout closes the activity
            // as cancelled with no extras.
            Log.e("RazorpayPayment", "Error opening Razorpay checkout", e)
            Toast.makeText(this, "Error in payment: ${e.message}", Toast.LENGTH_SHORT).show()
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    /**
     * The payment id argument is used first, with the one in PaymentData as the fallback; order id
     * and signature come only from PaymentData and may be null.
     */
    override fun onPaymentSuccess(razorpayPaymentID: String?, paymentData: PaymentData?) {
        paymentData?.getOrderId()
        val result = Intent().apply {
            putExtra("razorpay_payment_id", razorpayPaymentID ?: paymentData?.getPaymentId())
            putExtra("order_id", paymentData?.getOrderId())
            putExtra("razorpay_signature", paymentData?.getSignature())
        }
        setResult(RESULT_OK, result)
        finish()
    }

    /**
     * A null response is reported as 'Payment cancelled'; the error code goes in as an Int extra,
     * and the ids come from PaymentData when it is present.
     */
    override fun onPaymentError(errorCode: Int, response: String?, paymentData: PaymentData?) {
        Log.e("RazorpayPayment", "Payment Failed: code=$errorCode, response=$response")
        val result = Intent().apply {
            putExtra("error_code", errorCode)
            putExtra("error_message", response ?: "Payment cancelled")
            putExtra("razorpay_payment_id", paymentData?.getPaymentId())
            putExtra("order_id", paymentData?.getOrderId())
        }
        setResult(RESULT_CANCELED, result)
        finish()
    }

    companion object
}
