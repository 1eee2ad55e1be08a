// Stand-in for the event transport's backend type.
package backends;

public interface Backend {
}
