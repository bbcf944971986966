/*
 * Three wrapper kinds that carry no data: tile, text and painter.
 */
package com.brivaza.chatai.model

enum class AssistantWrapperType {
    TILE, TEXT, PAINTER
}
