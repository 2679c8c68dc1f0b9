package jdbc;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Lee conexion.properties y abre las conexiones a la base principal y a la de la nube.
 */
public class Conexion {

    private static Properties propiedades;

    /**
     * The file is read once. If it is missing or unreadable, the error is printed and an empty
     * Properties is kept, so every later connection gets a null url and fails.
     */
    private static synchronized Properties propiedades() {
        if (propiedades == null) {
            Properties p = new Properties();
            try (InputStream in = Conexion.class.getResourceAsStream("/conexion.properties")) {
                p.load(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            propiedades = p;
        }
        return propiedades;
    }

    // UNA CONEXION NUEVA A LA BASE PRINCIPAL; LA CIERRA QUIEN LA PIDE
    public static Connection conectar() throws SQLException {
        Properties p = propiedades();
        return DriverManager.getConnection(p.getProperty("url"), p.getProperty("usuario"), p.getProperty("clave"));
    }

    // UNA CONEXION NUEVA A LA BASE DE LA NUBE
    public static Connection conectarNube() throws SQLException {
        Properties p = propiedades();
        return DriverManager.getConnection(p.getProperty("nube.url"), p.getProperty("nube.usuario"), p.getProperty("nube.clave"));
    }
}
