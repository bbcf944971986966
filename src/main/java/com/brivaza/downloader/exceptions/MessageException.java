package com.brivaza.downloader.exceptions;

/**
 * A failure whose message is meant to be shown to the user as it is.
 */
public class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
    }
}
