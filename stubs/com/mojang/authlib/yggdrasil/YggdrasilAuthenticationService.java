// Plain stand-in of Mojang authlib's YggdrasilAuthenticationService (stubs/: authlib can't be had
// here): it makes sign-ins that are checked on this machine; the proxy is kept but nothing is sent.
package com.mojang.authlib.yggdrasil;

import java.net.Proxy;

import com.mojang.authlib.Agent;
import com.mojang.authlib.AuthenticationService;
import com.mojang.authlib.UserAuthentication;

public class YggdrasilAuthenticationService implements AuthenticationService {
    private final Proxy proxy;
    private final String clientToken;

    public YggdrasilAuthenticationService(Proxy proxy, String clientToken) {
        this.proxy = proxy;
        this.clientToken = clientToken;
    }

    @Override
    public UserAuthentication createUserAuthentication(Agent agent) {
        return new YggdrasilUserAuthentication(this, agent);
    }
}
