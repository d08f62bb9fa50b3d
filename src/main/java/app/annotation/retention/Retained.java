/*
 * Member-less marker annotation stored in class files but invisible to runtime reflection.
 */
package app.annotation.retention;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Retained{}
