// Plain stand-in of Minecraft 1.12.2's ServerAddress (stubs/: the game can't be had here): a
// "host:port" (or "[ipv6]:port") address, 25565 when no port is given; no name lookup is done.
package net.minecraft.client.multiplayer;

public class ServerAddress {
    private final String field_78866_a;
    private final int field_78865_b;

    private ServerAddress(String address, int port) {
        this.field_78866_a = address;
        this.field_78865_b = port;
    }

    public String func_78861_a() {
        return this.field_78866_a;
    }

    public int func_78864_b() {
        return this.field_78865_b;
    }

    public static ServerAddress func_78860_a(String addrString) {
        if (addrString == null) {
            return null;
        }
        String[] astring = addrString.split(":");
        if (addrString.startsWith("[")) {
            int i = addrString.indexOf("]");
            if (i > 0) {
                String s = addrString.substring(1, i);
                String s1 = addrString.substring(i + 1).trim();
                if (s1.startsWith(":") && !s1.isEmpty()) {
                    s1 = s1.substring(1);
                    astring = new String[] {s, s1};
                } else {
                    astring = new String[] {s};
                }
            }
        }
        if (astring.length > 2) {
            astring = new String[] {addrString};
        }
        String host = astring[0];
        int port = astring.length > 1 ? func_78862_a(astring[1], 25565) : 25565;
        return new ServerAddress(host, port);
    }

    private static int func_78862_a(String value, int defaultValue) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
