/*
 * Opt-in marker allowed only on classes and functions, kept in class files, and requiring opt-in.
 */
package app.annotations

import kotlin.RequiresOptIn
import kotlin.SinceKotlin

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@RequiresOptIn
@SinceKotlin("1.3")
annotation class TypeAndMethodMarker
