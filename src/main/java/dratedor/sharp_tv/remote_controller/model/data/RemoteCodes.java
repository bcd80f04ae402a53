package dratedor.sharp_tv.remote_controller.model.data;

// The reserveSlot methods accept a code but do not store it.
public class RemoteCodes {
    /**
     * Slots key1 to key31 start null. Each getter returns null until the setter of the same number
     * runs.
     */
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
    IrCode key21;
    IrCode key22;
    IrCode key23;
    IrCode key24;
    IrCode key25;
    IrCode key26;
    IrCode key27;
    IrCode key28;
    IrCode key29;
    IrCode key3;
    IrCode key30;
    IrCode key31;
    IrCode key4;
    IrCode key5;
    IrCode key6;
    IrCode key7;
    IrCode key8;
    IrCode key9;

    public IrCode getKey2() {
        return this.key2;
    }

    public IrCode getKey29() {
        return this.key29;
    }

    public IrCode getKey30() {
        return this.key30;
    }

    public IrCode getKey31() {
        return this.key31;
    }

    public IrCode getKey11() {
        return this.key11;
    }

    public void setKey12(IrCode key12) {
        this.key12 = key12;
    }

    public void setKey13(IrCode key13) {
        this.key13 = key13;
    }

    public void reserveSlot1(IrCode key13) {
    }

    public void reserveSlot2(IrCode key14) {
    }

    public void setKey14(IrCode key14) {
        this.key14 = key14;
    }

    public void setKey15(IrCode key15) {
        this.key15 = key15;
    }

    public void reserveSlot3(IrCode key15) {
    }

    public void reserveSlot4(IrCode key15) {
    }

    public void reserveSlot5(IrCode key15) {
    }

    public void reserveSlot6(IrCode key15) {
    }

    public void setKey9(IrCode key9) {
        this.key9 = key9;
    }

    public void reserveSlot7(IrCode key15) {
    }

    public void setKey3(IrCode key3) {
        this.key3 = key3;
    }

    public void setKey16(IrCode key16) {
        this.key16 = key16;
    }

    public void setKey6(IrCode key6) {
        this.key6 = key6;
    }

    public void setKey5(IrCode key5) {
        this.key5 = key5;
    }

    public void reserveSlot8(IrCode key16) {
    }

    public void setKey17(IrCode key17) {
        this.key17 = key17;
    }

    public void reserveSlot9(IrCode key16) {
    }

    public void reserveSlot10(IrCode key16) {
    }

    public void setKey18(IrCode key18) {
        this.key18 = key18;
    }

    public IrCode getKey12() {
        return this.key12;
    }

    public void setKey19(IrCode key19) {
        this.key19 = key19;
    }

    /**
     * Within this class only setKey13 assigns key13. reserveSlot1 and reserveSlot15 leave it as it
     * is.
     */
    public IrCode getKey13() {
        return this.key13;
    }

    public void setKey20(IrCode key20) {
        this.key20 = key20;
    }

    /**
     * Within this class only setKey14 assigns key14. reserveSlot2 leaves it as it is.
     */
    public IrCode getKey14() {
        return this.key14;
    }

    public void setKey21(IrCode key21) {
        this.key21 = key21;
    }

    /**
     * Within this class only setKey15 assigns key15. reserveSlot3 to reserveSlot7 leave it as it
     * is.
     */
    public IrCode getKey15() {
        return this.key15;
    }

    public void setKey22(IrCode key22) {
        this.key22 = key22;
    }

    public IrCode getKey9() {
        return this.key9;
    }

    public void setKey23(IrCode key23) {
        this.key23 = key23;
    }

    public IrCode getKey3() {
        return this.key3;
    }

    public void setKey10(IrCode key10) {
        this.key10 = key10;
    }

    /**
     * Within this class only setKey16 assigns key16. reserveSlot8 to reserveSlot11 leave it as it
     * is.
     */
    public IrCode getKey16() {
        return this.key16;
    }

    public void setKey1(IrCode key1) {
        this.key1 = key1;
    }

    public IrCode getKey6() {
        return this.key6;
    }

    public IrCode getKey5() {
        return this.key5;
    }

    public void reserveSlot11(IrCode key16) {
    }

    public IrCode getKey24() {
        return this.key24;
    }

    public void setKey24(IrCode key24) {
        this.key24 = key24;
    }

    public IrCode getKey17() {
        return this.key17;
    }

    public IrCode getKey25() {
        return this.key25;
    }

    public void setKey25(IrCode key25) {
        this.key25 = key25;
    }

    /**
     * Within this class only setKey18 assigns key18. reserveSlot12 leaves it as it is.
     */
    public IrCode getKey18() {
        return this.key18;
    }

    public void reserveSlot12(IrCode key18) {
    }

    public IrCode getKey19() {
        return this.key19;
    }

    public IrCode getKey26() {
        return this.key26;
    }

    public void setKey26(IrCode key26) {
        this.key26 = key26;
    }

    /**
     * Within this class only setKey20 assigns key20. reserveSlot13 leaves it as it is.
     */
    public IrCode getKey20() {
        return this.key20;
    }

    public void reserveSlot13(IrCode key20) {
    }

    public IrCode getKey21() {
        return this.key21;
    }

    public void setKey27(IrCode key27) {
        this.key27 = key27;
    }

    public IrCode getKey22() {
        return this.key22;
    }

    public void setKey8(IrCode key8) {
        this.key8 = key8;
    }

    /**
     * Within this class only setKey23 assigns key23. reserveSlot14 leaves it as it is.
     */
    public IrCode getKey23() {
        return this.key23;
    }

    public void setKey7(IrCode key7) {
        this.key7 = key7;
    }

    public IrCode getKey10() {
        return this.key10;
    }

    public void reserveSlot14(IrCode key23) {
    }

    /**
     * Returns the reference last given to setKey1, not a copy, or null.
     */
    public IrCode getKey1() {
        return this.key1;
    }

    public void setKey28(IrCode key28) {
        this.key28 = key28;
    }

    public void setKey4(IrCode key4) {
        this.key4 = key4;
    }

    public void setKey2(IrCode key2) {
        this.key2 = key2;
    }

    public void reserveSlot15(IrCode key13) {
    }

    public IrCode getKey27() {
        return this.key27;
    }

    public void setKey29(IrCode key29) {
        this.key29 = key29;
    }

    public IrCode getKey8() {
        return this.key8;
    }

    public void setKey30(IrCode key30) {
        this.key30 = key30;
    }

    public IrCode getKey7() {
        return this.key7;
    }

    public void setKey31(IrCode key31) {
        this.key31 = key31;
    }

    public IrCode getKey28() {
        return this.key28;
    }

    public void setKey11(IrCode key11) {
        this.key11 = key11;
    }

    public IrCode getKey4() {
        return this.key4;
    }
}
