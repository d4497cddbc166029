package com.lornelio.playing.http;

/**
 * An answer the server gave but that is not a success (status other than 200), carrying its
 * message.
 */
public class ApiException extends RuntimeException {

    /**
     * BaseObserver shows this message as a toast while its toasts are on.
     */
    public ApiException(String message) {
        super(message);
    }
}
