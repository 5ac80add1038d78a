/*
 * Repeatable marker for classes and properties, kept in source only.
 */
package parcel

@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class Tag
