// Stand-in for the services library's result payload type.
package app.payload;

public interface Payload {
}
