// Stand-in for the services library's module version source.
package app.compat;

public interface ProviderSource {
}
