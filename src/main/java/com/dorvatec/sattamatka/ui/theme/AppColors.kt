package com.dorvatec.sattamatka.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colours. Kotlin reads each one as a Compose [Color]. The compiled-form Java screens read some
 * as static long fields (a Color's packed value, as compiled code passes it); those are the hidden fields of
 * the same name at the end, which Kotlin does not see.
 */
object AppColors {
    val background: Color get() = Color(0xFF0A192F)
    val surface: Color get() = Color(0xFF112240)
    val topBar: Color get() = Color(0xFF112240)
    val primary: Color get() = Color(0xFFFFC107)
    val accent: Color get() = Color(0xFFFFA500)
    val button: Color get() = primary
    val textPrimary: Color get() = Color(0xFFFFFFFF)
    val textSecondary: Color get() = Color(0xFFB0BEC5)
    val muted: Color get() = Color(0xFF8892B0)
    val iconTint: Color get() = textSecondary
    val selectedContainer: Color get() = Color(0xFF1D3557)
    val success: Color get() = Color(0xFF4CAF50)
    val failure: Color get() = Color(0xFFF44336)
    val error: Color get() = Color(0xFFFF5252)
    val title: Color get() = textPrimary
    val text: Color get() = textPrimary
    val secondary: Color get() = textSecondary
    val GradientStart: Color get() = Color(0xFF0A192F)
    val GradientEnd: Color get() = Color(0xFF1D3557)
    // The capitalised names some screens read; on the JVM their getters would clash with the lower-case ones.
    @get:JvmName("getAccentCapitalised") val Accent: Color get() = accent
    @get:JvmName("getMutedCapitalised") val Muted: Color get() = muted

    @Deprecated(JAVA, level = DeprecationLevel.HIDDEN) @JvmField val topBar: Long = topBar.value.toLong()
    @Deprecated(JAVA, level = DeprecationLevel.HIDDEN) @JvmField val primary: Long = primary.value.toLong()
    @Deprecated(JAVA, level = DeprecationLevel.HIDDEN) @JvmField val accent: Long = accent.value.toLong()
    @Deprecated(JAVA, level = DeprecationLevel.HIDDEN) @JvmField val button: Long = button.value.toLong()
    @Deprecated(JAVA, level = DeprecationLevel.HIDDEN) @JvmField val textPrimary: Long = textPrimary.value.toLong()
    @Deprecated(JAVA, level = DeprecationLevel.HIDDEN) @JvmField val iconTint: Long = iconTint.value.toLong()
    @Deprecated(JAVA, level = DeprecationLevel.HIDDEN) @JvmField val success: Long = success.value.toLong()
    @Deprecated(JAVA, level = DeprecationLevel.HIDDEN) @JvmField val failure: Long = failure.value.toLong()
}

private const val JAVA = "For the Java screens, which read the packed value; Kotlin reads the Color of this name"
