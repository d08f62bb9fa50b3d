package app.annotations

import H3.L_2
import H3.S_2

/**
 * Binary retention stores it in class files but hides it from runtime reflection.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@L_2
@S_2
annotation class TypeAndMethodMarker
