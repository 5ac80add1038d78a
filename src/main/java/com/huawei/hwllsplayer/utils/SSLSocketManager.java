/*
 * Supplies TLS pieces for HTTPS connections: an SSLContext whose trust manager checks server
 * chains, and a hostname verifier that tolerates bracketed IPv6 literals. Both hand the final
 * decision to platform defaults, the system trust store for certificates and HttpsURLConnection's
 * default verifier for hostnames. normalizeHost strips square brackets so a bracketed address
 * compares equal to the same address without them, which equalsHost and the verifier rely on.
 */
package com.huawei.hwllsplayer.utils;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.webrtc.Logging;

/**
 * The type Https manager.
 * provides a tool interface for processing https connections.
 */
public class SSLSocketManager {
    private static final String TAG = "SSLSocketManager";

    /**
     * True only when both strings are non-empty and match after bracket removal, for example
     * "[::1]" and "::1" compare equal.
     */
    private static boolean equalsHost(String trustUrlHost, String url) {
        return !CommonUtils.isEmpty(trustUrlHost)
                && !CommonUtils.isEmpty(url)
                && normalizeHost(trustUrlHost).equals(normalizeHost(url));
    }

    /**
     * Gets ssl context.
     *
     * @param trustCert trustCert
     * @return the ssl context, or null if it could not be created
     */
    public static SSLContext getSSLContext(boolean trustCert) {
        try {
            // A new context and trust manager are built on each call, so each context keeps the
            // trustCert value it was created with.
            SSLContext sslContext = SSLContext.getInstance("SSL");
            TrustManager tm = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType)
                        throws CertificateException {
                    // A null or empty chain is rejected before either branch runs.
                    if (chain == null || chain.length == 0) {
                        throw new CertificateException("check server trusted certificate is empty");
                    }
                    // trusted certificate: the chain is only verified against the system trust store
                    if (trustCert) {
                        Logging.d(TAG, "checkServerTrusted: trust certificate");
                        getDefaultTrustManager().checkServerTrusted(chain, authType);
                        return;
                    }
                    // check certificate
                    for (X509Certificate certificate : chain) {
                        if (certificate == null) {
                            throw new CertificateException("check server trusted certificate is empty");
                        }
                        // checkValidity throws CertificateExpiredException or
                        // CertificateNotYetValidException, both CertificateExceptions, so an
                        // out-of-date certificate fails before the trust-store check.
                        certificate.checkValidity();
                    }
                    // verify the chain against the system trust store
                    getDefaultTrustManager().checkServerTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            };
            // No key managers are passed, so the context presents no client certificate.
            sslContext.init(null, new TrustManager[]{tm}, new SecureRandom());
            return sslContext;
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Initializing with a null KeyStore selects the system trust store; the first X509TrustManager
     * found is returned. Lookup failures are wrapped as CertificateException, so they reject the
     * chain rather than escaping as another exception type.
     */
    private static X509TrustManager getDefaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("no default trust manager");
    }

    private static String normalizeHost(String url) {
        if (CommonUtils.isEmpty(url)) {
            // Null or empty input is returned unchanged.
            return url;
        }
        return url.replace("[", "").replace("]", "");
    }

    /**
     * Gets host name verifier.
     *
     * @param trustUrlHost trust url host
     * @return the host name verifier
     */
    public static HostnameVerifier getHostnameVerifier(final String trustUrlHost) {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                Logging.d(TAG, "verify: hostname:" + hostname + " session:" + session);
                HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
                // When the connection hostname matches the trusted host after normalization, the
                // bracket-free trusted host is checked against the session; otherwise the default
                // verifier receives the hostname exactly as given.
                if (equalsHost(trustUrlHost, hostname)) {
                    return hv.verify(normalizeHost(trustUrlHost), session);
                }
                return hv.verify(hostname, session);
            }
        };
    }
}
