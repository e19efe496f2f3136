// Plain stand-in of Mojang authlib's YggdrasilUserAuthentication (stubs/: authlib can't be had here):
// the sign-in stand-in. Any non-empty name with a non-empty password signs in, with a profile for
// that name (its id made from the name) and a fresh access token; nothing leaves the machine.
package com.mojang.authlib.yggdrasil;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.mojang.authlib.Agent;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.UserAuthentication;
import com.mojang.authlib.exceptions.AuthenticationException;
import com.mojang.authlib.exceptions.InvalidCredentialsException;

public class YggdrasilUserAuthentication implements UserAuthentication {
    private final YggdrasilAuthenticationService authenticationService;
    private final Agent agent;
    private String username;
    private String password;
    private GameProfile selectedProfile;
    private String accessToken;

    public YggdrasilUserAuthentication(YggdrasilAuthenticationService authenticationService, Agent agent) {
        this.authenticationService = authenticationService;
        this.agent = agent;
    }

    @Override
    public void logIn() throws AuthenticationException {
        if (this.username == null || this.username.isEmpty()) {
            throw new InvalidCredentialsException("Invalid username");
        }
        if (this.password == null || this.password.isEmpty()) {
            throw new InvalidCredentialsException("Invalid password");
        }
        UUID id = UUID.nameUUIDFromBytes(("Player:" + this.username).getBytes(StandardCharsets.UTF_8));
        this.selectedProfile = new GameProfile(id, this.username);
        this.accessToken = UUID.randomUUID().toString().replace("-", "");
    }

    @Override
    public boolean isLoggedIn() {
        return this.accessToken != null;
    }

    @Override
    public boolean canPlayOnline() {
        return this.isLoggedIn() && this.selectedProfile != null;
    }

    @Override
    public GameProfile getSelectedProfile() {
        return this.selectedProfile;
    }

    @Override
    public void setUsername(String username) {
        if (this.isLoggedIn() && this.canPlayOnline()) {
            throw new IllegalStateException("Cannot change username whilst logged in & online");
        }
        this.username = username;
    }

    @Override
    public void setPassword(String password) {
        if (this.isLoggedIn() && this.canPlayOnline() && password != null && !password.isEmpty()) {
            throw new IllegalStateException("Cannot set password whilst logged in & online");
        }
        this.password = password;
    }

    @Override
    public String getAuthenticatedToken() {
        return this.accessToken;
    }
}
