// Plain stand-in of Mojang authlib's AuthenticationService (stubs/: authlib can't be had here).
package com.mojang.authlib;

public interface AuthenticationService {
    UserAuthentication createUserAuthentication(Agent agent);
}
