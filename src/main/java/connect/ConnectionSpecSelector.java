/*
 * Chooses a connection spec for an SSL socket and applies it to that socket. Each call to a
 * resumes scanning at nextModeIndex, so repeated calls on a retry move down the list. The selector
 * records in c whether any later spec still accepts the socket. It can also append the fallback
 * signalling suite when isFallback is set.
 */
package connect;

import java.io.IOException;
import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

import pb.ConnectionSpec;
import pb.CipherSuite;
import pb.z_2$a;
import qb.Util;

public final class ConnectionSpecSelector {

    /**
     * Set by each call to a: true when a spec after the chosen one also returns true from
     * a(sslSocket).
     */
    public boolean c;
    /**
     * When true, the socket's TLS_FALLBACK_SCSV suite is appended to the enabled suites, and the
     * flag is reported in the failure message.
     */
    public boolean isFallback;
    /**
     * Index where the next scan starts; it advances past each chosen spec and is never reset here.
     */
    public int nextModeIndex = 0;
    public final List<ConnectionSpec> connectionSpecs;

    public ConnectionSpecSelector(List<ConnectionSpec> connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }

    /**
     * Returns the matching spec itself, not the narrowed copy built from it, and changes the
     * socket's enabled protocols and suites. For example, with specs [A, B, C] and nextModeIndex
     * 0, if A fails a(sslSocket) and B passes, B is chosen and nextModeIndex becomes 2.
     */
    public ConnectionSpec a(SSLSocket sslSocket) throws IOException {
        ConnectionSpec tlsConfiguration = null;
        int specScanIndex = nextModeIndex;
        int size = connectionSpecs.size();
        while (true) {
            if (specScanIndex >= size) break;

            ConnectionSpec spec = connectionSpecs.get(specScanIndex);
            if (spec.a(sslSocket)) {
                tlsConfiguration = spec;
                nextModeIndex = specScanIndex + 1;
                break;
            }
            specScanIndex = specScanIndex + 1;
        }
        // If no spec remains from nextModeIndex on, including when the list is empty or already
        // exhausted, an UnknownServiceException lists the specs and the socket's enabled
        // protocols.
        if (tlsConfiguration == null) {
            throw new UnknownServiceException(
                "Unable to find acceptable protocols. isFallback=" + isFallback +
                    ", modes=" + connectionSpecs +
                    ", supported protocols=" + Arrays.toString(sslSocket.getEnabledProtocols()));
        }

        // In the example above, this loop checks only C, and c is true if C passes.
        int checkIndex = nextModeIndex;
        boolean hasTlsSpec = false;
        while (true) {
            if (checkIndex >= connectionSpecs.size()) break;

            ConnectionSpec spec = connectionSpecs.get(checkIndex);
            if (spec.a(sslSocket)) {
                hasTlsSpec = true;
                break;
            }
            checkIndex = checkIndex + 1;
        }
        this.c = hasTlsSpec;

        qb.a_2 platform = qb.a_2.a;
        boolean isFallback = this.isFallback;
        Objects.requireNonNull((z_2$a) platform);

        String[] cipherSuitesIntersection = null;
        // A spec with a null suite list keeps the socket's enabled suites unchanged. Otherwise the
        // suites come from Util.q over the enabled suites and the spec's list.
        if (tlsConfiguration.c != null) {
            Map<String, CipherSuite> map = CipherSuite.b;
            cipherSuitesIntersection = Util.q(
                pb.h_2.q, sslSocket.getEnabledCipherSuites(), tlsConfiguration.c);
        } else {
            cipherSuitesIntersection = sslSocket.getEnabledCipherSuites();
        }

        String[] protocolsIntersection = null;
        // Protocols follow the same rule: a null list on the spec keeps the socket's enabled
        // protocols.
        if (tlsConfiguration.d != null) {
            protocolsIntersection = Util.q(
                Util.i, sslSocket.getEnabledProtocols(), tlsConfiguration.d);
        } else {
            protocolsIntersection = sslSocket.getEnabledProtocols();
        }

        String[] supportedCipherSuites = sslSocket.getSupportedCipherSuites();
        Map<String, CipherSuite> map2 = CipherSuite.b;
        byte[] bytes = Util.a;
        int index = -1;
        int suiteIndex = 0;
        int length = supportedCipherSuites.length;
        // Find TLS_FALLBACK_SCSV among the supported suites, comparing from the fifth character on
        while (true) {
            if (suiteIndex >= length) break;

            String suite = supportedCipherSuites[suiteIndex];
            Map<String, CipherSuite> map3 = CipherSuite.b;
            // Characters from index 4 up to 17 are compared with "TLS_FALLBACK_SCSV", and the name
            // must also be exactly 17 long. The first four characters are ignored, so an "SSL_"
            // spelling matches too. Index stays -1 if no suite matches.
            int min = Math.min(suite.length(), 17);
            int charIndex = 4;
            int comparison = 0;
            while (true) {
                if (charIndex >= min) {
                    int nameLength = suite.length();
                    if (nameLength == 17) {
                        comparison = 0;
                    } else if (nameLength < 17) {
                        comparison = -1;
                    } else {
                        comparison = 1;
                    }
                } else {
                    char actual = suite.charAt(charIndex);
                    char expected = "TLS_FALLBACK_SCSV".charAt(charIndex);
                    if (actual != expected) {
                        if (actual < expected) {
                            comparison = -1;
                        } else {
                            comparison = 1;
                        }
                    } else {
                        charIndex++;
                        continue;
                    }
                }
                break;
            }
            if (comparison == 0) {
                index = suiteIndex;
                break;
            }
            suiteIndex = suiteIndex + 1;
        }

        // With three suites left after narrowing and the fallback suite supported, the new array
        // has four entries and the fallback suite is last. Without isFallback, or when no match
        // was found, the suites are unchanged.
        if (isFallback && index != -1) {
            String fallbackSuite = supportedCipherSuites[index];
            int suiteCount = cipherSuitesIntersection.length;
            String[] withFallback = new String[suiteCount + 1];
            System.arraycopy(cipherSuitesIntersection, 0, withFallback, 0, suiteCount);
            withFallback[withFallback.length - 1] = fallbackSuite;
            cipherSuitesIntersection = withFallback;
        }

        // A new spec is built from the chosen one with the narrowed suites and protocols. Only its
        // non-null lists are written to the socket.
        ConnectionSpec.Builder builder = new ConnectionSpec.Builder(tlsConfiguration);
        builder.a(cipherSuitesIntersection);
        builder.d(protocolsIntersection);
        ConnectionSpec finalSpec = new ConnectionSpec(builder);

        String[] tlsVersions = finalSpec.d;
        if (tlsVersions != null) {
            sslSocket.setEnabledProtocols(tlsVersions);
        }

        String[] cipherSuites = finalSpec.c;
        if (cipherSuites != null) {
            sslSocket.setEnabledCipherSuites(cipherSuites);
        }

        return tlsConfiguration;
    }
}
