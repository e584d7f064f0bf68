package com.vg.scfc.financing.cis.ent;

import java.util.Date;

/**
 * A customer's transaction form: its number and application date.
 */
public class TransactionForm {

    private String txFormNo;
    private Date txApplicationDate;

    public String getTxFormNo() {
        return txFormNo;
    }

    public void setTxFormNo(String txFormNo) {
        this.txFormNo = txFormNo;
    }

    public Date getTxApplicationDate() {
        return txApplicationDate;
    }

    public void setTxApplicationDate(Date txApplicationDate) {
        this.txApplicationDate = txApplicationDate;
    }
}
