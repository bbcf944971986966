package com.brivaza.chatai.repo.net

/**
 * Marks one chat request; the listener is handed it when the request is cancelled.
 */
class CancelSignal
