/*
 * Type-use annotation carrying two long bounds, from and to. Neither has a default, so every use
 * must set both.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE_USE})
public @interface LongRange
{
	long from();
	long to();
}
