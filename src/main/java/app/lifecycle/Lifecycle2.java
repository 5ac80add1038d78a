/*
 * Contract for objects that offer start, stop and release operations, each taking no arguments and
 * returning nothing.
 */
package app.lifecycle;

public interface Lifecycle2 {
 public abstract void release();
 
 public abstract void start();
 
 public abstract void stop();
}
