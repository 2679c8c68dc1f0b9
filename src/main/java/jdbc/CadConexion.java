package jdbc;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Una conexion compartida para una transaccion: conectar(), autocommit(false), el trabajo con getConn(),
 * commit() o rollback(), close().
 */
public class CadConexion {

    /**
     * Static, so every caller shares one transaction. It is null before conectar() and after
     * close(), and autocommit, commit and getConn callers then get null or a NullPointerException.
     */
    private static Connection conn;

    // CADA TRANSACCION EMPIEZA CON UNA CONEXION NUEVA; LA ANTERIOR SE CIERRA (Y SE DESCARTA LO NO CONFIRMADO)
    public static void conectar() throws SQLException {
        close();
        conn = Conexion.conectar();
    }

    public static Connection getConn() {
        return conn;
    }

    // autocommit(true) CONFIRMA LO PENDIENTE, COMO EN JDBC
    public static void autocommit(boolean auto) throws SQLException {
        conn.setAutoCommit(auto);
    }

    public static void commit() throws SQLException {
        conn.commit();
    }

    public static void rollback() {
        try {
            // A rollback is only sent while a manual transaction is open, so calling this after
            // close() or a failed conectar() does nothing.
            if (conn != null && !conn.isClosed() && !conn.getAutoCommit()) {
                conn.rollback();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void close() {
        try {
            if (conn != null) {
                conn.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // The field is cleared even when close fails, so the next conectar() always opens a new
        // connection.
        conn = null;
    }
}
