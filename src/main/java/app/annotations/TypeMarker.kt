/*
 * Opt-in marker annotation kept in class files; every use needs opt-in.
 */
package app.annotations

import kotlin.RequiresOptIn
import kotlin.SinceKotlin

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn
@SinceKotlin("1.3")
annotation class TypeMarker
