/*
 * A search panel that lists customers and, beneath them, the transaction forms of the selected
 * customer, and feeds the chosen form to a MainPanel. Both tables are bound through Beans Binding
 * to observable lists, so refreshing a list redraws its table. Selecting a customer row calls
 * setCustomer, which loads that client's forms. The form table then selects its first row, which
 * calls setTransactionForm, and that fills mainPanel when one has been set. Pressing Enter in the
 * search box repeats the cascade with the matching customers, and selectedIndex is shared by both
 * selection listeners.
 */
package com.vg.scfc.financing.cis.ui.panel;

import com.vg.scfc.financing.cis.ent.Customer;
import com.vg.scfc.financing.cis.ent.TransactionForm;
import com.vg.scfc.financing.cis.ui.controller.SearchController;
import com.vg.scfc.financing.cis.ui.validator.UIValidator;

import java.awt.Font;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdesktop.observablecollections.ObservableCollections;

public class SearchPanel extends javax.swing.JPanel {

    /**
     * Creates new form SearchPanel
     */
    public SearchPanel() {
        initComponents();
        // Runs after initComponents, because the setup uses the tables and lists it creates.
        startUpSetUp();
    }

    // <editor-fold defaultstate="collapsed" desc="Code Created">
    private void startUpSetUp(){
        initCustomerTable();
        // Both listeners must be in place before the first refresh, so the automatic first-row
        // selection flows through to the form table and then to transactionForm.
        initTransactionFormTable();
        // Loads every customer; selecting the first row starts the cascade to its forms and first
        // form.
        refreshCustomerTable(SearchController.getInstance().findAll());
    }

