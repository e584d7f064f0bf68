/*
 * A Swing form that edits one representative's employment: status, position, department, years in
 * service and monthly salary. A record is shown through setRepresentativeEmployment or
 * setEmployment, which copy its values into the fields. saveEmployment and updateEmployment build
 * a record from the fields with create(), pass it to EmploymentController with the header panel's
 * form number, and show whatever record comes back. Focus-lost handlers rewrite field text through
 * UIValidator, and Enter and Up keys move focus between the inputs. setHeaderPanel must be called
 * before any save or update, and setPersonType before a save.
 */
package com.vg.scfc.financing.cis.ui.panel;

import com.vg.commons.util.NumberUtils;
import com.vg.scfc.financing.cis.ent.RepresentativeEmployment;
import com.vg.scfc.financing.cis.ui.controller.EmploymentController;
import com.vg.scfc.financing.cis.ui.reusable.HeaderPanel;
import com.vg.scfc.financing.cis.ui.validator.UIValidator;

import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * The panel is its own KeyListener, so a single keyReleased handler drives focus movement for all
 * five inputs.
 */
public class EmploymentRepresentativePanel extends javax.swing.JPanel implements KeyListener {
	
    /** Creates new form EmploymentRepresentativePanel */
    public EmploymentRepresentativePanel() {
        initComponents();
        // Must follow initComponents, because it attaches to fields that initComponents creates;
        // called earlier it would throw NullPointerException.
        initKeyListener();
    }
    
    /**
     * Only the five inputs get the listener; the labels take no focus and need none.
     */
    private void initKeyListener(){
        comboEmploymentStatus.addKeyListener(this);
        txtPosition.addKeyListener(this);
        txtDepartment.addKeyListener(this);
        txtYearInService.addKeyListener(this);
        txtMonthlyCompensation.addKeyListener(this);
    }

