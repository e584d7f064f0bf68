/*
 * Constant confirmation texts for a successful record insert and record update.
 */
package com.vg.scfc.financing.cis.ui.messages;

public class OtherMessage {

    public static final String SUCCESSFUL_INSERT = "NEW RECORD SAVED.";
    public static final String SUCCESSFUL_UPDATE = "RECORD HAS BEEN UPDATED.";
}
