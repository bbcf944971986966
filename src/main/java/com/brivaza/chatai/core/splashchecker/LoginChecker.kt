/*
 * Refreshes the current user through UserManager during splash. check() returns true whether the
 * refresh succeeds or not, so login never blocks startup.
 */
package com.brivaza.chatai.core.splashchecker

import androidx.appcompat.app.AppCompatActivity
import com.brivaza.chatai.sso.UserManager
import java.util.Objects
import unnamed.ActivityChecker
import unnamed.SplashChecker

class LoginChecker : SplashChecker<AppCompatActivity> {

    override suspend fun check(checker: ActivityChecker<AppCompatActivity>): Boolean {
        val rest = UserManager.refreshUser()
        if (rest.isSuccess) {
            Objects.toString(rest.value)

            return true
        }

        return true
    }
}
