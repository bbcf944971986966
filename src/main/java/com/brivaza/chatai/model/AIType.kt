/*
 * Three AI kinds, each with a numeric code and a display label.
 */
package com.brivaza.chatai.model

enum class AIType(val type:Int,val display:String) {
    WRITER(1,"创作"), //文字写作
    ASSISTANT(2,"助手"), //角色扮演
    PAINT(3,"画师"), //画图
}
