/*
 * Runs a hosted payment checkout inside an embedded WebView. onCreate checks the intent extras,
 * builds a URL-encoded form and POSTs it to the payment endpoint, with a thin ProgressBar drawn
 * over the page. PayUWebViewClient passes app-scheme links to handleIntentUrl. When a page whose
 * URL contains a callback path finishes loading, the client schedules checkPaymentStatus. That
 * method runs a script in the page to pull out status, transaction id and mihpayid, and
 * finishWithResult returns them as the activity result. The shared resultSent flag means only the
 * first of checkPaymentStatus or a final back press sets the result.
 */
package com.dorvatec.sattamatka.ui.payu

import network.NetworkModule
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.activity.ComponentActivity

/**
 * Expects string extras merchant_key, txn_id, amount, product_info, first_name, email, phone,
 * surl, furl and hash, plus a boolean is_test_mode; it finishes with RESULT_OK only when the
 * status read from the page is success.
 */
class PayUWebViewActivity : ComponentActivity() {

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    /**
     * Held as a field because checkPaymentStatus, its script and onBackPressed all report it back;
     * it stays empty until onCreate reads the extra.
     */
    private var txnId: String = ""
    /**
     * Set by whichever runs first, checkPaymentStatus or a final back press, so the other cannot
     * overwrite the result already recorded.
     */
    private var resultSent = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read params from intent
        val merchantKey = intent.getStringExtra("merchant_key") ?: ""
        txnId = intent.getStringExtra("txn_id") ?: ""
        val amount = intent.getStringExtra("amount") ?: ""
        val productInfo = intent.getStringExtra("product_info") ?: ""
        val firstName = intent.getStringExtra("first_name") ?: ""
        val email = intent.getStringExtra("email") ?: ""
        val phone = intent.getStringExtra("phone") ?: ""
        val surl = intent.getStringExtra("surl") ?: ""
        val furl = intent.getStringExtra("furl") ?: ""
        val hash = intent.getStringExtra("hash") ?: ""
        val isTestMode = intent.getBooleanExtra("is_test_mode", false)

