/*
 * Runs one-off queries on the main database through one static connection, which conecta opens
 * only when it is null or closed; desconecta closes it and clears the connection and statement.
 */
package jdbc;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Consultas sueltas a la base principal: conecta(), executeSQLQuery(sql), leer resultset, desconecta().
 */
public class DB {

    public static ResultSet resultset;
    private static Connection conn;
    private static Statement st;

    public static void conecta() throws SQLException {
        if (conn == null || conn.isClosed()) {
            conn = Conexion.conectar();
        }
    }

    public static ResultSet executeSQLQuery(String sql) throws SQLException {
        conecta();
        st = conn.createStatement();
        // The result set also stays in the public field until the next query replaces it.
        resultset = st.executeQuery(sql);
        return resultset;
    }

    public static void desconecta() {
        try {
            if (conn != null) {
                conn.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        conn = null;
        st = null;
    }
}
