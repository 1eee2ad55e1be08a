/*
 * Connects a socket inside a coroutine. The lambda carries the socket, host, port and timeout;
 * create copies them into a fresh instance for each start, and invokeSuspend does the blocking
 * connect and either returns Unit or throws.
 */
package actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.net.InetSocketAddress;
import java.net.Socket;

public final class SocketConnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int timeoutMillis;
    public final String host;
    public final Socket socket;
    public final int port;

    public SocketConnectCoroutine(Socket socket, String host, int port, int timeoutMillis, Continuation continuation) {
        super(2, continuation);
        this.socket = socket;
        this.host = host;
        this.port = port;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SocketConnectCoroutine(this.socket, this.host, this.port, this.timeoutMillis, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke always runs a new copy made by create and returns Unit whatever invokeSuspend
        // returns. A failed connect propagates as the thrown exception.
        SocketConnectCoroutine coroutine = (SocketConnectCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed result passed in is rethrown before any connect is tried.
            ResultKt.throwOnFailure(result);
            // Blocks for at most timeoutMillis, and a timeout of 0 waits with no limit. An
            // unresolved host or a refused or timed-out connection throws an IOException.
            this.socket.connect(new InetSocketAddress(this.host, this.port), this.timeoutMillis);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable leaves unchanged and unwrapped. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
