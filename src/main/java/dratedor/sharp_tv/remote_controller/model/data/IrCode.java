package dratedor.sharp_tv.remote_controller.model.data;

import java.io.Serializable;

public class IrCode implements Serializable {
    String pattern;
    String frequency;

    /**
     * Argument order is frequency then pattern. Both are stored as given, null included.
     */
    public IrCode(String frequency, String pattern) {
        this.frequency = frequency;
        this.pattern = pattern;
    }

    public String getFrequency() {
        return this.frequency;
    }

    public String getPattern() {
        return this.pattern;
    }
}
