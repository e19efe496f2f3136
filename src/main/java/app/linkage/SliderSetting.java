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

   /** The value rounded half up to the given number of decimal places, as the sliders store it. */
   public static double round(double value, int places) {
      return java.math.BigDecimal.valueOf(value).setScale(places, java.math.RoundingMode.HALF_UP).doubleValue();
   }
}
