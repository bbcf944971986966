package com.brivaza.chatai.repo.db.entry

/**
 * How many stored messages one assistant has.
 */
class AssistantCount(val assistantId: String, val count: Int)
