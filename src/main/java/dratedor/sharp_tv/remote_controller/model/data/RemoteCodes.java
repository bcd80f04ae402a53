package dratedor.sharp_tv.remote_controller.model.data;

// The setters that no screen reads (setCs, setCard, setDigital, setDtv, setDelay, setDisplay,
// setEnter, setFreeze, setInput, setLast, setPause, setRadio, setRewind, setSleep, setUsb) accept a
// code but do not store it.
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

    public IrCode getTwo() {
        return this.key2;
    }

    public IrCode getVolumeDown() {
        return this.key29;
    }

    public IrCode getVolumeUp() {
        return this.key30;
    }

    public IrCode getYellow() {
        return this.key31;
    }

    public IrCode getZero() {
        return this.key11;
    }

    public void setBack(IrCode key12) {
        this.key12 = key12;
    }

    public void setBlue(IrCode key13) {
        this.key13 = key13;
    }

    public void setCs(IrCode key13) {
    }

    public void setCard(IrCode key14) {
    }

    public void setChannelDown(IrCode key14) {
        this.key14 = key14;
    }

    public void setChannelUp(IrCode key15) {
        this.key15 = key15;
    }

    public void setDigital(IrCode key15) {
    }

    public void setDtv(IrCode key15) {
    }

    public void setDelay(IrCode key15) {
    }

    public void setDisplay(IrCode key15) {
    }

    public void setEight(IrCode key9) {
        this.key9 = key9;
    }

    public void setEnter(IrCode key15) {
    }

    public void setExit(IrCode key3) {
        this.key3 = key3;
    }

    public void setFastForward(IrCode key16) {
        this.key16 = key16;
    }

    public void setFive(IrCode key6) {
        this.key6 = key6;
    }

    public void setFour(IrCode key5) {
        this.key5 = key5;
    }

    public void setFreeze(IrCode key16) {
    }

    public void setGreen(IrCode key17) {
        this.key17 = key17;
    }

    public void setInput(IrCode key16) {
    }

    public void setLast(IrCode key16) {
    }

    public void setMenu(IrCode key18) {
        this.key18 = key18;
    }

    public IrCode getBack() {
        return this.key12;
    }

    public void setMute(IrCode key19) {
        this.key19 = key19;
    }

    /**
     * Within this class only setBlue assigns key13. setCs and setUsb leave it as it
     * is.
     */
    public IrCode getBlue() {
        return this.key13;
    }

    public void setNavigateDown(IrCode key20) {
        this.key20 = key20;
    }

    /**
     * Within this class only setChannelDown assigns key14. setCard leaves it as it is.
     */
    public IrCode getChannelDown() {
        return this.key14;
    }

    public void setNavigateLeft(IrCode key21) {
        this.key21 = key21;
    }

    /**
     * Within this class only setChannelUp assigns key15. setDigital to setEnter leave it as it
     * is.
     */
    public IrCode getChannelUp() {
        return this.key15;
    }

    public void setNavigateRight(IrCode key22) {
        this.key22 = key22;
    }

    public IrCode getEight() {
        return this.key9;
    }

    public void setNavigateUp(IrCode key23) {
        this.key23 = key23;
    }

    public IrCode getExit() {
        return this.key3;
    }

    public void setNine(IrCode key10) {
        this.key10 = key10;
    }

    /**
     * Within this class only setFastForward assigns key16. setFreeze to setPause leave it as it
     * is.
     */
    public IrCode getForward() {
        return this.key16;
    }

    public void setOne(IrCode key1) {
        this.key1 = key1;
    }

    public IrCode getFive() {
        return this.key6;
    }

    public IrCode getFour() {
        return this.key5;
    }

    public void setPause(IrCode key16) {
    }

    public IrCode getPlay() {
        return this.key24;
    }

    public void setPlay(IrCode key24) {
        this.key24 = key24;
    }

    public IrCode getGreen() {
        return this.key17;
    }

    public IrCode getPower() {
        return this.key25;
    }

    public void setPower(IrCode key25) {
        this.key25 = key25;
    }

    /**
     * Within this class only setMenu assigns key18. setRadio leaves it as it is.
     */
    public IrCode getMenu() {
        return this.key18;
    }

    public void setRadio(IrCode key18) {
    }

    public IrCode getMute() {
        return this.key19;
    }

    public IrCode getRed() {
        return this.key26;
    }

    public void setRed(IrCode key26) {
        this.key26 = key26;
    }

    /**
     * Within this class only setNavigateDown assigns key20. setRewind leaves it as it is.
     */
    public IrCode getNavDown() {
        return this.key20;
    }

    public void setRewind(IrCode key20) {
    }

    public IrCode getNavLeft() {
        return this.key21;
    }

    public void setSelect(IrCode key27) {
        this.key27 = key27;
    }

    public IrCode getNavRight() {
        return this.key22;
    }

    public void setSeven(IrCode key8) {
        this.key8 = key8;
    }

    /**
     * Within this class only setNavigateUp assigns key23. setSleep leaves it as it is.
     */
    public IrCode getNavUp() {
        return this.key23;
    }

    public void setSix(IrCode key7) {
        this.key7 = key7;
    }

    public IrCode getNine() {
        return this.key10;
    }

    public void setSleep(IrCode key23) {
    }

    /**
     * Returns the reference last given to setOne, not a copy, or null.
     */
    public IrCode getOne() {
        return this.key1;
    }

    public void setStop(IrCode key28) {
        this.key28 = key28;
    }

    public void setThree(IrCode key4) {
        this.key4 = key4;
    }

    public void setTwo(IrCode key2) {
        this.key2 = key2;
    }

    public void setUsb(IrCode key13) {
    }

    public IrCode getOk() {
        return this.key27;
    }

    public void setVolumeDown(IrCode key29) {
        this.key29 = key29;
    }

    public IrCode getSeven() {
        return this.key8;
    }

    public void setVolumeUp(IrCode key30) {
        this.key30 = key30;
    }

    public IrCode getSix() {
        return this.key7;
    }

    public void setYellow(IrCode key31) {
        this.key31 = key31;
    }

    public IrCode getStop() {
        return this.key28;
    }

    public void setZero(IrCode key11) {
        this.key11 = key11;
    }

    public IrCode getThree() {
        return this.key4;
    }
}
