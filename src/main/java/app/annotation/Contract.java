/*
 * Annotation for methods and constructors that carries a contract string, a pure flag and a
 * mutates string. Every element has a default, so @Contract on its own is valid.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.jetbrains.annotations.NonNls;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Contract
{
	@NonNls
	String value() default "";
	
	boolean pure() default false;
	@NonNls
	String mutates() default "";
}
