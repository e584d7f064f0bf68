package com.vg.scfc.financing.cis.ui.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vg.scfc.financing.cis.ui.messages.OtherMessage;
import com.vg.scfc.financing.cis.ui.reusable.HeaderPanel;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

/**
 * The jobs of the window, run headless through InstallmentPanel and MainPanel on an in-memory
 * database of two customers, three forms and one stored record.
 */
public class MainPanelTest {

    private static int databases;

    private MainPanel mainPanel;
    private SearchPanel search;
    private EmploymentRepresentativePanel employment;
    private JTable customers, forms;
    private HeaderPanel header;
    private JComboBox<?> status;
    private JTextField position, years, salary;
    private final List<LogRecord> logged = new ArrayList<>();

    @Before
    public void startOnFilledDatabase() throws Exception {
        String url = "jdbc:h2:mem:cis" + (++databases) + ";DB_CLOSE_DELAY=-1";
        System.setProperty("cis.db.url", url);
        try (Connection c = DriverManager.getConnection(url)) {
            c.createStatement().execute("RUNSCRIPT FROM 'classpath:/schema.sql';"
                    + "INSERT INTO customer VALUES ('C-001', 'JUAN DELA CRUZ'), ('C-002', 'MARIA SANTOS');"
                    + "INSERT INTO transaction_form VALUES ('F-001', 'C-001', DATE '2026-01-05'),"
                    + " ('F-002', 'C-001', DATE '2026-02-10'), ('F-003', 'C-002', DATE '2026-03-15');"
                    + "INSERT INTO representative_employment VALUES"
                    + " ('F-001', 'REPRESENTATIVE', 'CONTRACTUAL', 'CLERK', 'ACCOUNTING', 3, 15000)");
        }
        Logger log = Logger.getLogger(SearchPanel.class.getName());
        log.setFilter(logged::add);
        mainPanel = (MainPanel) new InstallmentPanel().getComponent(0);
        log.setFilter(null);
        search = part(mainPanel, "searchPanel");
        employment = part(mainPanel, "employmentRepresentativePanel");
        header = part(mainPanel, "headerPanel");
        customers = part(search, "tblCustomer");
        forms = part(search, "tblTransactionForm");
        status = part(employment, "comboEmploymentStatus");
        position = part(employment, "txtPosition");
        years = part(employment, "txtYearInService");
        salary = part(employment, "txtMonthlyCompensation");
    }

    @Test
    public void startShowsTheFirstCustomersFirstForm() {
        assertEquals(2, customers.getRowCount());
        assertEquals(0, customers.getSelectedRow());
        assertEquals(2, forms.getRowCount());
        assertEquals(0, forms.getSelectedRow());
        assertEquals("F-001", header.getFormNo());
        assertEquals("CLERK", position.getText());
        assertEquals("15,000.00", salary.getText());
        assertTrue(logged.isEmpty());
    }

    @Test
    public void searchListsTheMatchingCustomersAndLeavingCapitalises() {
        JTextField text = part(search, "txtSearch");
        text.setText("santos");
        text.postActionEvent();
        assertEquals(1, customers.getRowCount());
        assertEquals("C-002", customers.getValueAt(0, 0));
        assertEquals("F-003", header.getFormNo());
        text.setText("nobody");
        text.postActionEvent();
        assertEquals(0, customers.getRowCount());
        leave(text, "nobody");
        assertEquals("NOBODY", text.getText());
    }

    @Test
    public void pickingACustomerListsItsForms() {
        customers.setRowSelectionInterval(1, 1);
        assertEquals(1, forms.getRowCount());
        assertEquals("F-003", forms.getValueAt(0, 0));
        assertEquals("F-003", header.getFormNo());
    }

    @Test
    public void pickingAFormShowsItsRecordOrEmptyFields() {
        forms.setRowSelectionInterval(1, 1);
        assertEquals("F-002", header.getFormNo());
        assertEquals("", position.getText());
        assertNull(employment.getRepresentativeEmployment());
        forms.setRowSelectionInterval(0, 0);
        assertEquals("CONTRACTUAL", status.getSelectedItem());
        assertEquals("3", years.getText());
    }

    @Test
    public void newFormClearsTheHeaderAndTheFields() {
        this.<JButton>part(search, "btnNewForm").doClick(0);
        assertEquals("", header.getFormNo());
        assertEquals("", position.getText());
        assertNull(employment.getRepresentativeEmployment());
    }

    @Test
    public void leavingAFieldCleansItsText() {
        leave(position, "  clerk ");
        assertEquals("CLERK", position.getText());
        leave(years, "12a");
        assertEquals("", years.getText());
        leave(years, " 12 ");
        assertEquals("12", years.getText());
        leave(salary, "1250.5");
        assertEquals("1,250.50", salary.getText());
        leave(salary, "1,250.50");
        assertEquals("1,250.50", salary.getText());
        leave(salary, "");
        assertEquals("", salary.getText());
    }

    @Test
    public void theStatusListOffersAllSixAfterARecordWasShown() {
        assertEquals("CONTRACTUAL", status.getSelectedItem());
        assertEquals(6, status.getItemCount());
        this.<JButton>part(search, "btnNewForm").doClick(0);
        assertEquals("REGULAR", status.getSelectedItem());
        assertEquals(6, status.getItemCount());
    }

    @Test
    public void savingANewRecordStoresItUnderTheHeadersForm() {
        forms.setRowSelectionInterval(1, 1);
        position.setText("MANAGER");
        years.setText("5");
        salary.setText("1,250.50");
        assertEquals(OtherMessage.SUCCESSFUL_INSERT, mainPanel.save());
        forms.setRowSelectionInterval(0, 0);
        forms.setRowSelectionInterval(1, 1);
        assertEquals("MANAGER", position.getText());
        assertEquals("5", years.getText());
        assertEquals("1,250.50", salary.getText());
    }

    @Test
    public void updatingAShownRecordStoresTheChange() {
        status.setSelectedItem("PROBATIONARY");
        position.setText("SUPERVISOR");
        assertEquals(OtherMessage.SUCCESSFUL_UPDATE, mainPanel.save());
        forms.setRowSelectionInterval(1, 1);
        forms.setRowSelectionInterval(0, 0);
        assertEquals("PROBATIONARY", status.getSelectedItem());
        assertEquals("SUPERVISOR", position.getText());
    }

    @Test
    public void aFailedSaveShowsNoMessageAndClearsTheFields() {
        this.<JButton>part(search, "btnNewApplicant").doClick(0);
        header.setFormNo("F-001");
        position.setText("DRIVER");
        assertNull(mainPanel.save());
        assertEquals("", position.getText());
        forms.setRowSelectionInterval(1, 1);
        forms.setRowSelectionInterval(0, 0);
        assertEquals("CLERK", position.getText());
    }

    @Test
    public void readOnlyFieldsCanBeTurnedOnAndOff() {
        employment.setFieldsEditable(false);
        assertFalse(status.isEnabled());
        assertFalse(salary.isEditable());
        employment.setFieldsEditable(true);
        assertTrue(status.isEnabled());
        assertTrue(salary.isEditable());
    }

    private static void leave(JTextField field, String text) {
        field.setText(text);
        for (FocusListener listener : field.getFocusListeners()) {
            listener.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
        }
    }

    @SuppressWarnings("unchecked")
    private <T> T part(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
