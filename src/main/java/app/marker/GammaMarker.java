/*
 * Declares a member-less annotation with source-only retention and no elements.
 */
package app.marker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GammaMarker {}
