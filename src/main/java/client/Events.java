package client;

/**
 * Holds the guard flag ChatScreenMixin reads; never set.
 */
public class Events {
   public static class BlockEvent {
      public static boolean guardThree;
   }
}
