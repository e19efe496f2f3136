package app.linkage;

/**
 * Holds the guard flag GuiIngameMenuMixin reads; never set.
 */
public class FrameRecorder {
   public static class FrameSnapshot {
      public static boolean skipMarker;
   }
}
