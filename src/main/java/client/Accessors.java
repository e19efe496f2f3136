package client;

/**
 * Views of the game's classes that reach members the game keeps private.
 */
public class Accessors {
   /**
    * The EntityRenderer seen as a camera: sets up the world camera transform
    * (EntityRenderer.setupCameraTransform, func_78479_a) for the given partial ticks.
    */
   public interface RenderCamera {
      void setupCameraTransform(float partialTicks);
   }
}