	// <editor-fold defaultstate="collapsed" desc="Generated Code">
    // <editor-fold defaultstate="collapsed" desc="Code change">
    private void initComponents() {

        jLabel3 = new JLabel();
        comboEmploymentStatus = new JComboBox<>();
        jLabel4 = new JLabel();
        txtPosition = new JTextField();
        jLabel5 = new JLabel();
        txtDepartment = new JTextField();
        jLabel8 = new JLabel();
        txtYearInService = new JTextField();
        jLabel2 = new JLabel();
        txtMonthlyCompensation = new JTextField();

        // AbsoluteLayout places each component at fixed pixel coordinates; a width or height of -1
        // uses the component's preferred size.
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel3.setFont(new java.awt.Font("Arial", Font.BOLD, 11));
        jLabel3.setText("Status");
        add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 10, -1, -1));

        comboEmploymentStatus.setFont(new java.awt.Font("Monospaced", Font.PLAIN, 9));
        // These item strings are what create() stores as the status and what setEmployment matches
        // through setSelectedItem.
        comboEmploymentStatus.setModel(new DefaultComboBoxModel<>(new String[]{"REGULAR", "SELF-EMPLOYED", "PROJECT HIRED", "CONTRACTUAL", "PROBATIONARY", "OTHERS"}));
        comboEmploymentStatus.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                comboEmploymentStatusItemStateChanged(evt);
            }
        });
        add(comboEmploymentStatus, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 5, 144, -1));

        jLabel4.setFont(new java.awt.Font("Arial", Font.BOLD, 11));
        jLabel4.setText("Position");
        add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 35, -1, -1));

        txtPosition.setFont(new java.awt.Font("Monospaced", Font.PLAIN, 9));
        txtPosition.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtPositionFocusLost(evt);
            }
        });
        add(txtPosition, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 30, 140, -1));

        jLabel5.setFont(new java.awt.Font("Arial", Font.BOLD, 11));
        jLabel5.setText("Department");
        add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 60, -1, -1));

        txtDepartment.setFont(new java.awt.Font("Monospaced", Font.PLAIN, 9));
        txtDepartment.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDepartmentFocusLost(evt);
            }
        });
        add(txtDepartment, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 55, 320, -1));

        jLabel8.setFont(new java.awt.Font("Arial", Font.BOLD, 11));
        jLabel8.setText("Years in Service");
        add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(295, 35, -1, -1));

        txtYearInService.setFont(new java.awt.Font("Monospaced", Font.PLAIN, 9));
        txtYearInService.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtYearInServiceFocusLost(evt);
            }
        });
        add(txtYearInService, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 30, 70, -1));

        jLabel2.setFont(new java.awt.Font("Arial", Font.BOLD, 11));
        jLabel2.setText("Monthly Salary Compensation");
        add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 85, -1, -1));

        txtMonthlyCompensation.setFont(new java.awt.Font("Monospaced", Font.PLAIN, 9));
        txtMonthlyCompensation.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtMonthlyCompensationFocusLost(evt);
            }
        });
        add(txtMonthlyCompensation, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 80, 270, -1));
    }// </editor-fold>

	private void comboEmploymentStatusItemStateChanged(
			java.awt.event.ItemEvent evt) {
		// Maps the selected index to a status string; an index of -1 (no selection) matches no
		// case and leaves status unchanged. An item listener fires for both the deselected and the
		// selected item, so this runs twice per change.
		switch (comboEmploymentStatus.getSelectedIndex()) {
		case 0:
			status = "REGULAR";
			break;
		case 1:
			status = "SELF-EMPLOYED";
			break;
		case 2:
			status = "PROJECT-HIRED";
			break;
		case 3:
			status = "CONTRACTUAL";
			break;
		case 4:
			status = "PROBITIONARY";
			break;
		case 5:
			status = "OTHERS";
			break;
		}
	}

	private void txtPositionFocusLost(java.awt.event.FocusEvent evt) {
		// On leaving the field, its text is replaced by whatever UIValidator.validate returns for
		// it.
		txtPosition.setText(UIValidator.validate(txtPosition));
	}

    private void txtYearInServiceFocusLost(java.awt.event.FocusEvent evt) {
		// On leaving the field, its text is replaced by whatever UIValidator.isNumeric returns for
		// it.
		txtYearInService.setText(UIValidator.isNumeric(txtYearInService));
	}

	private void txtDepartmentFocusLost(java.awt.event.FocusEvent evt) {
		txtDepartment.setText(UIValidator.validate(txtDepartment));
	}

	private void txtMonthlyCompensationFocusLost(java.awt.event.FocusEvent evt) {
		// Commas from an earlier format are removed and empty text stays empty. Other text that is
		// not a plain decimal makes the BigDecimal constructor throw NumberFormatException.
		String salary = UIValidator.MoneyCommaRemover(UIValidator.validate(txtMonthlyCompensation));
		// Example: "1,500" becomes "1500", parses to 1500.0, and is written back in
		// NumberUtils.doubleToString's format, the same formatter setEmployment uses.
		txtMonthlyCompensation.setText(salary.equals("") ? "" : NumberUtils.doubleToString(new BigDecimal(
				salary).doubleValue()));
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Created Code">
	private RepresentativeEmployment representativeEmployment;
        /**
         * Supplies the form number for both save and update; if it is never set, either call
         * throws NullPointerException.
         */
        private HeaderPanel headerPanel;
        /**
         * Passed to the controller only on save; update does not use it.
         */
        private String personType;

    public void setRepresentativeEmployment(RepresentativeEmployment representativeEmployment) {
        // Keeps the record and refills the fields; a null record resets every field to its default
        // through setEmployment.
        this.representativeEmployment = representativeEmployment;
        setEmployment(this.representativeEmployment);
    }

    public RepresentativeEmployment getRepresentativeEmployment() {
        return representativeEmployment;
    }

    public void setHeaderPanel(HeaderPanel headerPanel){
        this.headerPanel = headerPanel;
    }

    public void setPersonType(String personType){
        this.personType = personType;
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    @Override
    public void keyPressed(KeyEvent e) {
    }

    @Override
    public void keyReleased(KeyEvent e) {
        // Enter moves focus forward in the order status, position, years in service, department,
        // monthly salary; Enter in the salary field does nothing.
        switch (e.getKeyCode()){
            case KeyEvent.VK_ENTER:
                if(comboEmploymentStatus.isFocusOwner()){
                    txtPosition.requestFocus();
                } else if(txtPosition.isFocusOwner()){
                    txtYearInService.requestFocus();
                } else if(txtYearInService.isFocusOwner()){
                    txtDepartment.requestFocus();
                } else if(txtDepartment.isFocusOwner()){
                    txtMonthlyCompensation.requestFocus();
                }
                break;
            // Up steps focus back toward the status combo, from salary to department, department
            // to years, years to position and position to status.
            case KeyEvent.VK_UP:
                if(txtMonthlyCompensation.isFocusOwner()){
                    txtDepartment.requestFocus();
                } else if (txtDepartment.isFocusOwner()){
                    txtYearInService.requestFocus();
                }
                if(txtYearInService.isFocusOwner()){
                    txtPosition.requestFocus();
                }
                if(txtPosition.isFocusOwner()){
                    comboEmploymentStatus.requestFocus();
                }
                break;
        }
    }

    public void setFieldsEditable(boolean value) {
        comboEmploymentStatus.setEnabled(value);
        txtPosition.setEditable(value);
        txtDepartment.setEditable(value);
        txtYearInService.setEditable(value);
        txtMonthlyCompensation.setEditable(value);
        // Making the inputs unfocusable as well means a read-only form cannot be tabbed into, so
        // its key navigation and focus-lost rewrites cannot run.
        comboEmploymentStatus.setFocusable(value);
        txtPosition.setFocusable(value);
        txtDepartment.setFocusable(value);
        txtYearInService.setFocusable(value);
        txtMonthlyCompensation.setFocusable(value);
        if(value){
            // When editing is turned on, focus starts at the first input, the status combo.
            comboEmploymentStatus.requestFocus();
        }
	}

	public void resetToDefault() {
		// Selects the first item of the model, REGULAR.
		comboEmploymentStatus.setSelectedIndex(0);
		txtPosition.setText("");
		txtDepartment.setText("");
		txtYearInService.setText("");
		txtMonthlyCompensation.setText("");
	}

	// <editor-fold defaultstate="collapsed" desc="Code change">
	public void setEmployment(Object employment) {
		// A null record clears the form instead of failing.
		if (employment == null) {
			resetToDefault();
		} else {
			// Any object that is not a RepresentativeEmployment throws ClassCastException here.
			RepresentativeEmployment r = (RepresentativeEmployment) employment;
			// Selects the record's status among the model's items, which all stay offered.
			comboEmploymentStatus.setSelectedItem(r.getStatus());
			txtPosition.setText(r.getPosition());
			txtDepartment.setText(r.getDepartment());
			// The int is turned into text by string concatenation, so a stored 0 shows as "0"
			// rather than an empty field.
			txtYearInService.setText(r.getYearOfService() + "");
			// Formatted by the same NumberUtils call the salary focus handler uses, so create()
			// can parse the text back after removing commas.
			txtMonthlyCompensation.setText(NumberUtils.doubleToString(r
					.getSalary()));
		}
	}

    public boolean saveEmployment() {
        // Fills a fresh record from the fields and saves it under the header's form number and the
        // person type; the returned record then replaces the one held here.
        RepresentativeEmployment r = EmploymentController.getInstance().save(headerPanel.getFormNo(), personType, create(new RepresentativeEmployment()));
        // A null result from the controller resets the fields through setEmployment(null), and the
        // method returns false.
        setRepresentativeEmployment(r);
        return r != null;
    }

    public boolean updateEmployment() {
        // create() writes the field values into the record already held, changing it in place;
        // with no record loaded or saved first, create() throws NullPointerException.
        RepresentativeEmployment r = EmploymentController.getInstance().update(headerPanel.getFormNo(), create(representativeEmployment));
        setRepresentativeEmployment(r);
        return r != null;
    }

    /**
     * Copies the field values into the given record and returns that same instance, so save passes
     * a new object and update passes the held one.
     */
    private RepresentativeEmployment create(RepresentativeEmployment r) {
        r.setStatus((String) comboEmploymentStatus.getSelectedItem());
        r.setPosition(txtPosition.getText());
        r.setDepartment(txtDepartment.getText());
        // Empty text becomes 0; any other text goes to Integer.parseInt, which throws
        // NumberFormatException for input such as "5.5" or "abc".
        if (txtYearInService.getText().equals("")) {
            r.setYearOfService(0);
        } else {
            r.setYearOfService(Integer.parseInt(txtYearInService.getText()));
        }
        if (txtMonthlyCompensation.getText().equals("")) {
            r.setSalary(0d);
        } else {
            // Example: "12,000.50" loses its comma to become "12000.50", and BigDecimal turns it
            // into the double 12000.5.
            r.setSalary(new BigDecimal(UIValidator.MoneyCommaRemover(txtMonthlyCompensation.getText())).doubleValue());
        }
        return r;
    }

    // </editor-fold>
    // Variables declaration - do not modify
	private JComboBox comboEmploymentStatus;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabel4;
	private JLabel jLabel5;
	private JLabel jLabel8;
	private JTextField txtDepartment;
	private JTextField txtMonthlyCompensation;
	private JTextField txtPosition;
	private JTextField txtYearInService;
	// End of variables declaration
	private String status, position, department;
	private int yearInService;
	private BigDecimal monthlySalaryCompensation;
	// </editor-fold>

}
