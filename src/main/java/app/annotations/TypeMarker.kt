package app.annotations

import H3.L_2
import H3.S_2

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@L_2
@S_2
annotation class TypeMarker
