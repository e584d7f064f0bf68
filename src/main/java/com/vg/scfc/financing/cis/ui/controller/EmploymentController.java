package com.vg.scfc.financing.cis.ui.controller;

import com.vg.scfc.financing.cis.ent.RepresentativeEmployment;
import com.vg.scfc.financing.cis.ui.validator.UIValidator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Stores the employment record of a form and person type. A failing query is logged and gives null.
 */
public class EmploymentController {

    private static final EmploymentController INSTANCE = new EmploymentController();

    public static EmploymentController getInstance() {
        return INSTANCE;
    }

    /** The record stored for that form and person type, or null when there is none. */
    public RepresentativeEmployment findByFormNo(String formNo, String personType) {
        try (Connection connection = Database.connect(); PreparedStatement statement = connection.prepareStatement(
                "SELECT status, position, department, year_of_service, salary FROM representative_employment WHERE tx_form_no = ? AND person_type = ?")) {
            statement.setString(1, formNo);
            statement.setString(2, personType);
            ResultSet rs = statement.executeQuery();
            if (!rs.next()) {
                return null;
            }
            RepresentativeEmployment r = new RepresentativeEmployment();
            r.setPersonType(personType);
            r.setStatus(rs.getString(1));
            r.setPosition(rs.getString(2));
            r.setDepartment(rs.getString(3));
            r.setYearOfService(rs.getInt(4));
            r.setSalary(rs.getDouble(5));
            return r;
        } catch (SQLException e) {
            UIValidator.log(e, EmploymentController.class);
            return null;
        }
    }

    /** Inserts the record under the form and person type, and returns it. */
    public RepresentativeEmployment save(String formNo, String personType, RepresentativeEmployment r) {
        r.setPersonType(personType);
        return write("INSERT INTO representative_employment (status, position, department, year_of_service, salary, tx_form_no, person_type) VALUES (?, ?, ?, ?, ?, ?, ?)", formNo, r);
    }

    /** Changes the row stored for the form and the record's person type, and returns the record. */
    public RepresentativeEmployment update(String formNo, RepresentativeEmployment r) {
        return write("UPDATE representative_employment SET status = ?, position = ?, department = ?, year_of_service = ?, salary = ? WHERE tx_form_no = ? AND person_type = ?", formNo, r);
    }

    private RepresentativeEmployment write(String sql, String formNo, RepresentativeEmployment r) {
        try (Connection connection = Database.connect(); PreparedStatement statement = connection.prepareStatement(sql)) {
            statement.setString(1, r.getStatus());
            statement.setString(2, r.getPosition());
            statement.setString(3, r.getDepartment());
            statement.setInt(4, r.getYearOfService());
            statement.setDouble(5, r.getSalary());
            statement.setString(6, formNo);
            statement.setString(7, r.getPersonType());
            return statement.executeUpdate() == 1 ? r : null;
        } catch (SQLException e) {
            UIValidator.log(e, EmploymentController.class);
            return null;
        }
    }
}
