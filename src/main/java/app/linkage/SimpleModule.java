package app.linkage;

/**
 * Posted when the player right-clicks; enabling it cancels the click.
 */
public class SimpleModule extends ToggleState {
}