        // Only key, txnid and hash are required; a blank amount, name, email or phone is still
        // posted as an empty field.
        if (merchantKey.isBlank() || txnId.isBlank() || hash.isBlank()) {
            Log.e("PayUWebView", "Missing required PayU params")
            Toast.makeText(this, "Payment configuration error", Toast.LENGTH_SHORT).show()
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        // Build layout: WebView + ProgressBar
        val frameLayout = FrameLayout(this)

        // An 8-pixel-high bar at the top of the frame; it is added after the WebView so it draws
        // on top, and PayUWebChromeClient feeds its progress.
        progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                8,
            ).apply { topMargin = 0 }
            isIndeterminate = false
            max = 100
        }

        webView = WebView(this).apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadsImagesAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                // Appends a marker to the default user agent, so pages can tell this WebView apart
                // from a regular browser.
                userAgentString = "${settings.userAgentString} PayUWebView"
            }
            // Both clients keep a reference to this activity to reach progressBar, webView and
            // checkPaymentStatus.
            webViewClient = PayUWebViewClient(this@PayUWebViewActivity)
            webChromeClient = PayUWebChromeClient(this@PayUWebViewActivity)
        }

        frameLayout.addView(webView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        ))
        frameLayout.addView(progressBar)
        setContentView(frameLayout)

        // PayU base endpoint
        val payUUrl = if (isTestMode) {
            "${NetworkModule.baseUrl}payu/_payment"
        } else {
            "https://secure.payu.in/_payment"
        }

        // Relative callback URLs are resolved against the site base URL
        val siteUrl = NetworkModule.baseUrl
        // A callback that does not start with http is treated as a path and joined to the base URL
        // after its trailing slash is trimmed, e.g. a base ending in 'api/' plus '/payu/callback'
        // gives '...api/payu/callback'; the http check also matches https.
        val fullSurl = if (surl.startsWith("http")) surl else "${siteUrl.trimEnd('/')}$surl"
        val fullFurl = if (furl.startsWith("http")) furl else "${siteUrl.trimEnd('/')}$furl"

        // Build POST form data
        val postData = mapOf(
            "key" to merchantKey,
            "txnid" to txnId,
            "amount" to amount,
            "productinfo" to productInfo,
            "firstname" to firstName,
            "email" to email,
            "phone" to phone,
            "surl" to fullSurl,
            "furl" to fullFurl,
            "hash" to hash,
            "service_provider" to "payu_paisa",
        ).entries.joinToString("&") { (k, v) -> "$k=${java.net.URLEncoder.encode(v, "UTF-8")}" }

        // postUrl expects the body already form-encoded; each value went through URLEncoder in
        // UTF-8, so a space becomes + and & becomes %26, while keys are written as they are.
        webView.postUrl(payUUrl, postData.toByteArray())
    }

    /**
     * Reads the outcome from the rendered callback page rather than from its URL; only
     * onPageFinished calls it.
     */
    private fun checkPaymentStatus() {
        if (resultSent) return
        // Because the flag is set before the asynchronous script returns, a back press in the
        // meantime no longer records a cancellation.
        resultSent = true

        // Escape the id for use inside a JS string literal
        val escapedTxnId = txnId.replace("\\", "\\\\").replace("'", "\\'")

        // Each branch of the script returns a JSON string, so the callback below parses a single
        // format whichever source supplied the status.
        webView.evaluateJavascript(
            """
            (function() {
                try {
                    // Method 1: Check hidden input fields (backend puts these in HTML)
                    var statusField = document.getElementById('payu_status') || document.querySelector('input[name="status"]');
                    var txnidField = document.getElementById('payu_txnid') || document.querySelector('input[name="txnid"]');
                    var mihpayidField = document.getElementById('payu_mihpayid') || document.querySelector('input[name="mihpayid"]');
                    
                    if (statusField && statusField.value) {
                        return JSON.stringify({
                            status: statusField.value,
                            txnid: txnidField ? txnidField.value : '$escapedTxnId',
                            mihpayid: mihpayidField ? mihpayidField.value : ''
                        });
                    }
                    
                    // Method 2: Check window.payuResult JS variable
                    if (window.payuResult) {
                        return JSON.stringify(window.payuResult);
                    }
                    
                    // Method 3: Check page body text for success/failure indication
                    var bodyText = document.body.innerText.toLowerCase();
                    var isSuccess = bodyText.indexOf('success') >= 0 && !/fail|unsuccess/.test(bodyText);
                    return JSON.stringify({
                        status: isSuccess ? 'success' : 'failure',
                        txnid: '$escapedTxnId',
                        mihpayid: ''
                    });
                } catch(e) {
                    return JSON.stringify({status: 'unknown', txnid: '$escapedTxnId', mihpayid: '', error: e.toString()});
                }
            })();
            """.trimIndent(),
            { result ->
                try {
                    // The WebView hands the script's value back JSON-encoded: a quoted string, decoded first
                    val cleaned = ((org.json.JSONTokener(result).nextValue() as? String) ?: result).take(1000)
                    // Takes the first {...} span containing no '}' from the at most 1000
                    // characters kept, so only a flat object is parsed.
                    val jsonMatch = Regex("\\{[^}]*\\}").find(cleaned)?.value
                    if (jsonMatch != null) {
                        val jsonObj = org.json.JSONObject(jsonMatch)
                        // Missing keys fall back to 'unknown', the activity's own txnId and an
                        // empty mihpayid.
                        val status = jsonObj.optString("status", "unknown")
                        val jsTxnId = jsonObj.optString("txnid", txnId)
                        val mihpayid = jsonObj.optString("mihpayid", "")
                        finishWithResult(status, jsTxnId, mihpayid)
                    } else if (cleaned.contains("success", ignoreCase = true) && !cleaned.contains("failure", ignoreCase = true)) {
                        finishWithResult("success", txnId, "")
                    } else if (cleaned.contains("failure", ignoreCase = true) || cleaned.contains("failed", ignoreCase = true)) {
                        finishWithResult("failure", txnId, "")
                    } else {
                        // Cannot determine the status; pass part of the raw text along
                        finishWithResult("unknown", txnId, cleaned.take(200))
                    }
                } catch (e: Exception) {
                    // Any parse error, such as malformed JSON, still finishes the activity with
                    // status unknown.
                    Log.e("PayUWebView", "Failed to read payment status", e)
                    finishWithResult("unknown", txnId, "")
                }
            },
        )
    }

    /**
     * The result carries status, txn_id and mihpayid extras; RESULT_OK is chosen only for
     * 'success' in any letter case, so 'failure', 'unknown' or any other value gives
     * RESULT_CANCELED with the same extras.
     */
    private fun finishWithResult(status: String, txnId: String, mihpayid: String) {
        val result = Intent().apply {
            putExtra("status", status)
            putExtra("txn_id", txnId)
            putExtra("mihpayid", mihpayid)
        }
        val isSuccess = status.equals("success", ignoreCase = true)
        setResult(if (isSuccess) RESULT_OK else RESULT_CANCELED, result)
        finish()
    }

    /**
     * Back moves through the checkout page history first; only when there is no history does it
     * leave, recording a 'cancelled' result unless one was already sent.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            if (!resultSent) {
                resultSent = true
                val result = Intent().apply {
                    putExtra("status", "cancelled")
                    putExtra("txn_id", txnId)
                }
                setResult(RESULT_CANCELED, result)
            }
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // webView is lateinit, and onCreate returns before creating it when parameters are
        // missing, hence the check.
        if (::webView.isInitialized) {
            webView.destroy()
        }
        super.onDestroy()
    }

    // ================= WebViewClient =================

    private class PayUWebViewClient(
        private val activity: PayUWebViewActivity,
    ) : WebViewClient() {

        /**
         * Returning true stops the WebView from loading a link that handleIntentUrl dispatched;
         * false lets the page load, including callback pages.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest,
        ): Boolean {
            val url = request.url.toString()
            
            // Handle callback URLs and UPI intents (PhonePe, GPay, Paytm, etc.)
            if (handleIntentUrl(activity, url)) {
                return true
            }
            
            return false
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            // Show progress when loading
            activity.progressBar.visibility = View.VISIBLE
        }

        /**
         * After a callback page loads, the read waits 500 ms, so scripts on that page can fill in
         * status fields before checkPaymentStatus reads the DOM.
         */
        override fun onPageFinished(view: WebView, url: String?) {
            activity.progressBar.visibility = View.GONE
            
            // Check if payment is done by looking for the callback URLs
            if (url != null && (url.contains("/api/payu/webhook") || url.contains("/payu/callback"))) {
                view.postDelayed({
                    activity.checkPaymentStatus()
                }, 500)
            }
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            // Failed subresources such as images or scripts are ignored; a main-frame failure
            // hides the bar and shows a toast but leaves the activity open.
            if (request?.isForMainFrame == true) {
                Log.e("PayUWebView", "WebView error: ${error?.description}")
                activity.progressBar.visibility = View.GONE
                Toast.makeText(
                    activity,
                    "Failed to load payment page",
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    private class PayUWebChromeClient(
        private val activity: PayUWebViewActivity,
    ) : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Shown while progress is below 100 and hidden at 100; e.g. 45 shows the bar filled to
            // 45 of its max of 100.
            activity.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            activity.progressBar.progress = newProgress
        }

        override fun onJsAlert(
            view: WebView,
            url: String?,
            message: String?,
            result: JsResult?,
        ): Boolean {
            // Confirming the alert and returning true suppresses the dialog, so a page alert
            // cannot block the checkout flow.
            result?.confirm()
            return true
        }
    }

    companion object {
        /**
         * Handles payment callback URLs and UPI/app deep links.
         * Returns true if the URL was handled here, false to let the WebView load it (a callback page is read once loaded).
         */
        fun handleIntentUrl(activity: PayUWebViewActivity, url: String?): Boolean {
            if (url == null) return false
            
            if (url.contains("/api/payu/webhook") || url.contains("/payu/callback")) {
                // onPageFinished reads the status from the callback page itself
                return false
            }
            
            if (url.startsWith("upi://") || url.startsWith("intent://") ||
                url.startsWith("phonepe://") || url.startsWith("paytm://") ||
                url.startsWith("gpay://") || url.startsWith("tez://")
            ) {
                try {
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    // Adding CATEGORY_BROWSABLE and clearing component and selector limits the
                    // launch to activities that accept browsable links, not a component named in
                    // the URL.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    // When no app can handle the link, a browser_fallback_url extra is loaded in
                    // the WebView, otherwise a toast is shown; either way the method returns true,
                    // so the WebView does not try to load the custom scheme.
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(intent)
                    } else {
                        val fallback = intent.getStringExtra("browser_fallback_url")
                        if (fallback != null) {
                            activity.webView.loadUrl(fallback)
                        } else {
                            Toast.makeText(activity, "App not installed", Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception) {
                    Log.e("PayUWebView", "Failed to handle intent URL: $url", e)
                    // A parse failure returns false, so the WebView attempts to load the URL
                    // itself.
                    return false
                }
                return true
            }
            
            return false
        }
    }
}
