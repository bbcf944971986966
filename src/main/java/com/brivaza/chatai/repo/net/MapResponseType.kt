package com.brivaza.chatai.repo.net

import unnamed.TypeCapture

/**
 * Captures the full generic type Map<String, Any> in a subclass so it survives erasure and can be
 * read at runtime.
 */
class MapResponseType : TypeCapture<Map<String, Any>>()
