// Plain stand-in of the server of the mod's chat network (stubs/: the real one can't be had here):
// it accepts connections on this machine and hands each line a client sends to the other clients
// connected; that is all. scripts/start runs it (main: the port, 0 for a free one; it prints the
// port it listens on); tests start it in the game's JVM.
package chatnetwork;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatNetworkServer implements Closeable {
    private final ServerSocket listener;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();

    /** Listens on the loopback address at the port (0: a free one) and accepts clients in the background. */
    public ChatNetworkServer(int port) throws IOException {
        listener = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        new Thread(this::accept).start();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new ChatNetworkServer(Integer.parseInt(args[0])).port());
    }

    public int port() {
        return listener.getLocalPort();
    }

    /** Stops listening and drops every connection. */
    @Override
    public void close() throws IOException {
        listener.close();
        for (Socket client : clients) client.close();
    }

    private void accept() {
        try {
            while (true) {
                Socket client = listener.accept();
                clients.add(client);
                new Thread(() -> relay(client)).start();
            }
        } catch (IOException closed) {
            // close() stopped the listener
        }
    }

    private void relay(Socket from) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(from.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                byte[] message = (line + "\n").getBytes(StandardCharsets.UTF_8);
                for (Socket to : clients) {
                    if (to != from) send(to, message);
                }
            }
        } catch (IOException gone) {
            // the client left, or close() dropped it
        } finally {
            clients.remove(from);
        }
    }

    private static void send(Socket to, byte[] message) {
        try {
            synchronized (to) {
                to.getOutputStream().write(message);
            }
        } catch (IOException gone) {
            // that client is leaving; its own relay drops it
        }
    }
}
