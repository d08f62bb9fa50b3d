package app.util

/** What a UPI app's answer says about a payment (see StatusParser's status sets). */
enum class PaymentStatus { SUCCESS, FAILURE, CANCELLED, SUBMITTED, PENDING, UNKNOWN }
