/*
 * Unchecked exception that carries an error code and a message meant for display.
 */
package com.evmetro.lib.http.exception;

public class ApiException extends RuntimeException {
    private final int code;
    private String displayMessage;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
        this.displayMessage = message;
    }

    /**
     * With this constructor the display message stays null until setDisplayMessage is called, as
     * ExceptionEngine does right after construction.
     */
    public ApiException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
