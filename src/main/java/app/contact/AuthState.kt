package app.contact

/**
 * The sign-in and sign-up screen's state (AuthViewModel). [phone] and [message] are the support number and the
 * text its WhatsApp chat opens with, from the server's config; [mobile] is the number the user typed.
 * [isVerified] turns true once a session is saved. Java (ContactActions, ConditionalTrigger) reads the fields.
 */
data class AuthState(
    @JvmField val step: AuthStep = AuthStep.EnterMobile.INSTANCE,
    @JvmField val mobile: String = "",
    @JvmField val fullName: String = "",
    @JvmField val password: String = "",
    @JvmField val referralCode: String = "",
    @JvmField val referrerName: String? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val isVerified: Boolean = false,
    @JvmField val passwordChanged: Boolean = false,
    @JvmField val phone: String? = null,
    @JvmField val message: String? = null
)
