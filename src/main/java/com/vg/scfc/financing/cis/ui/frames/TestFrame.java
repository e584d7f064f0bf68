package com.vg.scfc.financing.cis.ui.frames;

import com.vg.scfc.financing.cis.ui.panel.InstallmentPanel;

/**
 * The program's window: one InstallmentPanel. Closing it ends the program.
 */
public class TestFrame extends javax.swing.JFrame {

    /** Creates new form TestFrame */
    public TestFrame() {
        initComponents();
    }

    private void initComponents() {

        installmentPanel = new InstallmentPanel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Customer Information System");
        getContentPane().add(installmentPanel);
        pack();
    }

    // Variables declaration - do not modify
    private InstallmentPanel installmentPanel;
    // End of variables declaration
}
