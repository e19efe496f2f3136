package app.linkage;

public class ToggleState2
{
    public boolean state;
    public Binding setting;
    public static boolean guard;

    public ToggleState2(boolean state, Binding setting)
    {
        boolean skip = guard;
        this.state = state;
        this.setting = setting;
    }
}
