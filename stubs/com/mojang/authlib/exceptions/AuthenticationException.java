// Plain stand-in of Mojang authlib's AuthenticationException (stubs/: authlib can't be had here).
package com.mojang.authlib.exceptions;

public class AuthenticationException extends Exception {
    public AuthenticationException(String message) {
        super(message);
    }
}
