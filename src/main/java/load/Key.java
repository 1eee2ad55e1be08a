/*
 * A lookup key whose equality and hash come only from its id, so two keys made separately for
 * equal ids act as the same map key.
 */
package load;

/**
 * Identifies the source a load reads from; two keys for the same id are equal.
 */
public final class Key {
    public final Object id;

    public Key(Object id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        // id must not be null. A null id makes both equals and hashCode throw
        // NullPointerException.
        return obj instanceof Key && this.id.equals(((Key) obj).id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }
}
