// Plain stand-in of the Baritone API's Settings (stubs/: Baritone can't be had here).
package baritone.api;

public final class Settings {
    public final Setting<Boolean> chatControl = new Setting<>(true);

    public final class Setting<T> {
        public T value;
        public final T defaultValue;

        private Setting(T value) {
            this.value = value;
            this.defaultValue = value;
        }
    }
}
