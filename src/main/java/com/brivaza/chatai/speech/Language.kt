/*
 * Enumerates the languages a recognition request can name; each entry carries two strings, and
 * SpeechClient puts chName into its unsupported-language failure message.
 */
package com.brivaza.chatai.speech

enum class Language(val lname: String, val chName: String) {
    AUTO("auto", ""),
    ZH("", ""),
    ZH_FT("", ""),
    EN("", ""),
    JA("", ""),
    KO("", ""),
    FR("", ""),
    ES("", ""),
    IT("", ""),
    DE("", ""),
    TR("", ""),
    RU("", ""),
    PT("", ""),
    VI("", ""),
    ID("", ""),
    TH("", ""),
    MS("", ""),
    AR("", ""),
    HI("", ""),
    UK("", ""),
    ;

    companion object {

    }
}
