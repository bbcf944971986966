/*
 * Writer data kinds with numeric codes: TITLE is 1, MODULE is 2.
 */
package com.brivaza.chatai.model

enum class WriterDataType(val value: Int) {
    TITLE(1), MODULE(2)
}
