/*
 * Stores fifteen infrared codes for a picture-settings remote, one field per button, each written
 * by exactly one setter and read by exactly one getter. The direction buttons pair setters and
 * getters with different names: setNavigateUp pairs with getUp, and likewise for down, left and
 * right. Any button whose setter was never called reads as null.
 */
package dratedor.sharp_tv.remote_controller.model.data;

public class PictureKeys {
    IrCode key1;
    IrCode key10;
    IrCode key11;
    IrCode key12;
    IrCode key13;
    IrCode key14;
    IrCode key15;
    IrCode key2;
    IrCode key3;
    IrCode key4;
    IrCode key5;
    IrCode key6;
    IrCode key7;
    IrCode key8;
    IrCode key9;

    /**
     * Resize is key2, just after zoom in key1. key3 and key4 hold volume up and then volume down.
     */
    public void setResize(IrCode key2) {
        this.key2 = key2;
    }

    public void setVolumeDown(IrCode key4) {
        this.key4 = key4;
    }

    public void setVolumeUp(IrCode key3) {
        this.key3 = key3;
    }

    public void setZoom(IrCode key1) {
        this.key1 = key1;
    }

    /**
     * Returns whatever setAutoSync last stored, null included.
     */
    public IrCode getAutoSync() {
        return this.key14;
    }

    public void setAutoSync(IrCode key14) {
        this.key14 = key14;
    }

    public IrCode getBack() {
        return this.key15;
    }

    public void setBack(IrCode key15) {
        this.key15 = key15;
    }

    public IrCode getDelay() {
        return this.key13;
    }

    public void setDelay(IrCode key13) {
        this.key13 = key13;
    }

    public IrCode getMenu() {
        return this.key12;
    }

    public void setMenu(IrCode key12) {
        this.key12 = key12;
    }

    public IrCode getMute() {
        return this.key11;
    }

    public void setMute(IrCode key11) {
        this.key11 = key11;
    }

    public IrCode getDown() {
        return this.key10;
    }

    /**
     * Pairs with getDown, since there is no getNavigateDown. The direction fields are key7 up,
     * key8 left, key9 right and key10 down.
     */
    public void setNavigateDown(IrCode key10) {
        this.key10 = key10;
    }

    public IrCode getLeft() {
        return this.key8;
    }

    public void setNavigateLeft(IrCode key8) {
        this.key8 = key8;
    }

    public IrCode getRight() {
        return this.key9;
    }

    public void setNavigateRight(IrCode key9) {
        this.key9 = key9;
    }

    public IrCode getUp() {
        return this.key7;
    }

    public void setNavigateUp(IrCode key7) {
        this.key7 = key7;
    }

    /**
     * Picture is key6, right after power in key5, between the volume pair and the direction block.
     */
    public IrCode getPicture() {
        return this.key6;
    }

    public void setPicture(IrCode key6) {
        this.key6 = key6;
    }

    public IrCode getPower() {
        return this.key5;
    }

    public void setPower(IrCode key5) {
        this.key5 = key5;
    }

    public IrCode getResize() {
        return this.key2;
    }

    public IrCode getVolumeDown() {
        return this.key4;
    }

    public IrCode getVolumeUp() {
        return this.key3;
    }

    public IrCode getZoom() {
        return this.key1;
    }
}
