/*
 * Declares two marker annotations, Flag and Marker, as nested types. Both can go on methods,
 * constructors and parameters, and both are kept in class files but are not visible at runtime.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class AnnotationHolder
{
	@Retention(RetentionPolicy.CLASS)
	@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.PARAMETER})
	public @interface Flag{}

	@Retention(RetentionPolicy.CLASS)
	@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.PARAMETER})
	public @interface Marker{}
}
