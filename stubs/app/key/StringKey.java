// Stand-in for the services library's named feature key.
package app.key;

public final class StringKey {
    public final String name;

    public StringKey(String name) {
        this.name = name;
    }
}
