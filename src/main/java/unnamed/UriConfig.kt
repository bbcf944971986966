package unnamed

import com.brivaza.base.net.ServerAddress
import com.brivaza.chatai.core.const_.CertType

/**
 * A host address with the certificate mode its connections use; [url] follows the one setting,
 * [ServerAddress].
 */
class UriConfig(private val address: String, val cert: CertType) {
    /**
     * Computed on each read, so a change to ServerAddress applies to later reads.
     */
    val url: String
        get() = ServerAddress.rewrite(address)
}
