/*
 * A panel that holds a single MainPanel and keeps a form number, an application date and an owning
 * internal frame, all set by callers. None of these values are passed on to mainPanel here.
 */
package com.vg.scfc.financing.cis.ui.panel;

import java.util.Date;

import javax.swing.JInternalFrame;

public class InstallmentPanel extends javax.swing.JPanel {

    /** Creates new form InstallmentPanel */
    public InstallmentPanel() {
        initComponents();
    }

    private void initComponents() {

        mainPanel = new MainPanel();

        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        // The width is the main panel's preferred width and the height is fixed at 720 pixels.
        add(mainPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(
                0, 0, -1, 720));
    }

    private MainPanel mainPanel;

    public void setOwner(JInternalFrame owner){
        this.owner = owner;
    }

    public String getFormNo() {
        return formNo;
    }

    public void setFormNo(String formNo) {
        this.formNo = formNo;
    }

    public Date getApplicationDate() {
        return applicationDate;
    }

    public void setApplicationDate(Date applicationDate) {
        this.applicationDate = applicationDate;
    }

    private String formNo;
    private Date applicationDate;
    private JInternalFrame owner;
}
