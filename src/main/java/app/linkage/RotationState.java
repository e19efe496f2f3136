package app.linkage;

/**
 * Posted after the player's movement update has gone to the server.
 */
public class RotationState extends ToggleState {
}
