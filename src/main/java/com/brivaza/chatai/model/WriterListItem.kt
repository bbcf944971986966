package com.brivaza.chatai.model

/**
 * A row of the writer list: a group title or a writer.
 */
interface WriterListItem {
    /**
     * This tells a group title apart from a writer row.
     */
    fun type(): WriterDataType
}
