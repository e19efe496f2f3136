// Plain stand-in of Mojang authlib's InvalidCredentialsException (stubs/: authlib can't be had here).
package com.mojang.authlib.exceptions;

public class InvalidCredentialsException extends AuthenticationException {
    public InvalidCredentialsException(String message) {
        super(message);
    }
}
