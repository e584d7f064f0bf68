package com.vg.scfc.financing.cis.ui.controller;

import com.vg.scfc.financing.cis.ent.Customer;
import com.vg.scfc.financing.cis.ent.TransactionForm;
import com.vg.scfc.financing.cis.ui.validator.UIValidator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the customers and their transaction forms. A failing query is logged and gives an empty
 * list.
 */
public class SearchController {

    private static final SearchController INSTANCE = new SearchController();

    public static SearchController getInstance() {
        return INSTANCE;
    }

    public List<Customer> findAll() {
        return findBySearchCriteria("");
    }

    /** Customers whose client number or name holds the text, ignoring case. */
    public List<Customer> findBySearchCriteria(String text) {
        List<Customer> customers = new ArrayList<>();
        try (Connection connection = Database.connect(); PreparedStatement statement = connection.prepareStatement(
                "SELECT client_no, name FROM customer WHERE LOCATE(?, UPPER(client_no)) > 0 OR LOCATE(?, UPPER(name)) > 0 ORDER BY client_no")) {
            statement.setString(1, text.toUpperCase());
            statement.setString(2, text.toUpperCase());
            ResultSet rs = statement.executeQuery();
            while (rs.next()) {
                Customer c = new Customer();
                c.setClientNo(rs.getString(1));
                c.setName(rs.getString(2));
                customers.add(c);
            }
        } catch (SQLException e) {
            UIValidator.log(e, SearchController.class);
        }
        return customers;
    }

    /** The forms of the customer with that client number. */
    public List<TransactionForm> findByClientNo(String clientNo) {
        List<TransactionForm> forms = new ArrayList<>();
        try (Connection connection = Database.connect(); PreparedStatement statement = connection.prepareStatement(
                "SELECT tx_form_no, tx_application_date FROM transaction_form WHERE client_no = ? ORDER BY tx_form_no")) {
            statement.setString(1, clientNo);
            ResultSet rs = statement.executeQuery();
            while (rs.next()) {
                TransactionForm f = new TransactionForm();
                f.setTxFormNo(rs.getString(1));
                f.setTxApplicationDate(rs.getDate(2));
                forms.add(f);
            }
        } catch (SQLException e) {
            UIValidator.log(e, SearchController.class);
        }
        return forms;
    }
}
