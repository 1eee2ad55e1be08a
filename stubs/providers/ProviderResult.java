// Stand-in for the services library's module selection result.
package providers;

public interface ProviderResult {
}