    private void initCustomerTable(){
        // Single selection keeps getSelectedRow pointing at the one customer whose forms are
        // shown.
        tblCustomer.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tblCustomer.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent lse) {
                try{
                    // Table rows come from the customers list, so the row number is also the index
                    // into that list.
                    selectedIndex = tblCustomer.getSelectedRow();
                    // The row is -1 when the selection is cleared, for example while the bound
                    // list is being emptied.
                    if(selectedIndex>=0){
                        Customer c = customers.get(selectedIndex);
                        if(c!=null){
                            setCustomer(c);
                        }
                    }
                }catch(Exception e){
                    // Failures are logged instead of thrown, so a bad row does not escape the
                    // Swing event.
                    UIValidator.log(e, SearchPanel.class);
                }
            }
        });
    }

    private void initTransactionFormTable(){
        tblTransactionForm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tblTransactionForm.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent lse) {
                try{
                    // Writes the same selectedIndex field as the customer listener, so it holds
                    // whichever table changed last.
                    selectedIndex = tblTransactionForm.getSelectedRow();
                    if(selectedIndex>=0){
                        TransactionForm f = transactionForms.get(selectedIndex);
                        if(f!=null){
                            setTransactionForm(f);
                        }
                    }
                }catch(Exception e){
                    UIValidator.log(e, SearchPanel.class);
                }
            }
        });
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        // Observable lists report clear and addAll to the table bindings, which is how the refresh
        // methods update the visible rows.
        customers = ObservableCollections.observableList(new LinkedList<Customer>());
        transactionForms = ObservableCollections.observableList(new LinkedList<TransactionForm>());
        txtSearch = new JTextField();
        jScrollPane1 = new JScrollPane();
        tblCustomer = new JTable();
        jScrollPane2 = new JScrollPane();
        tblTransactionForm = new JTable();
        btnNewApplicant = new JButton();
        btnNewForm = new JButton();
        btnPrintVersion = new JButton();

        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        txtSearch.setFont(new java.awt.Font("Monospaced", Font.PLAIN, 9));
        txtSearch.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtSearchActionPerformed(evt);
            }
        });
        txtSearch.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtSearchFocusLost(evt);
            }
        });
        add(txtSearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 5, 250, -1));

        // READ_WRITE binds each Customer in the list to a row, showing its clientNo and name
        // properties.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, customers, tblCustomer);
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${clientNo}"));
        columnBinding.setColumnName("Client #");
        columnBinding.setColumnClass(String.class);
        // Only the client number column is locked; the name column is not marked read-only.
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${name}"));
        columnBinding.setColumnName("Name");
        columnBinding.setColumnClass(String.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        jScrollPane1.setViewportView(tblCustomer);
        // Caps the client number column at 70 pixels, leaving the rest of the width to the name.
        tblCustomer.getColumnModel().getColumn(0).setPreferredWidth(70);
        tblCustomer.getColumnModel().getColumn(0).setMaxWidth(70);

        add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 30, 250, 260));

        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, transactionForms, tblTransactionForm);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${txFormNo}"));
        columnBinding.setColumnName("Form #");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${txApplicationDate}"));
        columnBinding.setColumnName("Date");
        // A Date column class lets the table use its date renderer for the application date.
        columnBinding.setColumnClass(java.util.Date.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        jScrollPane2.setViewportView(tblTransactionForm);

        add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 300, 250, 160));

        btnNewApplicant.setText("New Applicant");
        btnNewApplicant.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnNewApplicantActionPerformed(evt);
            }
        });
        add(btnNewApplicant, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 470, 250, -1));

        btnNewForm.setText("New Form");
        btnNewForm.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnNewFormActionPerformed(evt);
            }
        });
        add(btnNewForm, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 500, 250, -1));

        btnPrintVersion.setText("Print Version");
        add(btnPrintVersion, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 530, 250, -1));

        bindingGroup.bind();
    }

    private void txtSearchFocusLost(java.awt.event.FocusEvent evt) {
        // Text is uppercased only when focus leaves the box; Enter searches with the text exactly
        // as it was typed.
        txtSearch.setText(txtSearch.getText().toUpperCase());
    }

    private void btnNewApplicantActionPerformed(java.awt.event.ActionEvent evt) {
        // Both buttons only clear mainPanel; pressing either before setMainPanel throws
        // NullPointerException.
        mainPanel.resetFields();
    }

    private void btnNewFormActionPerformed(java.awt.event.ActionEvent evt) {
        mainPanel.resetFields();
    }

    private void txtSearchActionPerformed(java.awt.event.ActionEvent evt) {
        // Enter in the search box fires this action and reloads the customer table with the
        // matches, restarting the selection cascade.
        refreshCustomerTable(SearchController.getInstance().findBySearchCriteria(txtSearch.getText()));
    }

    // Variables declaration - do not modify
    private JButton btnNewApplicant;
    private JButton btnNewForm;
    private JButton btnPrintVersion;
    private List<Customer> customers;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JTable tblCustomer;
    private JTable tblTransactionForm;
    private List<TransactionForm> transactionForms;
    private JTextField txtSearch;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;

    /**
     * Starts at 0 and afterwards holds the row last read by either selection listener.
     */
    private int selectedIndex = 0;
    // End of variables declaration
    // </editor-fold>

    private Customer customer;
    private TransactionForm transactionForm;

    /**
     * Stays null until setMainPanel; until then, selected forms are stored but not shown.
     */
    private MainPanel mainPanel;

    // <editor-fold defaultstate="collapsed" desc="Getter Setter">
    public void setMainPanel(MainPanel mainPanel) {
        this.mainPanel = mainPanel;
    }

    public Customer getCustomer() {
        return customer;
    }

  public TransactionForm getTransactionForm() {
    return transactionForm;
  }

  /**
   * Pushes the form straight into mainPanel once it is set. The form selected while this panel is
   * built is shown by MainPanel when it joins.
   */
  public void setTransactionForm(TransactionForm transactionForm) {
    this.transactionForm = transactionForm;
    if (mainPanel != null) {
      mainPanel.fillValue(this.transactionForm);
    }
  }

    public void setCustomer(Customer customer){
        this.customer = customer;
        // A null customer is stored but leaves the form list as it was.
        if(this.customer!=null){
            // The client number is the only key used to fetch that customer's forms.
            refreshTransactionFormTable(SearchController.getInstance().findByClientNo(this.customer.getClientNo()));
        }
    }
    // </editor-fold>

    public void refreshCustomerTable(List<Customer> c){
        // Example: a search returning three customers fills three rows and selects row 0, whose
        // listener loads that customer's forms.
        customers.clear();
        customers.addAll(c);
        if(!customers.isEmpty()){
            tblCustomer.setRowSelectionInterval(0, 0);
        } else {
            // No customer is listed, so no customer, form or form list is kept.
            customer = null;
            transactionForm = null;
            transactionForms.clear();
        }
    }
    public void refreshTransactionFormTable(List<TransactionForm> t){
        transactionForms.clear();
        transactionForms.addAll(t);
        // With an empty form list nothing is selected, so mainPanel is not refilled.
        if(!transactionForms.isEmpty()){
            tblTransactionForm.setRowSelectionInterval(0, 0);
        }
    }
}
