package app.linkage;

/**
 * A number setting between min and max.
 */
public class SliderSetting extends Binding<Double> {
   public double min;
   public double max;

   public SliderSetting(String name, PanelState owner, String description, double value, double min, double max) {
      super(name, owner, description, value);
      this.min = min;
      this.max = max;
   }

   public SliderSetting(String name, Binding<?> parent, String description, double value, double min, double max) {
      super(name, parent, description, value);
      this.min = min;
      this.max = max;
   }
}
