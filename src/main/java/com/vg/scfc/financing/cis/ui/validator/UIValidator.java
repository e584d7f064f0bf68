package com.vg.scfc.financing.cis.ui.validator;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTextField;

/**
 * Cleans the text of input fields and logs the errors of the panels and controllers.
 */
public class UIValidator {

    /** The field's text, trimmed and in capitals. */
    public static String validate(JTextField field) {
        return field.getText().trim().toUpperCase();
    }

    /** The field's trimmed text when it is a whole number, else empty text. */
    public static String isNumeric(JTextField field) {
        String text = field.getText().trim();
        return text.matches("\\d+") ? text : "";
    }

    public static String MoneyCommaRemover(String money) {
        return money.replace(",", "");
    }

    public static void log(Exception e, Class<?> source) {
        Logger.getLogger(source.getName()).log(Level.SEVERE, e.getMessage(), e);
    }
}
