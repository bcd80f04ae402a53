/*
 * Holds the infrared codes for a cable-box remote in thirty-seven fields, one per button. Each
 * field is read by exactly one getter and written by exactly one setter. Field numbers do not
 * follow the order of the button names, so the getter and setter of a button are the only map
 * between the two; for example, setSeven and getSeven both use key8. Nothing is set at
 * construction, so a getter returns null until its setter runs. Calling a setter twice keeps only
 * the last code.
 */
package dratedor.sharp_tv.remote_controller.model.data;

/**
 * The fields have no access modifier, so code in the same package can read or replace a code
 * without going through the accessors.
 */
public class CableKeys {
    /**
     * key1 holds zero and key2 to key10 hold one to nine, so digit d lives in key(d+1). For
     * example, eight is key9.
     */
    IrCode key1;
    IrCode key10;
    /**
     * key11 to key15 hold channel down, channel up, delay, exit and fast forward. key16 to key19
     * hold green, guide, menu and mute.
     */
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
    /**
     * key20 to key23 hold the four direction buttons in the order down, left, right, up.
     */
    IrCode key20;
    IrCode key21;
    IrCode key22;
    IrCode key23;
    IrCode key24;
    /**
     * key25 holds play and key26 holds pause. key27 to key30 then hold power, previous, record and
     * red.
     */
    IrCode key25;
    IrCode key26;
    IrCode key27;
    IrCode key28;
    IrCode key29;
    IrCode key3;
    IrCode key30;
    /**
     * key31 to key37 hold rewind, return, select, stop, volume down, volume up and yellow. This
     * class has no blue field.
     */
    IrCode key31;
    IrCode key32;
    IrCode key33;
    IrCode key34;
    IrCode key35;
    IrCode key36;
    IrCode key37;
    IrCode key4;
    IrCode key5;
    IrCode key6;
    IrCode key7;
    IrCode key8;
    IrCode key9;

    public IrCode getRewind() {
        return this.key31;
    }

    public IrCode getSelect() {
        return this.key33;
    }

    public IrCode getSeven() {
        return this.key8;
    }

    public IrCode getSix() {
        return this.key7;
    }

    public IrCode getStop() {
        return this.key34;
    }

    public IrCode getThree() {
        return this.key4;
    }

    public IrCode getTwo() {
        return this.key3;
    }

    public IrCode getVolumeDown() {
        return this.key35;
    }

    public IrCode getVolumeUp() {
        return this.key36;
    }

    public IrCode getYellow() {
        return this.key37;
    }

    /**
     * Returns the reference stored by setZero, or null if none was set.
     */
    public IrCode getZero() {
        return this.key1;
    }

    public IrCode getChannelDown() {
        // Channel down is key11, the first field after the ten digit fields. Channel up follows in
        // key12.
        return this.key11;
    }

    public IrCode getChannelUp() {
        return this.key12;
    }

    public IrCode getDelay() {
        return this.key13;
    }

    public IrCode getEight() {
        return this.key9;
    }

    public IrCode getExit() {
        return this.key14;
    }

    public IrCode getFastForward() {
        return this.key15;
    }

    public IrCode getFive() {
        return this.key6;
    }

    public IrCode getFour() {
        return this.key5;
    }

    public IrCode getGreen() {
        return this.key16;
    }

    public IrCode getGuide() {
        return this.key17;
    }

    public IrCode getMenu() {
        return this.key18;
    }

    public IrCode getMute() {
        return this.key19;
    }

    public IrCode getNavigateDown() {
        return this.key20;
    }

    public IrCode getNavigateLeft() {
        return this.key21;
    }

    public IrCode getNavigateRight() {
        return this.key22;
    }

    public IrCode getNavigateUp() {
        return this.key23;
    }

    public IrCode getNext() {
        return this.key24;
    }

    public IrCode getNine() {
        return this.key10;
    }

    public IrCode getOne() {
        return this.key2;
    }

    public IrCode getPause() {
        return this.key26;
    }

    public IrCode getPlay() {
        // Play reads key25, one below pause in key26, so pause and play are not in alphabetical
        // order of their field numbers.
        return this.key25;
    }

    public IrCode getPower() {
        return this.key27;
    }

    public IrCode getPrevious() {
        return this.key28;
    }

    public IrCode getRecord() {
        return this.key29;
    }

    public IrCode getRed() {
        return this.key30;
    }

    public IrCode getReturn() {
        return this.key32;
    }

    public void setChannelDown(IrCode key11) {
        this.key11 = key11;
    }

    public void setChannelUp(IrCode key12) {
        this.key12 = key12;
    }

    public void setDelay(IrCode key13) {
        this.key13 = key13;
    }

    public void setEight(IrCode key9) {
        this.key9 = key9;
    }

    public void setExit(IrCode key14) {
        this.key14 = key14;
    }

    public void setFastForward(IrCode key15) {
        this.key15 = key15;
    }

    public void setFive(IrCode key6) {
        this.key6 = key6;
    }

    public void setFour(IrCode key5) {
        this.key5 = key5;
    }

    public void setGreen(IrCode key16) {
        this.key16 = key16;
    }

    public void setGuide(IrCode key17) {
        this.key17 = key17;
    }

    public void setMenu(IrCode key18) {
        this.key18 = key18;
    }

    public void setMute(IrCode key19) {
        this.key19 = key19;
    }

    public void setNavigateDown(IrCode key20) {
        this.key20 = key20;
    }

    public void setNavigateLeft(IrCode key21) {
        this.key21 = key21;
    }

    public void setNavigateRight(IrCode key22) {
        this.key22 = key22;
    }

    public void setNavigateUp(IrCode key23) {
        this.key23 = key23;
    }

    public void setNext(IrCode key24) {
        this.key24 = key24;
    }

    public void setNine(IrCode key10) {
        this.key10 = key10;
    }

    public void setOne(IrCode key2) {
        this.key2 = key2;
    }

    public void setPause(IrCode key26) {
        this.key26 = key26;
    }

    public void setPlay(IrCode key25) {
        this.key25 = key25;
    }

    public void setPower(IrCode key27) {
        this.key27 = key27;
    }

    public void setPrevious(IrCode key28) {
        this.key28 = key28;
    }

    public void setRecord(IrCode key29) {
        this.key29 = key29;
    }

    public void setRed(IrCode key30) {
        this.key30 = key30;
    }

    public void setReturn(IrCode key32) {
        this.key32 = key32;
    }

    public void setRewind(IrCode key31) {
        this.key31 = key31;
    }

    public void setSelect(IrCode key33) {
        this.key33 = key33;
    }

    public void setSeven(IrCode key8) {
        this.key8 = key8;
    }

    public void setSix(IrCode key7) {
        this.key7 = key7;
    }

    public void setStop(IrCode key34) {
        this.key34 = key34;
    }

    public void setThree(IrCode key4) {
        this.key4 = key4;
    }

    public void setTwo(IrCode key3) {
        this.key3 = key3;
    }

    public void setVolumeDown(IrCode key35) {
        this.key35 = key35;
    }

    public void setVolumeUp(IrCode key36) {
        this.key36 = key36;
    }

    public void setYellow(IrCode key37) {
        this.key37 = key37;
    }

    /**
     * Passing null clears the zero button, and getZero then returns null again.
     */
    public void setZero(IrCode key1) {
        this.key1 = key1;
    }
}
