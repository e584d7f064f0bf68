package com.vg.scfc.financing.cis.ui.controller;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Connects to the database that the system property cis.db.url names, by default an H2 file in the
 * working folder, and creates the tables of schema.sql where they are missing.
 */
class Database {

    static Connection connect() throws SQLException {
        Connection connection = DriverManager.getConnection(System.getProperty("cis.db.url", "jdbc:h2:./cis"));
        connection.createStatement().execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
        return connection;
    }
}
