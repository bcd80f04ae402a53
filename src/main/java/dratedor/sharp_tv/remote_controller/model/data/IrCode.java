package dratedor.sharp_tv.remote_controller.model.data;

import java.io.Serializable;

public class IrCode implements Serializable {
    String code;
    String label;

    /**
     * Argument order is label then code. Both are stored as given, null included.
     */
    public IrCode(String label, String code) {
        this.label = label;
        this.code = code;
    }

    public String getFrequency() {
        return this.label;
    }

    public String getPattern() {
        return this.code;
    }
}
