package app.linkage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;

import net.minecraft.util.text.TextComponentString;

/**
 * The mod's chat network client, whose state ListNotifier relays into chat. The network's own
 * address is hidden: start() connects to the host:port that the system property linkage.chatNetwork
 * names. A message is one line: its fields and its type id (its PacketType ordinal), as JSON.
 * Received text lines go into log, oldest first; received moves and names are posted on EventBus
 * for TicTacToeScreen.
 */
public class NotifierState {
   public List<String> log = Collections.synchronizedList(new ArrayList<>());
   /**
    * The worker reads while this is false: ListNotifier clears it once it has started the state.
    * Set, the worker ends after the line it waits for.
    */
   public volatile boolean keepRunning;
   private final Gson gson = new Gson();
   private Socket socket;
   private PrintWriter out;

   /** Whether the connection to the mod's chat network is open. */
   public boolean isConnected() {
      return this.socket != null && !this.socket.isClosed();
   }

   /**
    * Connects to the mod's chat network and starts the worker that reads it; says so in chat when it
    * can't. A connection that is still open is kept.
    */
   public void start() {
      if (this.isConnected()) {
         return;
      }
      String address = System.getProperty("linkage.chatNetwork");
      if (address == null) {
         report("linkage.chatNetwork is unset: no chat network to connect to");
         return;
      }
      try {
         Socket socket = new Socket(address.substring(0, address.lastIndexOf(':')), Integer.parseInt(address.substring(address.lastIndexOf(':') + 1)));
         BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
         this.out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
         this.socket = socket;
         Thread worker = new Thread(() -> this.read(socket, in));
         worker.setDaemon(true);
         worker.start();
      } catch (IOException | IndexOutOfBoundsException | IllegalArgumentException e) {
         report(e.toString());
      }
   }

   /** Sends a message over the open connection; with none open (ToggleButton sends without asking) it is dropped. */
   public void sendPacket(IndexBox packet) {
      if (this.isConnected()) {
         this.out.println(this.gson.toJson(packet));
      }
   }

   private void read(Socket socket, BufferedReader in) {
      try (Socket open = socket) {
         for (String line; !this.keepRunning && (line = in.readLine()) != null; ) {
            this.receive(line);
         }
      } catch (IOException e) {
         // the connection is gone: the worker ends
      }
   }

   private void receive(String line) {
      int type = this.gson.fromJson(line, IndexBox.class).type;
      if (type == PacketType.TEXT.ordinal()) {
         this.log.add(this.gson.fromJson(line, TextPacket.class).text);
      } else if (type == PacketType.NAMED_ITEM.ordinal()) {
         ValueHolder.NamedIntValue name = new ValueHolder.NamedIntValue();
         name.name = this.gson.fromJson(line, NamedItem.class).name;
         // TicTacToeScreen's code (its NamedCode row): the network's names are for its board
         name.value = 2;
         EventBus.post(name);
      } else if (type == PacketType.INDEXED.ordinal()) {
         ValueHolder.IndexedCharValue move = new ValueHolder.IndexedCharValue();
         move.index = this.gson.fromJson(line, IndexedMessage.class).index;
         // a received move is the other player's: O (the player's own clicks are only sent)
         move.symbol = 'o';
         EventBus.post(move);
      }
   }

   private static void report(String text) {
      MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString(text));
   }
}
