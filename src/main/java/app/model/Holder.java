package app.model;

import app.payload.Payload;

/**
 * Holder is an object holding some Payload.
 */
public interface Holder {
    /**
     * The payload object attached to this Holder.
     */
    Payload getSource();
}
