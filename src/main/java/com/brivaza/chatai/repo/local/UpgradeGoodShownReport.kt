/*
 * Reports an upgrade good as shown through NetRepo, first creating and storing the shared NetRepo
 * instance if none exists.
 */
package com.brivaza.chatai.repo.local

import com.brivaza.chatai.repo.net.NetRepo

class UpgradeGoodShownReport(private val goods: UpgradeGoodWrapper) {
  suspend operator fun invoke(){
    (NetRepo.instance ?: NetRepo(true).apply {
      NetRepo.instance = this
    }).toggleUpdateGood(goods.id)

  }
}
