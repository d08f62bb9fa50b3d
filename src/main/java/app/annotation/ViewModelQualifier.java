package app.annotation;

import qualifier.QualifierMarker;

import marker.AnnotationMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@QualifierMarker
@AnnotationMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewModelQualifier{
}
