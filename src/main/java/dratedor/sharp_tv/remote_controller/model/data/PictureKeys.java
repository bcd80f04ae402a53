package dratedor.sharp_tv.remote_controller.model.data;

/**
 * Holds one IrCode per numbered key, key1 to key15. Unset slots read as null.
 */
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
     * Methods are not in numeric order. Each setter and getter touches only the field of the same
     * number.
     */
    public void setKey2(IrCode key2) {
        this.key2 = key2;
    }

    public void setKey4(IrCode key4) {
        this.key4 = key4;
    }

    public void setKey3(IrCode key3) {
        this.key3 = key3;
    }

    public void setKey1(IrCode key1) {
        this.key1 = key1;
    }

    /**
     * Returns whatever setKey14 last stored, null included.
     */
    public IrCode getKey14() {
        return this.key14;
    }

    /**
     * Overwrites without checks. Null empties the slot.
     */
    public void setKey14(IrCode key14) {
        this.key14 = key14;
    }

    public IrCode getKey15() {
        return this.key15;
    }

    public void setKey15(IrCode key15) {
        this.key15 = key15;
    }

    public IrCode getKey13() {
        return this.key13;
    }

    public void setKey13(IrCode key13) {
        this.key13 = key13;
    }

    public IrCode getKey12() {
        return this.key12;
    }

    public void setKey12(IrCode key12) {
        this.key12 = key12;
    }

    public IrCode getKey11() {
        return this.key11;
    }

    public void setKey11(IrCode key11) {
        this.key11 = key11;
    }

    public IrCode getKey10() {
        return this.key10;
    }

    public void setKey10(IrCode key10) {
        this.key10 = key10;
    }

    public IrCode getKey8() {
        return this.key8;
    }

    public void setKey8(IrCode key8) {
        this.key8 = key8;
    }

    public IrCode getKey9() {
        return this.key9;
    }

    public void setKey9(IrCode key9) {
        this.key9 = key9;
    }

    public IrCode getKey7() {
        return this.key7;
    }

    public void setKey7(IrCode key7) {
        this.key7 = key7;
    }

    public IrCode getKey6() {
        return this.key6;
    }

    public void setKey6(IrCode key6) {
        this.key6 = key6;
    }

    public IrCode getKey5() {
        return this.key5;
    }

    public void setKey5(IrCode key5) {
        this.key5 = key5;
    }

    public IrCode getKey2() {
        return this.key2;
    }

    public IrCode getKey4() {
        return this.key4;
    }

    public IrCode getKey3() {
        return this.key3;
    }

    public IrCode getKey1() {
        return this.key1;
    }
}
