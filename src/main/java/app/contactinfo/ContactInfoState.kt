package app.contactinfo

/** The contact links ContactActions kinds 4 to 6 open: a WhatsApp chat, a call and the website. */
data class ContactInfoState(
    @JvmField val whatsappNumber: String,
    @JvmField val callNumber: String,
    @JvmField val website: String
)
