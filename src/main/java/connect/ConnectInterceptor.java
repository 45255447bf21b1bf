/*
 * Interceptor step that obtains a codec for the request and attaches it to the transmitter before
 * passing on. It checks the transmitter under the lock on transmitter.b and then gets a codec from
 * streamAllocator.b(...).h(client, chain). It wraps that codec in a new sb.c_2 and records it in
 * transmitter.j under the same lock. It then continues the chain with en.b. Allocation failures
 * call e() on the allocator before rethrowing.
 */
package connect;

import java.io.IOException;
import java.util.Objects;

import pb.Interceptor;
import pb.OkHttpClient;
import pb.Request;
import pb.Response;
import tb.RealInterceptorChain;

public final class ConnectInterceptor implements Interceptor {

    /**
     * The client argument is not kept; the client is read from the transmitter instead.
     */
    public ConnectInterceptor(OkHttpClient client) {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain en = (RealInterceptorChain) chain;
        Request req = en.e;

        Transmitter transmitter = en.b;
        // doExtensive is true for any value of req.b other than GET and is passed through to the
        // allocator.
        boolean doExtensive = !req.b.equals("GET");

        // Both checks run under the lock, and either one throws before any allocation is made.
        synchronized (transmitter.b) {
            if (transmitter.o) throw new IllegalStateException("released");
            if (transmitter.j != null) throw new IllegalStateException("cannot make a new request because the previous response is still open: please call response.close()");
        }
        
        tb.c_2 codec;

        sb.d_2 streamAllocator = transmitter.h;
        OkHttpClient client = transmitter.a;
        Objects.requireNonNull(streamAllocator);
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        int connectTimeout = realChain.g;
        int readTimeout = realChain.h;
        int writeTimeout = realChain.i;
        Objects.requireNonNull(client);
        // The ping interval is fixed at 0 and is not read from the client.
        int pingIntervalMillis = 0;
        boolean connectionRetryEnabled = client.J;
        
        try {
            codec = streamAllocator.b(connectTimeout, readTimeout, writeTimeout, pingIntervalMillis, connectionRetryEnabled, doExtensive).h(client, chain);
        } catch (RouteException e) {
            streamAllocator.e();
            throw e;
        } catch (IOException e) {
            streamAllocator.e();
            throw new RouteException(e);
        }
        sb.c_2 connection = new sb.c_2(transmitter, transmitter.c, transmitter.d, transmitter.h, codec);

        // transmitter.j is set and k and l are cleared under the lock used by the earlier check.
        // Until the response closes, a second intercept on the same transmitter fails.
        synchronized (transmitter.b) {
            transmitter.j = connection;
            transmitter.k = false;
            transmitter.l = false;
        }
        
        return en.b(req, transmitter, connection);
    }
}
