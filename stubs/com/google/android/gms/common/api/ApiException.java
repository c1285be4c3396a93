/*
 * Stand-in for Google Play services' ApiException (com.google.android.gms.common.api.ApiException):
 * sign-in is not rebuilt here. A failed call, with its Status.
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
        this.status = status;
    }
}
