/*
 * Qualifier annotation, kept at run time, that tells apart otherwise identical injection bindings.
 */
package app.annotation;

import javax.inject.Qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewModelQualifier{
}
