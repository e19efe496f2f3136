package testing;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.linkage.ListNotifier;
import chatnetwork.ChatNetworkServer;

/**
 * The chat network's stand-in server on a free local port, with linkage.chatNetwork pointed at it,
 * and a second client of it that sends and reads lines. The server hands a line only to the
 * clients it has accepted by then, so a test connects first the client that is to receive.
 */
public final class ChatNetwork implements AutoCloseable {
    private final ChatNetworkServer server = new ChatNetworkServer(0);
    private Socket other;
    private BufferedReader in;

    public ChatNetwork() throws IOException {
        System.setProperty("linkage.chatNetwork", "localhost:" + server.port());
    }

    /** Connects the second client. */
    public void connectOther() throws IOException {
        other = new Socket("localhost", server.port());
        other.setSoTimeout(5000);
        in = new BufferedReader(new InputStreamReader(other.getInputStream(), StandardCharsets.UTF_8));
    }

    /** The second client sends a line. */
    public void send(String line) throws IOException {
        other.getOutputStream().write((line + "\n").getBytes(StandardCharsets.UTF_8));
    }

    /** The next line the second client receives (fails after 5 s). */
    public String receive() throws IOException {
        return in.readLine();
    }

    /** Runs game ticks until the condition holds (fails after 5 s). */
    public static void tickUntil(BooleanSupplier condition) throws Exception {
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("not within 5 s");
            Thread.sleep(10);
            InGame.tick();
        }
    }

    /** Stops the server, which drops every connection, and waits until the player's is closed. */
    @Override
    public void close() throws Exception {
        server.close();
        if (other != null) other.close();
        System.clearProperty("linkage.chatNetwork");
        tickUntil(() -> !ListNotifier.state.isConnected());
    }
}
