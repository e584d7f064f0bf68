package com.vg.scfc.financing.cis.ui.panel;

import com.vg.scfc.financing.cis.ent.TransactionForm;
import com.vg.scfc.financing.cis.ui.controller.EmploymentController;
import com.vg.scfc.financing.cis.ui.messages.OtherMessage;
import com.vg.scfc.financing.cis.ui.reusable.HeaderPanel;

import javax.swing.JButton;
import javax.swing.JOptionPane;

/**
 * Joins the search column, the header and the representative's employment panel, and saves that
 * panel's record.
 */
public class MainPanel extends javax.swing.JPanel {

    /** The one person type whose employment this panel keeps. */
    private static final String PERSON_TYPE = "REPRESENTATIVE";

    /** Creates new form MainPanel */
    public MainPanel() {
        initComponents();
        searchPanel.setMainPanel(this);
        employmentRepresentativePanel.setHeaderPanel(headerPanel);
        employmentRepresentativePanel.setPersonType(PERSON_TYPE);
        // The search column selected its first form while it was built, before it had this panel.
        if (searchPanel.getTransactionForm() != null) {
            fillValue(searchPanel.getTransactionForm());
        }
    }

    private void initComponents() {

        searchPanel = new SearchPanel();
        headerPanel = new HeaderPanel();
        employmentRepresentativePanel = new EmploymentRepresentativePanel();
        btnSave = new JButton();

        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        add(searchPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));
        add(headerPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 0, 470, -1));
        add(employmentRepresentativePanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 35, 470, -1));

        btnSave.setText("Save");
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });
        add(btnSave, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 145, 80, -1));
    }

    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {
        String message = save();
        if (message != null) {
            JOptionPane.showMessageDialog(this, message);
        }
    }

    /**
     * Saves a new record when the employment panel holds none, else updates it. Returns the message
     * to show, or null when nothing was stored.
     */
    String save() {
        if (employmentRepresentativePanel.getRepresentativeEmployment() == null) {
            return employmentRepresentativePanel.saveEmployment() ? OtherMessage.SUCCESSFUL_INSERT : null;
        }
        return employmentRepresentativePanel.updateEmployment() ? OtherMessage.SUCCESSFUL_UPDATE : null;
    }

    public void fillValue(TransactionForm transactionForm) {
        headerPanel.setFormNo(transactionForm.getTxFormNo());
        employmentRepresentativePanel.setRepresentativeEmployment(
                EmploymentController.getInstance().findByFormNo(transactionForm.getTxFormNo(), PERSON_TYPE));
    }

    public void resetFields() {
        headerPanel.setFormNo("");
        employmentRepresentativePanel.setRepresentativeEmployment(null);
    }

    // Variables declaration - do not modify
    private JButton btnSave;
    private EmploymentRepresentativePanel employmentRepresentativePanel;
    private HeaderPanel headerPanel;
    private SearchPanel searchPanel;
    // End of variables declaration
}
