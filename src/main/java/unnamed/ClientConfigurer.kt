package unnamed

import com.brivaza.chatai.core.const_.CertType
import java.net.URL
import okhttp3.OkHttpClient

/**
 * Applies a host's certificate mode to its client: a TRUST_HOST host is trusted under its own
 * name whatever its certificate names; NORMAL and TOW_WAY keep the platform's checks.
 */
object ClientConfigurer {
    fun configure(builder: OkHttpClient.Builder, uri: UriConfig) {
        if (uri.cert == CertType.TRUST_HOST) {
            // Only the host part of the configured URL is compared, while its port and path are
            // ignored.
            val host = URL(uri.url).host
            // The session argument is not read, and only the requested name has to equal the
            // configured host.
            builder.hostnameVerifier { hostname, _ -> hostname == host }
        }
    }
}
