// Plain stand-in of Mojang authlib's UserAuthentication (stubs/: authlib can't be had here): a
// sign-in with a name and a password.
package com.mojang.authlib;

import com.mojang.authlib.exceptions.AuthenticationException;

public interface UserAuthentication {
    void logIn() throws AuthenticationException;

    boolean isLoggedIn();

    boolean canPlayOnline();

    GameProfile getSelectedProfile();

    void setUsername(String username);

    void setPassword(String password);

    String getAuthenticatedToken();
}
