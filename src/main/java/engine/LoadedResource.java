/*
 * A loaded value behind get(). WrappedResource builds one on top of another to turn a bitmap into
 * a drawable.
 */
package engine;

public interface LoadedResource {
    Object get();
}
