/*
 * Subclassing TypeToken captures UpgradeGoodWrapper's full type so Gson can read it back.
 */
package unnamed

import com.brivaza.chatai.repo.local.UpgradeGoodWrapper
import com.google.gson.reflect.TypeToken

class UpgradeGoodTypeHolder : TypeToken<UpgradeGoodWrapper>()
