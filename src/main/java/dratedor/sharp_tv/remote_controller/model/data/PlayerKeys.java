/*
 * Stores twenty infrared codes for a media-player remote, one field per button, each written by
 * one setter and read by one getter of the same field. Field numbers run opposite to the
 * alphabetical order of the setter names: setStop writes key1, setSelect writes key2, and so on
 * down to setDelay writing key20. The direction setters are named setNavigateUp and so on, while
 * their getters are getUp, getDown, getLeft and getRight. Every button reads null until its setter
 * is called.
 */
package dratedor.sharp_tv.remote_controller.model.data;

public class PlayerKeys {
    IrCode key1;
    IrCode key10;
    IrCode key11;
    IrCode key12;
    IrCode key13;
    IrCode key14;
    IrCode key15;
    IrCode key16;
    IrCode key17;
    IrCode key18;
    IrCode key19;
    IrCode key2;
    IrCode key20;
    IrCode key3;
    IrCode key4;
    IrCode key5;
    IrCode key6;
    IrCode key7;
    IrCode key8;
    IrCode key9;

    /**
     * The direction fields are key11 up, key12 right, key13 left and key14 down. They follow the
     * reverse alphabetical order of the setter names, not screen position.
     */
    public void setNavigateDown(IrCode key14) {
        this.key14 = key14;
    }

    public void setNavigateLeft(IrCode key13) {
        this.key13 = key13;
    }

    public void setNavigateRight(IrCode key12) {
        this.key12 = key12;
    }

    public void setNavigateUp(IrCode key11) {
        this.key11 = key11;
    }

    public void setNext(IrCode key10) {
        this.key10 = key10;
    }

    public void setPause(IrCode key9) {
        this.key9 = key9;
    }

    public void setPlay(IrCode key8) {
        this.key8 = key8;
    }

    public void setPopMenu(IrCode key7) {
        this.key7 = key7;
    }

    public void setPower(IrCode key6) {
        this.key6 = key6;
    }

    public void setPrevious(IrCode key5) {
        this.key5 = key5;
    }

    public void setRecord(IrCode key4) {
        this.key4 = key4;
    }

    public void setRewind(IrCode key3) {
        this.key3 = key3;
    }

    public void setSelect(IrCode key2) {
        this.key2 = key2;
    }

    public void setStop(IrCode key1) {
        this.key1 = key1;
    }

    /**
     * Returns the stored reference itself, or null if setDelay was never called.
     */
    public IrCode getDelay() {
        return this.key20;
    }

    public void setDelay(IrCode key20) {
        this.key20 = key20;
    }

    /**
     * Display is key19 and delay is key20, the two highest fields, because their setter names come
     * first alphabetically.
     */
    public IrCode getDisplay() {
        return this.key19;
    }

    public void setDisplay(IrCode key19) {
        this.key19 = key19;
    }

    public IrCode getExit() {
        return this.key18;
    }

    public void setExit(IrCode key18) {
        this.key18 = key18;
    }

    /**
     * Fast forward is key17, between menu in key16 and exit in key18.
     */
    public IrCode getFastForward() {
        return this.key17;
    }

    public void setFastForward(IrCode key17) {
        this.key17 = key17;
    }

    public IrCode getMenu() {
        return this.key16;
    }

    public void setMenu(IrCode key16) {
        this.key16 = key16;
    }

    public IrCode getMute() {
        return this.key15;
    }

    public void setMute(IrCode key15) {
        this.key15 = key15;
    }

    /**
     * Reads key14, the field that setNavigateDown writes; there is no getNavigateDown.
     */
    public IrCode getDown() {
        return this.key14;
    }

    public IrCode getLeft() {
        return this.key13;
    }

    public IrCode getRight() {
        return this.key12;
    }

    public IrCode getUp() {
        return this.key11;
    }

    public IrCode getNext() {
        return this.key10;
    }

    public IrCode getPause() {
        return this.key9;
    }

    public IrCode getPlay() {
        return this.key8;
    }

    public IrCode getPopMenu() {
        return this.key7;
    }

    public IrCode getPower() {
        return this.key6;
    }

    public IrCode getPrevious() {
        return this.key5;
    }

    public IrCode getRecord() {
        return this.key4;
    }

    public IrCode getRewind() {
        return this.key3;
    }

    public IrCode getSelect() {
        return this.key2;
    }

    public IrCode getStop() {
        return this.key1;
    }
}
